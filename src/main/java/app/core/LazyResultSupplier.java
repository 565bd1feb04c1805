/*
 * Reads the ConnectionInfo from its AdRequestParams2 at each call rather than at construction, so
 * it sees a request set later. get and getResult do the same thing, both passing the value through
 * requireNonNullProvides.
 */
package app.core;

public final class LazyResultSupplier implements TypedSupplier {
    public final AdRequestParams2 params;

    public final ConnectionInfo getResult() {
        ConnectionInfo request = this.params.request;
        Checks.requireNonNullProvides(request);
        return request;
    }

    @Override
    public final Object get() {
        ConnectionInfo request = this.params.request;
        Checks.requireNonNullProvides(request);
        return request;
    }

    public LazyResultSupplier(final AdRequestParams2 instance) {
        this.params = instance;
    }
}
