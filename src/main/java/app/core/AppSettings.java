package app.core;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app settings the ad server sent last: their JSON text, when they were stored, and what was
 * read from them.
 */
public final class AppSettings {
    public final String json;
    public final long lastUpdateMs;
    /** Read from the JSON's "npa_enabled"; false when the text is empty or not JSON. */
    public final boolean npaEnabled;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
        boolean npa = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                npa = new JSONObject(json).optBoolean("npa_enabled", false);
            } catch (JSONException e) {
                npa = false;
            }
        }
        this.npaEnabled = npa;
    }
}
