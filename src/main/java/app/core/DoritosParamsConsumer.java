/*
 * Takes a JSON object, passes it through JsonParser.merge and writes the two stored strings into
 * the result under "doritos" and "doritos_v2". A JSONException is logged and not rethrown.
 */
package app.core;

import app.ads.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoritosParamsConsumer implements Callback {
    public final String doritos;
    public final String doritosV2;

    public DoritosParamsConsumer(String str, String str2) {
        this.doritos = str;
        this.doritosV2 = str2;
    }

    @Override
    public final void accept(Object obj) {
        try {
            JSONObject merge = JsonParser.merge("", (JSONObject) obj);
            merge.put("doritos", doritos);
            merge.put("doritos_v2", doritosV2);
        } catch (JSONException unused) {
            AdsLog.error("Failed putting doritos string.");
        }
    }
}
