package app.core;

import android.os.Bundle;

/**
 * Turns stored app settings into the signal's bundle writer: the settings JSON goes in under
 * app_settings_json; without settings nothing is written.
 */
public final class ResultWrapFunction implements Transformer2 {
    public static final ResultWrapFunction INSTANCE = new ResultWrapFunction();

    @Override // app.core.Transformer2
    public final Object apply(Object input) {
        final String json = input == null ? null : ((AppSettings) input).json;
        return new ResultCallback() {
            @Override
            public void accept(Object bundle) {
                if (json != null) {
                    ((Bundle) bundle).putString("app_settings_json", json);
                }
            }
        };
    }
}
