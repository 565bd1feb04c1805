package app.core;

import app.client.ServiceClient;

/**
 * One connection to a remote service: the service client, and the lock under which the connection
 * callbacks (ConnectionCallbacks, ConnectionFailureListener) complete their future.
 */
public final class ConnectionManager {
    public final Object lock = new Object();
    public ServiceClient client;
}
