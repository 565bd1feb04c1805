/*
 * Completes a settable future with the client's service interface once connected. It fails the
 * future instead if fetching the interface throws DeadObjectException or the connection is
 * suspended.
 */
package app.core;

import android.os.DeadObjectException;

import app.client.ServiceClient;
import strings.AudioKeys;

public final class ConnectionCallbacks implements ServiceClient.ConnectionListener {

    public final ConnectionManager connectRun;
    public final SettableResultFuture listener;

    public ConnectionCallbacks(final ConnectionManager connectRun, final SettableResultFuture future) {
        this.connectRun = connectRun;
        this.listener = future;
    }

    @Override
    public final void onConnected() {
        try {
            listener.setResult((ServiceInterface) connectRun.client.getServiceInterface());
        } catch (DeadObjectException e) {
            listener.setException(e);
        }
    }

    @Override
    public final void onSuspended(int cause) {
        // The suspension cause code is appended to the message, so the failure shows why the
        // connection dropped.
        listener.setException(new RuntimeException(AudioKeys.append("onConnectionSuspended: ", cause)));
    }
}
