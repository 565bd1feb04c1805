package app.core;

/**
 * Binding of the renderer graphs over contentValue, contentContext, contentLoader, contextHolderRef, fallback, readerProvider, toolbarProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class ContentFactory implements Provider2 {
    public final InstanceProvider contentValue;
    public final ContextProvider contentContext;
    public final DataProvider contentLoader;
    public final AppContextHolder contextHolderRef;
    /** The banner's format name. */
    public final InstanceProvider fallback;
    public final Provider2 readerProvider;
    public final Provider2 toolbarProvider;

    public ContentFactory(InstanceProvider contentValue, ContextProvider contentContext, DataProvider contentLoader, AppContextHolder contextHolderRef, InstanceProvider fallback, Provider2 readerProvider, Provider2 toolbarProvider) {
        this.contentValue = contentValue;
        this.contentContext = contentContext;
        this.contentLoader = contentLoader;
        this.contextHolderRef = contextHolderRef;
        this.fallback = fallback;
        this.readerProvider = readerProvider;
        this.toolbarProvider = toolbarProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contentValue, contentContext, contentLoader, contextHolderRef, fallback, readerProvider, toolbarProvider);
    }
}
