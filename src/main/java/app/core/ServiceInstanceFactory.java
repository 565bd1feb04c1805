package app.core;

/**
 * The app component's service factory: it keeps the background executor the services it makes
 * run their work on.
 */
public final class ServiceInstanceFactory {
    public final AdFormat2 executor;

    public ServiceInstanceFactory(AdFormat2 executor) {
        this.executor = executor;
    }
}
