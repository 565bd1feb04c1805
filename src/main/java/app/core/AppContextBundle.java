package app.core;

/**
 * Provides the rewarded ad container of a request: the app context from contextProvider (a
 * ContextProvider) and the ad unit id of the request from lazyResult (a LazyResultSupplier).
 */
public final class AppContextBundle implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 lazyResult;

    public AppContextBundle(ValueProvider2 contextProvider, ValueProvider2 lazyResult) {
        this.contextProvider = contextProvider;
        this.lazyResult = lazyResult;
    }

    @Override
    public final Object get() {
        return new AdContainer(((ContextProvider) this.contextProvider).getContext(),
                ((LazyResultSupplier) this.lazyResult).getResult().adUnitId);
    }
}
