/*
 * Base for work queued on a ServiceClient. Each task records the wall-clock and elapsed-realtime
 * clocks when it is built. run either goes to onCancel when the client is cancelled or calls
 * execute. Subclasses that pass a BundleResult usually override onCancel to release its waiter.
 */
package app.events;

import android.os.RemoteException;
import android.os.SystemClock;

public abstract class DeferredTask implements Runnable {
    public final ServiceClient client;
    public final long timestampMillis;
    public final long elapsedRealtime;
    public final boolean notifyOnError;
    public DeferredTask(ServiceClient client, boolean notifyOnError) {
        this.client = client;
        // Both clocks are read here, so a task that waits in the queue still reports when it was
        // created.
        this.timestampMillis = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.notifyOnError = notifyOnError;
    }

    public abstract void execute() throws RemoteException;
    public void onCancel() { }

    // Skips the call once the client is cancelled; on failure reports the error and cancels.
    @Override
    public final void run() {
        if (client.cancelled) {
            onCancel();
            return;
        }
        try {
            execute();
        } catch(Exception e) {
            client.handleError(e, false, notifyOnError);
            onCancel();
        }
    }
}
