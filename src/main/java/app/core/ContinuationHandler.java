package app.core;

/**
 * Binding of the renderer graphs over continuationSource, superProvider, continueProvider,
 * returnProvider, cacheHolder, pageRouter: each call resolves the inputs and hands out their
 * values together.
 */
public final class ContinuationHandler implements Provider2 {
    public final ContinuationSource continuationSource;
    public final Provider2 superProvider;
    public final Provider2 continueProvider;
    public final Provider2 returnProvider;
    public final AppContextHolder cacheHolder;
    public final Provider2 pageRouter;

    public ContinuationHandler(ContinuationSource continuationSource, Provider2 superProvider,
            Provider2 continueProvider, Provider2 returnProvider, AppContextHolder cacheHolder,
            Provider2 pageRouter) {
        this.continuationSource = continuationSource;
        this.superProvider = superProvider;
        this.continueProvider = continueProvider;
        this.returnProvider = returnProvider;
        this.cacheHolder = cacheHolder;
        this.pageRouter = pageRouter;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, continuationSource, superProvider, continueProvider,
                returnProvider, cacheHolder, pageRouter);
    }
}
