/*
 * Keeps the nineteen inputs the ad presenter is built from and, on each get, passes all of them to
 * BoundValues.of after a leading 0, in field order. One input, adRequest, is an AdRequestFactory,
 * itself a Provider2 binding, so this binding carries the request binding as one of its values
 * rather than the request inputs one by one. No field changes after construction.
 */
package app.core;

/**
 * Binding of the service graph over everything the ad presenter is built from: each call
 * resolves the inputs and hands out their values together.
 */
public final class AdPresenterFactory implements Provider2 {
    public final AdRequestFactory adRequest;
    public final ValueProvider2 executorProvider;
    public final EventNotifier notifier;
    public final PresenterSourceFactory presenterSource;
    public final ViewBinderFactory viewBinder;
    public final ValueWrapper valueWrapper;
    public final RenderConfig renderConfig;
    /**
     * Gesture, scroll, touch, layout and view state come as five separate ValueProvider2 inputs;
     * their types are the same, so only their positions tell them apart in the constructor and the
     * get call.
     */
    public final ValueProvider2 gestureProvider;
    public final ValueProvider2 scrollProvider;
    public final ValueProvider2 touchProvider;
    public final ValueProvider2 layoutProvider;
    public final ValueProvider2 viewStateProvider;
    public final SessionContextFactory sessionContext;
    public final ValueProvider2 clockProvider;
    public final ContextLookup contextLookup;
    public final ContextHolder contextHolder;
    public final ValueProvider2 trackerProvider;
    public final ValueProvider2 visibilityProvider;
    public final ValueProvider2 adSizeProvider;

    /**
     * All nineteen parameters are stored as given, with no null checks; ten of them share the
     * ValueProvider2 type, so a swapped pair compiles without error.
     */
    public AdPresenterFactory(AdRequestFactory adRequest, ValueProvider2 executorProvider,
            EventNotifier notifier, PresenterSourceFactory presenterSource, ViewBinderFactory viewBinder,
            ValueWrapper valueWrapper, RenderConfig renderConfig, ValueProvider2 gestureProvider,
            ValueProvider2 scrollProvider, ValueProvider2 touchProvider, ValueProvider2 layoutProvider,
            ValueProvider2 viewStateProvider, SessionContextFactory sessionContext,
            ValueProvider2 clockProvider, ContextLookup contextLookup, ContextHolder contextHolder,
            ValueProvider2 trackerProvider, ValueProvider2 visibilityProvider, ValueProvider2 adSizeProvider) {
        this.adRequest = adRequest;
        this.executorProvider = executorProvider;
        this.notifier = notifier;
        this.presenterSource = presenterSource;
        this.viewBinder = viewBinder;
        this.valueWrapper = valueWrapper;
        this.renderConfig = renderConfig;
        this.gestureProvider = gestureProvider;
        this.scrollProvider = scrollProvider;
        this.touchProvider = touchProvider;
        this.layoutProvider = layoutProvider;
        this.viewStateProvider = viewStateProvider;
        this.sessionContext = sessionContext;
        this.clockProvider = clockProvider;
        this.contextLookup = contextLookup;
        this.contextHolder = contextHolder;
        this.trackerProvider = trackerProvider;
        this.visibilityProvider = visibilityProvider;
        this.adSizeProvider = adSizeProvider;
    }

    @Override
    public final Object get() {
        // The values follow the field order exactly, with adRequest first, so an added input
        // belongs at the same place in the fields, the constructor and this call.
        return BoundValues.of(0, adRequest, executorProvider, notifier, presenterSource, viewBinder, valueWrapper,
                renderConfig, gestureProvider, scrollProvider, touchProvider, layoutProvider, viewStateProvider,
                sessionContext, clockProvider, contextLookup, contextHolder, trackerProvider, visibilityProvider,
                adSizeProvider);
    }
}
