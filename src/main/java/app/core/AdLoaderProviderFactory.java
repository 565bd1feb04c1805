/*
 * Keeps the thirteen inputs the ad loader is built from and, on each get, passes all of them to
 * BoundValues.of after a leading 0, in the order the fields are declared. The instance holds no
 * other state, so repeated calls work from the same stored inputs.
 */
package app.core;

/**
 * Binding of the service graph over everything the ad loader is built from (context, executor,
 * package info, request info and wrapper, ad unit, view, callback sets, clock, publisher, options,
 * request): each call resolves them and hands out their values together.
 */
public final class AdLoaderProviderFactory implements Provider2 {
    public final ContextHolder contextHolder;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 packageInfoProvider;
    public final ResultSupplier2 requestInfo;
    public final ResultProvider requestWrapper;
    public final ValueProvider2 adUnitProvider;
    public final ValueProvider2 viewProvider;
    /**
     * Events come from a set supplier while listeners come from a service factory; both are passed
     * on unchanged.
     */
    public final SetSupplier callbackEvents;
    public final ServiceFactory7 callbackListeners;
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 publisherProvider;
    public final OptionsHolder options;
    public final ValueProvider2 requestProvider;

    /**
     * Stores each input without any check, so a null argument is handed to BoundValues.of as it is
     * on every get.
     */
    public AdLoaderProviderFactory(ContextHolder contextHolder, ValueProvider2 executorProvider,
            ValueProvider2 packageInfoProvider, ResultSupplier2 requestInfo, ResultProvider requestWrapper,
            ValueProvider2 adUnitProvider, ValueProvider2 viewProvider, SetSupplier callbackEvents,
            ServiceFactory7 callbackListeners, ValueProvider2 clockProvider,
            ValueProvider2 publisherProvider, OptionsHolder options, ValueProvider2 requestProvider) {
        this.contextHolder = contextHolder;
        this.executorProvider = executorProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.requestInfo = requestInfo;
        this.requestWrapper = requestWrapper;
        this.adUnitProvider = adUnitProvider;
        this.viewProvider = viewProvider;
        this.callbackEvents = callbackEvents;
        this.callbackListeners = callbackListeners;
        this.clockProvider = clockProvider;
        this.publisherProvider = publisherProvider;
        this.options = options;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        // The argument order mirrors the constructor and field order, so an added input belongs at
        // the same place in all three.
        return BoundValues.of(0, contextHolder, executorProvider, packageInfoProvider, requestInfo, requestWrapper,
                adUnitProvider, viewProvider, callbackEvents, callbackListeners, clockProvider, publisherProvider,
                options, requestProvider);
    }
}
