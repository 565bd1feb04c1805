package app.core;

/**
 * Binding of the renderer graphs over dataContext, contextWrapper, loaderProvider, appContextFactory, viewProvider, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class DataFactory implements Provider2 {
    public final ContextProvider dataContext;
    public final PackageNameSupplier contextWrapper;
    public final DataProvider loaderProvider;
    public final ObjectFactory5 appContextFactory;
    public final Provider2 viewProvider;
    public final int kind;

    public DataFactory(ContextProvider dataContext, PackageNameSupplier contextWrapper, DataProvider loaderProvider, ObjectFactory5 appContextFactory, Provider2 viewProvider, int kind) {
        this.dataContext = dataContext;
        this.contextWrapper = contextWrapper;
        this.loaderProvider = loaderProvider;
        this.appContextFactory = appContextFactory;
        this.viewProvider = viewProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, dataContext, contextWrapper, loaderProvider, appContextFactory, viewProvider);
    }
}
