package app.core;

/**
 * Binding of the native ad loader graph for the ad's view state, over the context, the ad's assets,
 * the view binder helper and the root delegate. Each call resolves the context, the assets and the
 * view binder helper; the delegate is handed on as the provider itself, since the root it delegates
 * to is built from this binding.
 */
public final class ThirdFactory implements Provider2 {
    public final ContextProvider contextProvider;
    public final HolderProvider assetsSource;
    public final ConfigProvider2 viewBinderSource;
    public final DelegatingProvider rootDelegate;
    public final int kind;

    public ThirdFactory(ContextProvider contextProvider, HolderProvider assetsSource, ConfigProvider2 viewBinderSource,
            DelegatingProvider rootDelegate, int kind) {
        this.contextProvider = contextProvider;
        this.assetsSource = assetsSource;
        this.viewBinderSource = viewBinderSource;
        this.rootDelegate = rootDelegate;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, contextProvider.getContext(), assetsSource.getValue(), viewBinderSource.get(),
                rootDelegate);
    }
}
