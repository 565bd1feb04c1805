package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The trustless token signal: puts its token into the request's JSON object.
 */
public final class AdsIdJsonWriter implements ResultCallback {
    public final String token;

    public AdsIdJsonWriter(String token) {
        this.token = token;
    }

    @Override
    public final void accept(Object obj) {
        try {
            ((JSONObject) obj).put("trustless_token", this.token);
        } catch (JSONException e) {
            AdsLog.error("Failed putting trustless token.");
        }
    }
}
