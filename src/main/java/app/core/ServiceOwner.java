package app.core;

import app.client.ServiceClient;

/**
 * Holds the connection to the ad content cache service: the client, the service it handed out
 * once connected, and the lock both are read and changed under (ServiceConnectionCallback).
 */
public final class ServiceOwner {
    public final Object stateLock = new Object();
    public ServiceClient client;
    public CacheService cacheService;

    /** Drops the connection: the client is disconnected and forgotten with its service. */
    public static void reset(ServiceOwner owner) {
        synchronized (owner.stateLock) {
            if (owner.client == null) {
                return;
            }
            owner.client.disconnect();
            owner.client = null;
            owner.cacheService = null;
            owner.stateLock.notifyAll();
        }
    }
}
