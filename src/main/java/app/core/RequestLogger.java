package app.core;

import android.content.Context;

/**
 * Logs an ad request: the context, the SDK version, the parsed response and the request it
 * answers. The screen graphs bind it into their page request and click listener sets.
 */
public final class RequestLogger {
    public final Context context;
    public final SdkVersionInfo versionInfo;
    public final RequestSpec adResponse;
    public final ConnectionInfo request;

    public RequestLogger(Context context, SdkVersionInfo versionInfo, RequestSpec adResponse, ConnectionInfo request) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.adResponse = adResponse;
        this.request = request;
    }
}
