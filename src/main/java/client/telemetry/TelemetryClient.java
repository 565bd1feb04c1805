/*
 * Binds to the client telemetry service without requiring sign-in, advertising the SignInScopes
 * features and passing the configured API name as a connection extra. The service name, start
 * action and minimum version are fixed values. createServiceInterface turns the returned binder
 * into a ServiceProxy, which TelemetryCallback then uses for its transactions.
 */
package client.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.impl.ConnectionCallbacks2;
import api.impl.ResultListener;

import app.client.AdEventCallback;
import app.client.ClientOptions;
import app.client.ScopedClient;
import app.client.ApiFeature;
import app.signin.SignInScopes;

public final class TelemetryClient extends ScopedClient {
    public final AdEventCallback apiOptions;

    @Override
    public final Bundle createExtras() {
        AdEventCallback adEventCallback = this.apiOptions;
        Bundle bundle = new Bundle();
        String str = adEventCallback.apiName;
        // The key is added only when apiName is set, so an unset name yields an empty bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceName() {
        // Same descriptor that ServiceProxy and createServiceInterface use; all three must agree
        // for the local lookup and the interface token to match.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    public TelemetryClient(Context context, Looper looper, ClientOptions clientOptions, AdEventCallback adEventCallback, ConnectionCallbacks2 connectionCallbacks, ResultListener connectionFailedListener) {
        super(context, looper, 270, clientOptions, connectionCallbacks, connectionFailedListener);
        this.apiOptions = adEventCallback;
    }

    @Override
    public final ApiFeature[] getDefaultFeatures() {
        return SignInScopes.SCOPES;
    }

    // Telemetry is sent without signing in.
    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        ServiceProxy serviceProxy;
        // A null binder gives a null interface.
        if (iBinder == null) {
            serviceProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A binder in the same process may return its own ServiceProxy; a remote binder is
            // wrapped in a new proxy.
            serviceProxy = queryLocalInterface instanceof ServiceProxy ? (ServiceProxy) queryLocalInterface : new ServiceProxy(iBinder);
        }
        return serviceProxy;
    }
}
