package app.core;

/**
 * Holds the service object the graph hands on; ProfileSupplier provides it as a
 * RemoteBooleanService.
 */
public final class ServiceSource {
    public final Object service;

    public ServiceSource(Object service) {
        this.service = service;
    }
}
