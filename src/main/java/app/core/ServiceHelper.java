package app.core;

/**
 * Binding of the renderer graphs over executor, signalSet, registry, packageInfoProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ServiceHelper implements Provider2 {
    public final Object executor;
    public final SetFactory signalSet;
    public final Provider2 registry;
    public final Provider2 packageInfoProvider;

    public ServiceHelper(Object executor, SetFactory signalSet, Provider2 registry, Provider2 packageInfoProvider) {
        this.executor = executor;
        this.signalSet = signalSet;
        this.registry = registry;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, executor, signalSet, registry, packageInfoProvider);
    }
}
