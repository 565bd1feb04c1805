/*
 * Captures a context, SDK version info, request spec and connection info at construction. On
 * execute it passes them to the shared session's recordEvent as the version string, the request's
 * debug signals as text, and the ad unit ID.
 */
package app.core;

import app.core2.ServiceLocator;

import android.content.Context;

public final class ContextTask implements DeferredAction {
    public final Context context;
    public final SdkVersionInfo adConfig;
    public final RequestSpec adRequest;
    public final ConnectionInfo adParams;

    public ContextTask(Context context, SdkVersionInfo adConfig, RequestSpec adRequest, ConnectionInfo adParams) {
        ContextTask task = this;
        this.context = context;
        this.adConfig = adConfig;
        this.adRequest = adRequest;
        this.adParams = adParams;
    }

    @Override
    public final void execute() {
        Context context = this.context;
        SdkVersionInfo adConfig = this.adConfig;
        RequestSpec adRequest = this.adRequest;
        ConnectionInfo adParams = this.adParams;
        // Null constructor arguments go unnoticed until this line dereferences them.
        ServiceLocator.INSTANCE.session.recordEvent(context, adConfig.versionString, adRequest.debugSignals.toString(), adParams.adUnitId);
        return;
    }
}
