package app.core;

/** Process-wide holders of the ad SDK. */
public final class AdsSdk {
    public static final AdsSdk INSTANCE = new AdsSdk();

    private AdsSdk() {
    }

    /** The SDK's application-wide parts. */
    public static final class AppContext {
        public static final AppContext INSTANCE = new AppContext();

        /** Supplies the SDK's API object; set when the SDK starts. */
        public Provider2 sdkApi = () -> null;
    }
}
