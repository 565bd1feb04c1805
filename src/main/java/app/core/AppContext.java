package app.core;

/**
 * The SDK's link to the app: router passes events to the app's analytics.
 */
public final class AppContext {
    public static final AppContext instance = new AppContext();

    public final AnalyticsRouter router = new AnalyticsRouter();
}
