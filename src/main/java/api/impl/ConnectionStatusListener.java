package api.impl;

/**
 * Told when a client's connection is suspended, with the cause.
 */
public interface ConnectionStatusListener {
    void notifySuspended(int cause);
}
