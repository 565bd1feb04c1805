package app.core;

/**
 * A connection that holders share by reference (ConnectionHolder).
 */
public interface ConnectionHandle {
    /** Told the new network type (one of the player's NETWORK_TYPE constants). */
    void onNetworkTypeChanged(int networkType);
}
