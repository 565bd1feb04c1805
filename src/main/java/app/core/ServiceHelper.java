package app.core;

/**
 * Builds the request's signal collector (RequestSignalsCollector) over the context, the signal
 * set, the registry and the package info, read on each call.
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
        Object registryValue = registry instanceof ValueProvider2 ? ((ValueProvider2) registry).get() : registry;
        return new RequestSignalsCollector(contextProvider.getContext(), signalSet.get(), registryValue, packageInfoProvider.get());
    }
}
