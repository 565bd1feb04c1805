package app.core;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad response parsed from a JsonReader, with the ad html, base url and ad json read out of it.
 */
public final class AdResponse {
    private static final String AD_BASE_URL_KEY = "ad_base_url";

    private static final String AD_HTML_KEY = "ad_html";
    private static final String AD_JSON_KEY = "ad_json";


    public final JSONObject json;
    public final String baseUrl;
    public final String adHtml;
    public final JSONObject adJson;

    public AdResponse(JsonReader reader)
            throws IllegalStateException, IOException, JSONException, NumberFormatException {
        this.json = app.ads.JsonParser.readJsonObject(reader);
        this.adHtml = json.optString(AD_HTML_KEY, null);
        this.baseUrl = json.optString(AD_BASE_URL_KEY, null);
        this.adJson = json.optJSONObject(AD_JSON_KEY);
    }
}
