package app.core;

import android.content.Context;

/**
 * Everything one ad request is built from: the configuration, the app's context, the SDK version,
 * the request, the executor it runs on, the ad unit name, the version info and the session.
 */
public final class RequestBundle {
    public final Object config;
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final ConnectionInfo request;
    public final AdFormat2 executor;
    public final String name;
    public final VersionInfo version;
    public final SessionInfo session;
    /** The request tracker of the legacy form (below); null in the full form. */
    public final RequestTracker tracker;
    /** The second string of the legacy form; null in the full form. */
    public final String value;

    public RequestBundle(Object config, Context context, SdkVersionInfo versionInfo, ConnectionInfo request,
            AdFormat2 executor, String name, VersionInfo version, SessionInfo session) {
        this.config = config;
        this.context = context;
        this.versionInfo = versionInfo;
        this.request = request;
        this.executor = executor;
        this.name = name;
        this.version = version;
        this.session = session;
        this.tracker = null;
        this.value = null;
    }

    /**
     * The legacy loader's form: the loader (as the configuration), its request tracker, the
     * request, the ad unit name and a second string value. The other parts stay null.
     */
    public RequestBundle(LegacyAdLoader loader, RequestTracker tracker, ConnectionInfo request, String name, String value) {
        this.config = loader;
        this.context = null;
        this.versionInfo = null;
        this.request = request;
        this.executor = null;
        this.name = name;
        this.version = null;
        this.session = null;
        this.tracker = tracker;
        this.value = value;
    }
}
