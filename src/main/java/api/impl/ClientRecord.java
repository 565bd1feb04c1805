package api.impl;

import android.os.DeadObjectException;

import app.common.ConnectionResult;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.fK;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The client of one API key inside a GoogleApiManager: its calls wait in a queue until the client
 * is connected, then run in order on the manager's handler thread.
 */
public final class ClientRecord<O> {
    public final GoogleApiManager host;
    public final fK.qH client;
    public final ApiKey<O> key;
    public final LinkedList<RemoteTask<?>> queue = new LinkedList<>();
    public final HashMap<ApiHandle.Key<?>, Placeholder> placeholders = new HashMap<>();
    /** Calls run so far. */
    public int attempt;
    public ConnectionResult lastFailure;
    public boolean resuming;

    public ClientRecord(GoogleApiManager host, fK.qH client, ApiKey<O> key) {
        this.host = host;
        this.client = client;
        this.key = key;
    }

    /** The client connected: the queued calls run. */
    public final void release() {
        this.lastFailure = null;
        this.resuming = false;
        while (!this.queue.isEmpty() && this.client.isConnected()) {
            if (!runTask(this.queue.poll())) {
                return;
            }
        }
    }

    /** The connection was suspended (the cause is passed on); the client connects again. */
    public final void notifyError(int cause) {
        this.lastFailure = null;
        this.resuming = true;
        connect();
    }

    /** Connecting failed: every queued call fails with the failure's status. */
    public final void onConnectionFailed(ConnectionResult result, Exception error) {
        this.lastFailure = result;
        this.resuming = false;
        Status status = new Status(result.statusCode, result.message, result.resolution);
        while (!this.queue.isEmpty()) {
            RemoteTask<?> task = this.queue.poll();
            if (error != null) {
                task.completionSource.trySetException(error);
            } else {
                task.completionSource.trySetException(new ApiException(status));
            }
        }
    }

    /** Connects the client unless Play services is missing or too old. */
    public final void connect() {
        if (this.client.isConnected() || this.client.isConnecting()) {
            return;
        }
        int status = this.host.availability.checkAvailability(this.host.context, this.client.getMinApkVersion());
        if (status != 0) {
            onConnectionFailed(new ConnectionResult(status, null), null);
            return;
        }
        this.client.connect(new SignInCallbacks(this.host, this.client, this.key));
    }

    // Runs one call; false when the service died, after which the client reconnects.
    private boolean runTask(RemoteTask<?> task) {
        this.attempt++;
        task.onCompleted(this.host.notifier, this.client instanceof app.client.SignInAware && ((app.client.SignInAware) this.client).requiresSignIn());
        try {
            task.run(this);
            return true;
        } catch (DeadObjectException e) {
            this.client.disconnectWithReason("DeadObjectException thrown while running ApiCallRunner.");
            notifyError(1);
            return false;
        }
    }
}
