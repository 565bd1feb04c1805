package app.core;

/**
 * Module instance of the request graph: handed as the first argument to the registry factory
 * (FactoryProvider), which reads nothing from it.
 */
public final class RequestRegistry {
    public RequestRegistry() {
    }
}
