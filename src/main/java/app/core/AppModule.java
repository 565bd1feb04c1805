package app.core;

/**
 * Pieces the ad module hands to the loaders: the ad's configuration as the native view binder
 * reads it, and the serializer that turns an ad response into the string adapters receive.
 */
public final class AppModule {

    /** Which layout mode the ad was configured for. */
    public static final class Config {
        public final boolean primaryMode;
        public final boolean secondaryMode;

        public Config(boolean primaryMode, boolean secondaryMode) {
            this.primaryMode = primaryMode;
            this.secondaryMode = secondaryMode;
        }

        public final boolean isPrimaryMode() {
            return primaryMode;
        }

        public final boolean isSecondaryMode() {
            return secondaryMode;
        }
    }

    /** Turns an ad response into the JSON string an adapter is loaded with. */
    public static final class Serializer {
        private Serializer() {
        }

        // A missing response gives null, as the adapters accept no ad data.
        public static String serialize(AdResponse adData) {
            if (adData == null || adData.json == null) {
                return null;
            }
            return adData.json.toString();
        }
    }

    private AppModule() {
    }
}
