/*
 * Registers a default network callback that refers back to this holder, which keeps the latest
 * capabilities. Registration is skipped without a ConnectivityManager or below API 24.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkCallbackHolder {
    public NetworkCapabilities capabilities;

    public NetworkCallbackHolder(ConnectivityManager connectivityManager) {
        if (connectivityManager != null && Build.VERSION.SDK_INT >= 24) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
            } catch (RuntimeException e) {
                // A failed registration leaves capabilities null, written under the class-wide
                // lock.
                synchronized (NetworkCallbackHolder.class) {
                    this.capabilities = null;
                }
            }
        }
    }
}
