package api.impl;

import android.util.Log;

import app.client.SignInAware;
import app.common.ConnectionResult;

/**
 * Runs on the manager's thread what a client's service binding reported: on success the client
 * asks its service for the API (after sign-in when it needs it), otherwise the record hears of
 * the failure.
 */
public final class StatusChangeTask implements Runnable {
    public final SignInCallbacks callbacks;
    public final ConnectionResult result;

    public StatusChangeTask(SignInCallbacks callbacks, ConnectionResult result) {
        this.callbacks = callbacks;
        this.result = result;
    }

    @Override
    public final void run() {
        ClientRecord<?> record = this.callbacks.apiManager.clientRecords.get(this.callbacks.apiKey);
        if (record == null) {
            return;
        }
        if (!this.result.isSuccess()) {
            record.onConnectionFailed(this.result, null);
            return;
        }
        this.callbacks.ready = true;
        if (this.callbacks.client instanceof SignInAware && ((SignInAware) this.callbacks.client).requiresSignIn()) {
            // Waits for sign-in to hand over the account accessor and scopes.
            if (this.callbacks.accountAccessor != null) {
                this.callbacks.client.getRemoteService(this.callbacks.accountAccessor, this.callbacks.scopes);
            }
            return;
        }
        try {
            this.callbacks.client.getRemoteService(null, this.callbacks.client.getRequestScopes());
        } catch (SecurityException e) {
            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
            this.callbacks.client.disconnectWithReason("Failed to get service from broker.");
            record.onConnectionFailed(new ConnectionResult(10), null);
        }
    }
}
