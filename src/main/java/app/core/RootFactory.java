/*
 * Keeps one input for each RootComponent field. The render config is a fixed value; every other
 * field has its own input. get() reads a fresh value from every input on each call and builds a
 * new RootComponent. Whether two components share an object therefore depends on what each input
 * returns. The inputs are of several source types, read through get(), getValue() or getContext().
 */
package app.core;

/**
 * Builds the native ad of a native ad loader graph (a RootComponent) on each call, taking one value
 * from each of its inputs; the render config is kept as given.
 */
public final class RootFactory implements Provider2 {
    public final ConfigProvider servicesSource;
    public final ValueProvider2 executorProvider;
    /**
     * Read through getValue() rather than get().
     */
    public final HolderProvider assetsSource;
    public final ClassFactory mappedAdSource;
    public final ConfigProvider2 viewBinderSource;
    public final ValueProvider2 viewOptionsProvider;
    /**
     * Not a provider: this same RenderConfig instance goes into every component this factory
     * builds.
     */
    public final RenderConfig renderConfig;
    public final ValueProvider2 gestureProvider;
    public final ValueProvider2 scrollProvider;
    public final ValueProvider2 touchProvider;
    public final ValueProvider2 layoutProvider;
    public final ValueProvider2 viewStateProvider;
    public final ValueProvider2 sessionContextProvider;
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 dataProvider;
    /**
     * Read through getContext(). It is the only input whose value reaches RootComponent typed as
     * Context.
     */
    public final ContextProvider contextProvider;
    public final ValueProvider2 imageProvider;
    public final ValueProvider2 visibilityExecutorProvider;
    public final ValueProvider2 adSizeProvider;

    /**
     * Argument order follows RootComponent's constructor. No argument is checked for null, so a
     * null input fails only when get() reaches it.
     */
    public RootFactory(ConfigProvider servicesSource, ValueProvider2 executorProvider, HolderProvider assetsSource,
            ClassFactory mappedAdSource, ConfigProvider2 viewBinderSource, ValueProvider2 viewOptionsProvider,
            RenderConfig renderConfig, ValueProvider2 gestureProvider, ValueProvider2 scrollProvider,
            ValueProvider2 touchProvider, ValueProvider2 layoutProvider, ValueProvider2 viewStateProvider,
            ValueProvider2 sessionContextProvider, ValueProvider2 clockProvider, ValueProvider2 dataProvider,
            ContextProvider contextProvider, ValueProvider2 imageProvider, ValueProvider2 visibilityExecutorProvider,
            ValueProvider2 adSizeProvider) {
        this.servicesSource = servicesSource;
        this.executorProvider = executorProvider;
        this.assetsSource = assetsSource;
        this.mappedAdSource = mappedAdSource;
        this.viewBinderSource = viewBinderSource;
        this.viewOptionsProvider = viewOptionsProvider;
        this.renderConfig = renderConfig;
        this.gestureProvider = gestureProvider;
        this.scrollProvider = scrollProvider;
        this.touchProvider = touchProvider;
        this.layoutProvider = layoutProvider;
        this.viewStateProvider = viewStateProvider;
        this.sessionContextProvider = sessionContextProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataProvider;
        this.contextProvider = contextProvider;
        this.imageProvider = imageProvider;
        this.visibilityExecutorProvider = visibilityExecutorProvider;
        this.adSizeProvider = adSizeProvider;
    }

    /**
     * If an input throws, the build stops. The inputs read before it have already been called, and
     * no RootComponent is returned.
     */
    @Override
    public final Object get() {
        // Every input is read once per call, in argument order.
        return new RootComponent(servicesSource.get(), executorProvider.get(), assetsSource.getValue(),
                mappedAdSource.get(), viewBinderSource.get(), viewOptionsProvider.get(), renderConfig,
                gestureProvider.get(), scrollProvider.get(), touchProvider.get(), layoutProvider.get(),
                viewStateProvider.get(), sessionContextProvider.get(), clockProvider.get(), dataProvider.get(),
                contextProvider.getContext(), imageProvider.get(), visibilityExecutorProvider.get(),
                adSizeProvider.get());
    }
}
