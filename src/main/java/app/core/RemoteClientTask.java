package app.core;

import android.os.Binder;

import app.client.ServiceClient;

/**
 * One request to the remote ad request service. The service client connects; once connected the
 * subclass sends the request (at most once, marked by connected) and the answer or the error
 * completes future. Callers that come while a request is running (loading) share its future.
 * Without a connection the future fails, and the caller falls back to the local instance.
 */
public abstract class RemoteClientTask implements ServiceClient.ConnectionListener, ServiceClient.FailureListener {
    public final SettableResultFuture future = new SettableResultFuture();
    public final Object lock = new Object();
    /** Set when a request was started. */
    public boolean loading;
    /** Set when the request went out on the connection, or the connection was dropped. */
    public boolean connected;
    public AdRequestInfoParcel request;
    public AdRequestServiceConnection client;

    /** Drops the connection, once the request has its answer. */
    public final void unsubscribe() {
        synchronized (this.lock) {
            this.connected = true;
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    @Override
    public void onSuspended(int cause) {
        AdsLog.debug("Cannot connect to remote service, fallback to local instance.");
    }
}
