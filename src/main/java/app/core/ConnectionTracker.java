package app.core;

/**
 * Tracks one ad request's connection: the clock it reads and the request snapshot it belongs to.
 */
public final class ConnectionTracker {
    public final Clock clock;
    public final ConnectionInfo request;

    public ConnectionTracker(Clock clock, ConnectionInfo request) {
        this.clock = clock;
        this.request = request;
    }
}
