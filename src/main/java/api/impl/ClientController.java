package api.impl;

import android.os.Looper;

import app.client.Preconditions;

import com.google.android.gms.common.api.fK;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * What the states of one client share: the lock, the looper, the API clients by key, the requests
 * made before connecting, and whether a reconnect is waiting.
 */
public final class ClientController {
    public final Lock lock;
    public final Looper looper;
    public final Map<fK.zN<?>, fK.qH> clients;
    public final ResultTracker notifications = new ResultTracker();
    public final LinkedList<com.google.android.gms.common.api.internal.fK<?, ?>> pendingRequests = new LinkedList<>();
    public boolean reconnecting;
    /** The client that reconnect connects again. */
    public ClientManager connection;

    public ClientController(Lock lock, Looper looper, Map<fK.zN<?>, fK.qH> clients) {
        this.lock = lock;
        this.looper = looper;
        this.clients = clients;
    }

    // Ends a waiting reconnect; true when one was waiting.
    public final boolean canReconnect() {
        if (!this.reconnecting) {
            return false;
        }
        this.reconnecting = false;
        return true;
    }

    // Connects the client again; the caller holds the lock.
    public final void reconnect() {
        Preconditions.checkNotNull(this.connection);
        this.connection.connect();
    }
}
