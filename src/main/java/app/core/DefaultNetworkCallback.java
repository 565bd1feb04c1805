/*
 * Copies the default network's capabilities into the holder each time they change, and clears them
 * to null when that network is lost.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Keeps the holder's capabilities in step with the default network. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkCallbackHolder holder;

    public DefaultNetworkCallback(NetworkCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // The lock is on the class object, not on this holder, so these writes exclude any other
        // code that holds the same class lock.
        synchronized (NetworkCallbackHolder.class) {
            this.holder.capabilities = networkCapabilities;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (NetworkCallbackHolder.class) {
            this.holder.capabilities = null;
        }
    }
}
