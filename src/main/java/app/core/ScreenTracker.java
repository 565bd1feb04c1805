package app.core;

import java.util.concurrent.Executor;

/**
 * Tracks one banner screen: the values the screen graph hands it (the app info, the request
 * config and the parsed response, the ad's view holder, the state recorder, the loggers and
 * flags). The graph binds it into the screen's settings, click, impression, metadata and load
 * listener sets.
 */
public final class ScreenTracker {
    public final Object appInfo;
    public final Executor executor;
    public final Object deviceProperties;
    public final KeyState requestConfig;
    public final RequestSpec adResponse;
    public final Object screenInfo;
    public final Object stateRecorder;
    public final ClickListenerHolder adView;
    public final Object owner;
    public final Object eventLogger;
    public final Object orientation;
    public final Object sessionLog;
    public final Object adFlags;

    public ScreenTracker(Object appInfo, Executor executor, Object deviceProperties, KeyState requestConfig,
            RequestSpec adResponse, Object screenInfo, Object stateRecorder, ClickListenerHolder adView, Object owner,
            Object eventLogger, Object orientation, Object sessionLog, Object adFlags) {
        this.appInfo = appInfo;
        this.executor = executor;
        this.deviceProperties = deviceProperties;
        this.requestConfig = requestConfig;
        this.adResponse = adResponse;
        this.screenInfo = screenInfo;
        this.stateRecorder = stateRecorder;
        this.adView = adView;
        this.owner = owner;
        this.eventLogger = eventLogger;
        this.orientation = orientation;
        this.sessionLog = sessionLog;
        this.adFlags = adFlags;
    }
}
