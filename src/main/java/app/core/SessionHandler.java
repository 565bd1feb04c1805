package app.core;

import Callbacks.VideoOptions;

import android.content.Context;

/**
 * What the request graph hands out for one ad request: its services (AdServices) and everything the
 * session needs around it (context, the fallback handler's adapter and overlay delegate, status
 * signals, location, loader options, settings, listener options, uptime and request options).
 */
public final class SessionHandler {
    public final AdServices requestComposer;
    public final Context context;
    public final ContextInitializer errorReporter;
    public final ClickListenerHolder policy;
    public final SignalSetHolder signalSetHolder;
    public final ScheduledAdTask locationLoader;
    public final LoaderOptions loaderOptions;
    public final PlaybackStateListener settingsLoader;
    public final RequestSpec sessionOptions;
    public final UptimeTracker uptimeTracker;
    public final VideoOptions adRequestOptions;

    public SessionHandler(AdServices requestComposer, Context context, ContextInitializer errorReporter,
            ClickListenerHolder policy, SignalSetHolder signalSetHolder, ScheduledAdTask locationLoader,
            LoaderOptions loaderOptions, PlaybackStateListener settingsLoader, RequestSpec sessionOptions,
            UptimeTracker uptimeTracker, VideoOptions adRequestOptions) {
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
