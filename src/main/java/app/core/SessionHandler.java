package app.core;

import android.content.Context;

/**
 * What the request graph hands out for one ad request: the request composer and everything the
 * session needs around it (context, error reporting, fallback policy, status signals, location,
 * loader options, settings, listener options, uptime and request options).
 */
public final class SessionHandler {
    public final RequestComposer requestComposer;
    public final Context context;
    public final ErrorReporter errorReporter;
    public final FallbackPolicy policy;
    public final SignalSetHolder signalSetHolder;
    public final LocationLoader locationLoader;
    public final AdLoaderOptions loaderOptions;
    public final SettingsLoader settingsLoader;
    public final RequestSpec sessionOptions;
    public final UptimeTracker uptimeTracker;
    public final AdRequestOptions adRequestOptions;

    public SessionHandler(RequestComposer requestComposer, Context context, ErrorReporter errorReporter,
            FallbackPolicy policy, SignalSetHolder signalSetHolder, LocationLoader locationLoader,
            AdLoaderOptions loaderOptions, SettingsLoader settingsLoader, RequestSpec sessionOptions,
            UptimeTracker uptimeTracker, AdRequestOptions adRequestOptions) {
        this.requestComposer = requestComposer;
        this.context = context;
        this.errorReporter = errorReporter;
        this.policy = policy;
        this.signalSetHolder = signalSetHolder;
        this.locationLoader = locationLoader;
        this.loaderOptions = loaderOptions;
        this.settingsLoader = settingsLoader;
        this.sessionOptions = sessionOptions;
        this.uptimeTracker = uptimeTracker;
        this.adRequestOptions = adRequestOptions;
    }
}
