package app.core;

/**
 * Hands out the adapter class name of the request wrapper the service graph was built for.
 */
public final class RequestContextFactory implements TypedSupplier {
    public final AdEventListener3 requestWrapper;

    public RequestContextFactory(AdEventListener3 requestWrapper) {
        this.requestWrapper = requestWrapper;
    }

    @Override
    public final Object get() {
        String adapterName = (String) this.requestWrapper.listener;
        Checks.requireNonNullProvides(adapterName);
        return adapterName;
    }
}
