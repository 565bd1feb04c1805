/*
 * Proxy over the telemetry service binder; its descriptor is the interface token that
 * TelemetryCallback writes.
 */
package client.telemetry;

import android.os.IBinder;

import app.signin.SignInProxy;

public final class ServiceProxy extends SignInProxy {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
