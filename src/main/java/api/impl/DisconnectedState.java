package api.impl;

import android.os.Bundle;

import app.common.ConnectionResult;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.fK;

/**
 * The state of a client that is not connected: entering it disconnects every API client, requests
 * wait until the client connects, and connect moves the client on to connecting.
 */
public final class DisconnectedState implements ConnectionState {
    public final GoogleApiClientImpl client;

    public DisconnectedState(GoogleApiClientImpl client) {
        this.client = client;
    }

    @Override
    public final void begin() {
        for (fK.qH apiClient : this.client.clients.values()) {
            apiClient.disconnect();
        }
    }

    @Override
    public final boolean disconnect() {
        return true;
    }

    // The caller holds the lock.
    @Override
    public final void connect() {
        NotificationTask connecting = new NotificationTask(this.client);
        this.client.state = connecting;
        connecting.begin();
        this.client.condition.signalAll();
    }

    @Override
    public final void onConnected(Bundle hint) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result, fK<?> api, boolean optional) {
    }

    @Override
    public final <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(T request) {
        this.client.controller.pendingRequests.add(request);
        return request;
    }
}
