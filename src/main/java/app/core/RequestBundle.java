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
    }
}
