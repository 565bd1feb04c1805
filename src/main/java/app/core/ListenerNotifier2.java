/*
 * Goes over a shared listener set and, for each holder not yet completed, passes the value (unless
 * it is -1), marks the holder ready and reports its key to the callback.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerNotifier2 implements Runnable {

    public final Callback callback;
    public final int value;
    public final CopyOnWriteArraySet listeners;

    public ListenerNotifier2(CopyOnWriteArraySet listeners, int value, Callback callback) {
        this.listeners = listeners;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
        KeyHolder holder;
        // Iteration uses the copy-on-write set's snapshot, so holders added during run are not
        // visited.
        for (Object obj : listeners) {
            holder = (KeyHolder) obj;
            if (!holder.isCompleted) {

                // -1 means there is no value to pass on
                if (value != -1) {
                    holder.callbacks.accept(value);
                }
                // Ready is set even when no value was passed on.
                holder.isReady = true;
                callback.accept(holder.key);
            }
        }

    }
}
