package app.core;

/**
 * Provides the connection a call goes through; the owner holds the service proxy.
 */
public final class ServiceProviderImpl {
    public final Owner owner;

    public ServiceProviderImpl(Owner owner) {
        this.owner = owner;
    }

    /**
     * Holds the proxy of the connected service.
     */
    public static final class Owner {
        public final ServiceProxy proxy;

        public Owner(ServiceProxy proxy) {
            this.proxy = proxy;
        }
    }
}
