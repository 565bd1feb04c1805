/*
 * Turns each connectivity broadcast into one of the player's network type constants and passes it
 * to the monitor. onReceive ignores the intent's contents and asks the system for the active
 * network on every broadcast. networkType sorts by connection type and, for the mobile types,
 * cellularType sorts by radio subtype.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.C;

/**
 * Hears connectivity changes and hands the monitor the network type the device now has.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final ConnectivityMonitor monitor;

    public ConnectivityReceiver(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The state is read fresh here rather than from the intent, so the result matches the
        // device at the time the receiver runs.
        ConnectivityMonitor.dispatchState(this.monitor, networkType(context));
    }

    /** The type of the active network: offline, wifi, ethernet, a cellular generation or other. */
    public static int networkType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service yields unknown rather than offline, since nothing could
        // be checked.
        if (connectivityManager == null) {
            return C.NETWORK_TYPE_UNKNOWN;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without the network state permission the type stays unknown.
            return C.NETWORK_TYPE_UNKNOWN;
        }
        // No active network, or one that exists but is not connected, counts as offline before its
        // type is looked at.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return C.NETWORK_TYPE_OFFLINE;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return C.NETWORK_TYPE_WIFI;
            // WiMAX has no subtype lookup and is reported as 4G directly.
            case ConnectivityManager.TYPE_WIMAX:
                return C.NETWORK_TYPE_4G;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                // For example, TYPE_MOBILE with subtype LTE returns 4G, and with subtype EDGE
                // returns 2G.
                return cellularType(networkInfo.getSubtype());
            case ConnectivityManager.TYPE_ETHERNET:
                return C.NETWORK_TYPE_ETHERNET;
            default:
                return C.NETWORK_TYPE_OTHER;
        }
    }

    /**
     * Subtypes this switch does not name fall to cellular unknown; IWLAN counts as wifi and NR as
     * standalone 5G.
     */
    private static int cellularType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return C.NETWORK_TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return C.NETWORK_TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return C.NETWORK_TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return C.NETWORK_TYPE_5G_SA;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return C.NETWORK_TYPE_WIFI;
            default:
                return C.NETWORK_TYPE_CELLULAR_UNKNOWN;
        }
    }
}
