/*
 * Process-wide network-state broadcaster, created lazily by getInstance, that registers a receiver
 * for connectivity-change broadcasts. dispatchState records the new state under a lock and then
 * tells each still-live weakly held ConnectionHolder through ConnectionUpdater. A holder that has
 * been garbage collected is pruned from the list during that pass.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConnectivityMonitor implements NetworkMonitor {
    public static ConnectivityMonitor instance;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Object lock = new Object();
    /**
     * Starts at 0, so dispatching 0 before any other state is ignored as no change.
     */
    public int state = 0;

    public ConnectivityMonitor(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        ConnectivityReceiver receiver = new ConnectivityReceiver(this);
        // On SDK 33 and later, registration goes through the Api33 helper instead of the plain
        // Context call.
        if (ReaderDefaults.sdkInt < 33) {
            context.registerReceiver(receiver, intentFilter);
        } else {
            ReceiverRegistrar.Api33.registerReceiver(context, receiver, intentFilter);
        }
    }

    public static void dispatchState(ConnectivityMonitor connectivityMonitor, int newState) {
        // The lock covers only the compare-and-set of state. Listeners are notified after it is
        // released, so a slow listener never blocks other state updates.
        synchronized (connectivityMonitor.lock) {
            // A repeated state returns early, so listeners hear only real changes.
            if (connectivityMonitor.state == newState) {
                return;
            }
            connectivityMonitor.state = newState;
        }
        // Listeners are held weakly; cleared references are dropped while notifying.
        Iterator it = connectivityMonitor.listeners.iterator();
        while (it.hasNext()) {
            WeakReference weakReference = (WeakReference) it.next();
            ConnectionHolder connectionHolder = (ConnectionHolder) weakReference.get();
            if (connectionHolder != null) {
                ConnectionUpdater.onNetworkStateChanged(connectionHolder.connection, newState);
            } else {
                // CopyOnWriteArrayList iterates over a snapshot, so removing an element mid-loop
                // neither throws nor skips entries.
                connectivityMonitor.listeners.remove(weakReference);
            }
        }
    }

    /**
     * Synchronized lazy singleton: only the first caller's context is used to register the
     * receiver, and later contexts are ignored.
     */
    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context);
        }
        return instance;
    }
}
