package app.core;

/** Process-wide holders of the ad SDK. */
public final class AdsSdk {
    public static final AdsSdk INSTANCE = new AdsSdk();

    private AdsSdk() {
    }

    /** The clock the SDK times its steps with. */
    public final TimeSource clock = SystemTimeSource.INSTANCE;

    /** The content cache that serves the media files the SDK cached. */
    public final ContentCache prefs = new ContentCache();

    /** The SDK's application-wide parts. */
    public static final class AppContext {
        public static final AppContext INSTANCE = new AppContext();

        /** Supplies the SDK's API object; set when the SDK starts. */
        public Provider2 sdkApi = () -> null;
    }
}
