package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Keeps the tracker's networkConnected flag in step with the default network: set when one
 * becomes available, cleared when it is lost.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final AppStateTracker tracker;

    public NetworkStateCallback(AppStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onAvailable(Network network) {
        this.tracker.networkConnected.set(true);
    }

    @Override
    public final void onLost(Network network) {
        this.tracker.networkConnected.set(false);
    }
}
