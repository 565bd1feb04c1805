/*
 * Groups nine collaborators of a renderer graph so that each get call hands them, as held, to
 * BoundValues.of under kind 0. The fields are final and set once, so every call passes the same
 * nine objects in the same order.
 */
package app.core;

/**
 * Binding of the renderer graphs over publicProvider, packageModule, continuationSource,
 * superProvider, contextSetProvider, configWriter, implementsProvider, breakProvider,
 * continueProvider: each call resolves the inputs and hands out their values together.
 */
public final class InstanceResolver implements Provider2 {
    public final Provider2 publicProvider;
    public final DataProvider packageModule;
    public final ContinuationSource continuationSource;
    public final Provider2 superProvider;
    public final Provider2 contextSetProvider;
    public final FieldSupplier configWriter;
    public final Provider2 implementsProvider;
    public final Provider2 breakProvider;
    public final Provider2 continueProvider;

    /**
     * Arguments are stored unchanged and unchecked for null. Their order is the order get passes
     * them on, and swapping two Provider2 arguments still compiles.
     */
    public InstanceResolver(Provider2 publicProvider, DataProvider packageModule,
            ContinuationSource continuationSource, Provider2 superProvider,
            Provider2 contextSetProvider, FieldSupplier configWriter, Provider2 implementsProvider,
            Provider2 breakProvider, Provider2 continueProvider) {
        this.publicProvider = publicProvider;
        this.packageModule = packageModule;
        this.continuationSource = continuationSource;
        this.superProvider = superProvider;
        this.contextSetProvider = contextSetProvider;
        this.configWriter = configWriter;
        this.implementsProvider = implementsProvider;
        this.breakProvider = breakProvider;
        this.continueProvider = continueProvider;
    }

    @Override
    public final Object get() {
        // The held objects go in themselves, not values read from them, unlike InstanceofFactory,
        // which calls get and getValue first.
        return BoundValues.of(0, publicProvider, packageModule, continuationSource, superProvider,
                contextSetProvider, configWriter, implementsProvider, breakProvider,
                continueProvider);
    }
}
