/*
 * Turns a service client connection failure into a failed future by setting a RuntimeException on
 * the future given at construction.
 */
package app.core;

import app.client.ServiceClient;
import app.common.ConnectionResult;

public final class ConnectionFailureListener implements ServiceClient.FailureListener {
    public final SettableResultFuture callback;
    public final ConnectionManager owner;

    public ConnectionFailureListener(ConnectionManager owner, SettableResultFuture callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        // Set while holding the owner's lock, so it is ordered with other code that locks on it;
        // the ConnectionResult details are dropped.
        synchronized (this.owner.lock) {
            this.callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
