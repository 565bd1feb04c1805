package app.core;

/**
 * The SDK's link to the app: router passes events to the app's analytics.
 */
public final class AppContext {
    public static final AppContext instance = new AppContext();
    /** The same registry, under the name other files use. */
    public static final AppContext INSTANCE = instance;

    public final AnalyticsRouter router = new AnalyticsRouter();

    /** Builds the user agent the SDK's requests carry. */
    public final UserAgentSource network = new UserAgentSource();

    /** Looks up how long a cached ad media is. */
    public final MediaLengthLookup prefs = new MediaLengthLookup();
}
