/*
 * On each get(), reads the service from the wrapped source, requires it to be a
 * RemoteBooleanService, passes it to CsiUtils.requireNonNullProvides and returns it.
 */
package app.core;

public final class ProfileSupplier implements FactorySource {
    public final ServiceSource source;

    public ProfileSupplier(ServiceSource serviceSource) {
        source = serviceSource;
    }

    @Override
    public final java.lang.Object get() {
        RemoteBooleanService service = (RemoteBooleanService) source.service;
        CsiUtils.requireNonNullProvides(service);
        return service;
    }
}
