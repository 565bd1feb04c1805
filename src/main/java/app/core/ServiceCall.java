package app.core;

/**
 * A call made through a service provider.
 */
public final class ServiceCall {
    public final ServiceProviderImpl provider;

    public ServiceCall(ServiceProviderImpl provider) {
        this.provider = provider;
    }
}
