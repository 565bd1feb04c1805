/*
 * Holds a fixed table from NetworkInfo.DetailedState to the coarser ConnectionState values, along
 * with the context, telephony manager, network monitor and signals settings for a
 * HandlerDispatcher subclass. The constructor hands the executor and preferences manager to the
 * superclass first, then stores its own fields and looks up the telephony service. networkState is
 * not assigned here, so it starts at 0.
 */
package app.core;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import app.ads.AdSharedPreferenceManager;

public final class NetworkStateTracker extends HandlerDispatcher {

    /** Maps the detailed network state to the ConnectionState enumeration. */
    public static final SparseArray<ConnectionState> DETAILED_STATE_MAP =
        new SparseArray<>();

    public final Context context;
    public final TelephonyManager telephonyManager;
    public int networkState;
    public final NetworkMonitor monitor;
    public final SignalsRequest settings;

    static {
        // Keys are enum ordinals, so lookups must pass detailedState.ordinal(); a state missing
        // from the table makes SparseArray.get return null.
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        // BLOCKED, DISCONNECTED, FAILED, IDLE and SCANNING all collapse to DISCONNECTED.
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        // CAPTIVE_PORTAL_CHECK and VERIFYING_POOR_LINK count as CONNECTING, like AUTHENTICATING
        // and OBTAINING_IPADDR, and not as CONNECTED.
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
        DETAILED_STATE_MAP.put(
            NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }

    public NetworkStateTracker(
            Context context,
            SignalsRequest signalsConfigParcels,
            NetworkMonitor monitor,
            DatabaseExecutor executor,
            AdSharedPreferenceManager listeners) {
        super(executor, listeners);
        this.context = context;
        this.settings = signalsConfigParcels;
        this.monitor = monitor;
        this.telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

}
