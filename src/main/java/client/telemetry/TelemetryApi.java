/*
 * Exposes the client telemetry API. A static descriptor pairs ClientFactory with a client key.
 * sendRequest wraps a TelemetryCallback in a batch task and submits it through the GoogleApi base
 * class.
 */
package client.telemetry;

import android.content.Context;

import api.impl.BatchTask;
import api.impl.GoogleApi;
import api.impl.TaskRequest;

import app.client.AdEventCallback;
import app.client.ScopeDetailsList;
import app.client.ApiFeature;
import app.signin.SignInScopes;

import com.google.android.gms.common.api.fK;
import com.google.android.gms.tasks.Task;

public final class TelemetryApi extends GoogleApi<AdEventCallback> {
    public static final fK<AdEventCallback> TELEMETRY_API;

    static {
        fK.zN<TelemetryClient> idVar = new fK.zN<>();
        // The name string and ClientFactory tie this descriptor to TelemetryClient, the client
        // that execute later casts to.
        TELEMETRY_API = new fK<>("ClientTelemetry.API", new ClientFactory(), idVar);
    }

    public TelemetryApi(Context context) {
        super(context, TELEMETRY_API, AdEventCallback.DEFAULT, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task<Void> sendRequest(final ScopeDetailsList scopeDetails) {
        TaskRequest.Builder<fK.qH, Void> k = new TaskRequest.Builder<>();
        // Requires the TELEMETRY_SCOPE feature and turns auto-resolve off; the executor is what
        // runs against the connected client.
        k.mRequiredFeatures = new ApiFeature[]{SignInScopes.TELEMETRY_SCOPE};
        k.mAutoResolve = false;
        // Selector 0 with scopeDetails: only this object's execute method performs the binder
        // call.
        k.mExecutor = new TelemetryCallback(0, scopeDetails);
        return for_(2, new BatchTask(k, k.mRequiredFeatures, k.mAutoResolve, k.mMethodKey));
    }
}
