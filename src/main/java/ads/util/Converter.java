package ads.util;

import app.core.AdResponse;
import app.core.AppModule;

/**
 * Turns an ad response into the JSON string an adapter is loaded with (see AppModule.Serializer).
 */
public final class Converter {
    private Converter() {
    }

    // A missing response gives null.
    public static String serialize(AdResponse adData) {
        return AppModule.Serializer.serialize(adData);
    }
}
