/*
 * A provider that holds the eighteen inputs the presenter is built from and passes them to
 * BoundValues.of with kind 0 on every get. Eleven of the inputs are ValueProvider2 values. The
 * other seven are held as the objects themselves. Neither the constructor nor get reads or
 * resolves any input here, so what each one yields is left to BoundValues.of.
 */
package app.core;

/**
 * Binding of the service graph over everything the presenter is built from (configuration,
 * render config, request and observer sources, notifier, clock, listener sets, request wrapper,
 * context lookup, session, preferences, observers, scheduler, UI executor, request): each call
 * resolves them and hands out their values together.
 */
public final class PresenterFactory implements Provider2 {
    /**
     * renderConfig, requestSource, observerSource, notifier, requestWrapper, contextLookup and
     * adSession are not ValueProvider2 values; they go to BoundValues.of exactly as they were
     * given.
     */
    public final ValueProvider2 configurationProvider;
    public final RenderConfig renderConfig;
    public final ParamSourceFactory requestSource;
    public final ObserverSourceFactory observerSource;
    public final EventNotifier notifier;
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 loadListenersProvider;
    public final ValueProvider2 clickListenersProvider;
    public final ValueProvider2 paidListenersProvider;
    public final ResultProvider requestWrapper;
    public final ContextLookup contextLookup;
    public final AdSession adSession;
    public final ValueProvider2 prefsProvider;
    public final ValueProvider2 observersProvider;
    public final ValueProvider2 schedulerProvider;
    public final ValueProvider2 expandListenersProvider;
    public final ValueProvider2 uiExecutorProvider;
    public final ValueProvider2 requestProvider;

    /**
     * Each argument is stored as given, with no checks. A null input is only met later, when get
     * passes it on.
     */
    public PresenterFactory(ValueProvider2 configurationProvider, RenderConfig renderConfig,
            ParamSourceFactory requestSource, ObserverSourceFactory observerSource, EventNotifier notifier,
            ValueProvider2 clockProvider, ValueProvider2 loadListenersProvider,
            ValueProvider2 clickListenersProvider, ValueProvider2 paidListenersProvider,
            ResultProvider requestWrapper, ContextLookup contextLookup, AdSession adSession,
            ValueProvider2 prefsProvider, ValueProvider2 observersProvider, ValueProvider2 schedulerProvider,
            ValueProvider2 expandListenersProvider, ValueProvider2 uiExecutorProvider,
            ValueProvider2 requestProvider) {
        this.configurationProvider = configurationProvider;
        this.renderConfig = renderConfig;
        this.requestSource = requestSource;
        this.observerSource = observerSource;
        this.notifier = notifier;
        this.clockProvider = clockProvider;
        this.loadListenersProvider = loadListenersProvider;
        this.clickListenersProvider = clickListenersProvider;
        this.paidListenersProvider = paidListenersProvider;
        this.requestWrapper = requestWrapper;
        this.contextLookup = contextLookup;
        this.adSession = adSession;
        this.prefsProvider = prefsProvider;
        this.observersProvider = observersProvider;
        this.schedulerProvider = schedulerProvider;
        this.expandListenersProvider = expandListenersProvider;
        this.uiExecutorProvider = uiExecutorProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        // The inputs go in constructor order after kind 0. Adding, removing or reordering a field
        // here shifts the position at which BoundValues.of sees every input after it. Each call
        // passes the same held inputs again.
        return BoundValues.of(0, configurationProvider, renderConfig, requestSource, observerSource, notifier,
                clockProvider, loadListenersProvider, clickListenersProvider, paidListenersProvider, requestWrapper,
                contextLookup, adSession, prefsProvider, observersProvider, schedulerProvider,
                expandListenersProvider, uiExecutorProvider, requestProvider);
    }
}
