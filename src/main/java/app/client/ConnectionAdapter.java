package app.client;

import api.impl.ConnectionCallbacks2;

/**
 * Passes a ServiceClient's connection events on to connection callbacks; no connection hint is
 * given.
 */
public final class ConnectionAdapter implements ServiceClient.ConnectionListener {
    public final ConnectionCallbacks2 callbacks;

    public ConnectionAdapter(ConnectionCallbacks2 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnected() {
        this.callbacks.onConnected(null);
    }

    @Override
    public final void onSuspended(int cause) {
        this.callbacks.onConnectionSuspended(cause);
    }
}
