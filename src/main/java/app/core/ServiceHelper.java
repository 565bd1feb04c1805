package app.core;

/**
 * Binding of the renderer graphs over contextProvider, signalSet, registry, packageInfoProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ServiceHelper implements Provider2 {
    public final ContextProvider contextProvider;
    public final SetFactory signalSet;
    public final Object registry;
    public final Provider2 packageInfoProvider;

    public ServiceHelper(ContextProvider contextProvider, SetFactory signalSet, Object registry, Provider2 packageInfoProvider) {
        this.contextProvider = contextProvider;
        this.signalSet = signalSet;
        this.registry = registry;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, signalSet, registry, packageInfoProvider);
    }
}
