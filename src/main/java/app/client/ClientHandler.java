/*
 * Runs a ServiceClient's connection events on one looper and drops stale ones. Each message is
 * checked first against the client's generation counter and then against whether the client is
 * still connecting. A rejected message that carries a ListenerRecord has that record unregistered
 * rather than delivered. Codes 3, 4 and 5 report failures, 6 reports a suspension, and 1, 2 and 7
 * deliver records.
 */
package app.client;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.common.ConnectionResult;

/**
 * Runs a ServiceClient's connection events on its looper. arg1 of every message is the client's
 * connect count when it was sent; messages of an earlier connection are dropped.
 */
public final class ClientHandler extends Handler {
    public final ServiceClient client;

    public ClientHandler(ServiceClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    // Messages 1, 2 and 7 carry a ListenerRecord.
    private static boolean carriesRecord(Message message) {
        int what = message.what;
        return what == 2 || what == 1 || what == 7;
    }

    // Tells the client's progress callbacks and the client that connecting failed.
    private void reportFailure(ConnectionResult result) {
        this.client.connectionProgressCallbacks.onStatusChanged(result);
        this.client.onConnectionFailed(result);
    }

    @Override
    public final void handleMessage(Message message) {
        // A mismatch means the client has started another connection since this was sent; the
        // record is still unregistered so the client's record set lets go of it.
        if (this.client.generation.get() != message.arg1) {
            if (carriesRecord(message)) {
                ((ListenerRecord) message.obj).unregister();
            }
            return;
        }
        int what = message.what;
        // Failures and codes 1 and 7 only matter while a connect attempt is under way.
        if ((what == 1 || what == 7 || what == 4 || what == 5) && !this.client.isConnecting()) {
            if (carriesRecord(message)) {
                ((ListenerRecord) message.obj).unregister();
            }
            return;
        }
        if (what == 4) {
            this.client.pendingStatus = new ConnectionResult(message.arg2);
            reportFailure(this.client.pendingStatus);
            return;
        }
        if (what == 5) {
            ConnectionResult pending = this.client.pendingStatus;
            // Code 5 reuses the status stored by an earlier code 4; when there is none, it falls
            // back to status 8.
            reportFailure(pending != null ? pending : new ConnectionResult(8));
            return;
        }
        if (what == 3) {
            // obj is used as a resolution only when it really is a PendingIntent; anything else
            // gives a result without one.
            PendingIntent resolution = message.obj instanceof PendingIntent ? (PendingIntent) message.obj : null;
            reportFailure(new ConnectionResult(message.arg2, resolution));
            return;
        }
        if (what == 6) {
            // Suspended: the client goes to DISCONNECTING, hears the cause, then disconnects.
            this.client.setState(5, null);
            if (this.client.connectionListener != null) {
                this.client.connectionListener.onSuspended(message.arg2);
            }
            this.client.lastSuspendedCause = message.arg2;
            this.client.lastSuspendedTime = System.currentTimeMillis();
            ServiceClient.replaceStateIfCurrent(this.client, 5, 1, null);
            return;
        }
        // Code 2 needs a live connection; without one the record is dropped without running.
        if (what == 2 && !this.client.isConnected()) {
            ((ListenerRecord) message.obj).unregister();
            return;
        }
        if (carriesRecord(message)) {
            ((ListenerRecord) message.obj).deliver();
            return;
        }
        // Only an unknown code reaches this point; wtf logs it together with a stack trace.
        Log.wtf("GmsClient", "Don't know how to handle message: " + what, new Exception());
    }
}
