/*
 * Adds a parental controls bundle, converted to JSON, to a request's JSON object when a bundle was
 * given.
 */
package app.core;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.AdManager;
import app.ads.JsonParser;

public final class ParentalControlsAppender implements ResultCallback {
    public final Bundle bundle;

    public ParentalControlsAppender(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Bundle bundle = this.bundle;
        // A null bundle leaves the JSON untouched; a JSONException is logged and not rethrown.
        if (bundle != null) {
            try {
                // The bundle lands under "parental_controls" inside the "play_store" object
                // reached from "device" through JsonParser.merge.
                JsonParser.merge("play_store", JsonParser.merge("device", jSONObject)).put("parental_controls", AdManager.instance.requestUtil.bundleToJson(bundle));
            } catch (JSONException unused) {
                AdsLog.error("Failed putting parental controls bundle.");
            }
        }
    }
}
