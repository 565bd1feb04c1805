package app.client;

import android.util.Log;

/**
 * A call back to a client that the client's handler delivers once; disconnect clears the listener
 * so a late delivery only cleans up.
 */
public abstract class ListenerRecord<T> {
    public final ServiceClient<?> client;
    public T listener;
    public boolean delivered = false;

    public ListenerRecord(ServiceClient<?> client, T listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Runs the call while the listener is still set. */
    public abstract void execute();

    /** Called instead of (or after a failed) execute. */
    public abstract void onCleanup();

    // Runs the call (or the clean-up once the listener is gone), then drops the record.
    public final void deliver() {
        T current;
        synchronized (this) {
            current = this.listener;
            if (this.delivered) {
                Log.w("GmsClient", "Callback proxy " + this + " being reused. This is not safe.");
            }
        }
        if (current != null) {
            try {
                execute();
            } catch (RuntimeException e) {
                onCleanup();
                throw e;
            }
        } else {
            onCleanup();
        }
        synchronized (this) {
            this.delivered = true;
        }
        unregister();
    }

    // Clears the listener and removes the record from its client.
    public final void unregister() {
        synchronized (this) {
            this.listener = null;
        }
        synchronized (this.client.listenerRecords) {
            this.client.listenerRecords.remove(this);
        }
    }
}
