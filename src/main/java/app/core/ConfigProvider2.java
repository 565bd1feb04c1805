/*
 * Builds a new ViewBinderHelper on each get() from nine inputs: eight taken from injected
 * providers and one from the static ThreadPools.defaultExecutor. Two constructors accept the same
 * providers, one with narrower parameter types, and both fill schedulerProvider from
 * HpkeUtil.cipherProvider instead of a caller's provider.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ConfigProvider2 implements TypedSupplier {
    @Override
    public final ViewBinderHelper get() {
        // taskProvider and sourceProvider are cast to ConfigSource and HolderProvider, so a
        // provider of another type given to the untyped constructor fails here with
        // ClassCastException, not at construction.
        AppModule.Config config = (AppModule.Config) ((ConfigSource) this.taskProvider).get();
        ResultFetcher storeResult = (ResultFetcher) this.storeProvider.get();
        ViewOptions options = (ViewOptions) this.optionsProvider.get();
        // sourceProvider is read through getValue() rather than get().
        NativeAdAssets assets = ((HolderProvider) this.sourceProvider).getValue();
        AdCache cache = (AdCache) this.cacheProvider.get();
        ViewLoader loader = (ViewLoader) this.loaderProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        // Read from a static field on every call rather than injected.
        AdFormat2 defaultExecutor = ThreadPools.defaultExecutor;
        CsiUtils.requireNonNullProvides(defaultExecutor);
        ViewListener listener = (ViewListener) this.listenerProvider.get();
        return new ViewBinderHelper(config, storeResult, options,
                assets, cache, loader,
                executor, defaultExecutor, listener);
    }

    public final ValueProvider2 taskProvider;
    public final ValueProvider2 storeProvider;
    public final ValueProvider2 optionsProvider;
    public final ValueProvider2 sourceProvider;
    public final ValueProvider2 cacheProvider;
    public final ValueProvider2 loaderProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 schedulerProvider;
    public final ValueProvider2 listenerProvider;

    /**
     * The parameter types narrow what callers may pass, but every field is stored as
     * ValueProvider2 either way.
     */
    public ConfigProvider2(ConfigSource taskProvider, StoreProvider storeProvider, ValueProvider2 optionsProvider, ValueProvider2 sourceProvider,
            TypedSupplier cacheProvider, TypedSupplier loaderProvider, ValueProvider2 executorProvider,
            ValueProvider2 listenerProvider) {
        // Takes the static HpkeUtil.cipherProvider value as it stands at construction time.
        CipherProvider cipherProvider = HpkeUtil.cipherProvider;
        this.taskProvider = taskProvider;
        this.storeProvider = storeProvider;
        this.optionsProvider = optionsProvider;
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = cipherProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * The same binding over untyped providers, as the native ad loader graph passes them; get()
     * casts them as above.
     */
    public ConfigProvider2(ValueProvider2 taskProvider, ValueProvider2 storeProvider, ValueProvider2 optionsProvider,
            ValueProvider2 sourceProvider, ValueProvider2 cacheProvider, ValueProvider2 loaderProvider,
            ValueProvider2 executorProvider, ValueProvider2 listenerProvider) {
        this.taskProvider = taskProvider;
        this.storeProvider = storeProvider;
        this.optionsProvider = optionsProvider;
        this.sourceProvider = sourceProvider;
        this.cacheProvider = cacheProvider;
        this.loaderProvider = loaderProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = HpkeUtil.cipherProvider;
        this.listenerProvider = listenerProvider;
    }
}
