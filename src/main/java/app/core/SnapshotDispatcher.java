package app.core;

/** Hands a service object to its user together with the request snapshot it serves. */
public interface SnapshotDispatcher {
    void dispatch(Object service, ConnectionInfo connected);
}
