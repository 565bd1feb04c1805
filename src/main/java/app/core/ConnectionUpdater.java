package app.core;

/**
 * Passes a network type change on to a connection.
 */
public final class ConnectionUpdater {
    private ConnectionUpdater() {
    }

    public static void onNetworkStateChanged(ConnectionHandle connection, int networkType) {
        connection.onNetworkTypeChanged(networkType);
    }
}
