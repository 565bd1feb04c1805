package app.core;

/**
 * Provides the request snapshot (ConnectionInfo) held by the ad request parameters.
 */
public final class AppContextHolder implements FactorySource, RequestSnapshotProvider {
    public final AdRequestParams2 module;

    public AppContextHolder(AdRequestParams2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return getResult();
    }

    public final ConnectionInfo getResult() {
        ConnectionInfo request = this.module.request;
        CsiUtils.requireNonNullProvides(request);
        return request;
    }

    /** The same snapshot as getResult. */
    @Override
    public final ConnectionInfo getSnapshot() {
        return getResult();
    }
}
