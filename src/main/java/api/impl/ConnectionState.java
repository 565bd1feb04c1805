package api.impl;

import android.os.Bundle;

import app.common.ConnectionResult;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.fK;

/**
 * One state of a GoogleApiClientImpl (disconnected, connecting or connected); the client passes
 * every call on to its current state.
 */
public interface ConnectionState {
    /** Called when the client enters this state. */
    void begin();

    /** Returns true when the client is disconnected afterwards. */
    boolean disconnect();

    void connect();

    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, fK<?> api, boolean optional);

    <A, T extends com.google.android.gms.common.api.internal.fK<? extends Result, A>> T execute(T request);
}
