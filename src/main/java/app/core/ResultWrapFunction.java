package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns stored app settings into the signal's writer: the settings JSON goes into the query's
 * JSON object under app_settings_json; without settings nothing is written.
 */
public final class ResultWrapFunction implements Transformer2 {
    public static final ResultWrapFunction INSTANCE = new ResultWrapFunction();

    @Override // app.core.Transformer2
    public final Object apply(Object input) {
        final String json = input == null ? null : ((AppSettings) input).json;
        return new ResultCallback() {
            @Override
            public void accept(Object query) {
                if (json == null) {
                    return;
                }
                try {
                    ((JSONObject) query).put("app_settings_json", json);
                } catch (JSONException e) {
                    AdsLog.warn("Failed putting app settings json.");
                }
            }
        };
    }
}
