/*
 * Groups seventeen value providers into one bound value for the screen's ad session. The
 * constructor only stores each provider in its field. get hands all of them to BoundValues.of, in
 * the same order as the fields, so whatever reads the result finds each source by its position.
 */
package app.core;

/**
 * The screen's ad session, built last from the click, settings, session-tracker, show, video,
 * reload, registry, request-counter, view-event and app-event sources with the executor, page
 * config, event logger, clock, flags, stats and storage providers; its inputs are kept as bound
 * values.
 */
public final class AdSessionModule implements Provider2 {
    /**
     * The fields follow the constructor's parameter order, and get follows it too; reordering one
     * of the three without the others changes which provider sits at each position in the bound
     * value.
     */
    public final ValueProvider2 clickSource;
    public final ValueProvider2 settingsSource;
    public final ValueProvider2 sessionTracker;
    public final ValueProvider2 showSource;
    public final ValueProvider2 videoSource;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 reloadSource;
    public final ValueProvider2 pageConfig;
    public final ValueProvider2 registrySource;
    public final ValueProvider2 requestCounterSource;
    public final ValueProvider2 eventLoggerProvider;
    public final ValueProvider2 viewEventSource;
    public final ValueProvider2 clockProvider;
    public final ValueProvider2 flagsProvider;
    public final ValueProvider2 statsProvider;
    public final ValueProvider2 storageProvider;
    public final ValueProvider2 appEventSource;

    /**
     * Stores the references as given, with no null checks, so a null provider reaches
     * BoundValues.of unchanged.
     */
    public AdSessionModule(ValueProvider2 clickSource, ValueProvider2 settingsSource, ValueProvider2 sessionTracker,
            ValueProvider2 showSource, ValueProvider2 videoSource, ValueProvider2 executorProvider, ValueProvider2 reloadSource,
            ValueProvider2 pageConfig, ValueProvider2 registrySource, ValueProvider2 requestCounterSource,
            ValueProvider2 eventLoggerProvider, ValueProvider2 viewEventSource, ValueProvider2 clockProvider,
            ValueProvider2 flagsProvider, ValueProvider2 statsProvider, ValueProvider2 storageProvider,
            ValueProvider2 appEventSource) {
        this.clickSource = clickSource;
        this.settingsSource = settingsSource;
        this.sessionTracker = sessionTracker;
        this.showSource = showSource;
        this.videoSource = videoSource;
        this.executorProvider = executorProvider;
        this.reloadSource = reloadSource;
        this.pageConfig = pageConfig;
        this.registrySource = registrySource;
        this.requestCounterSource = requestCounterSource;
        this.eventLoggerProvider = eventLoggerProvider;
        this.viewEventSource = viewEventSource;
        this.clockProvider = clockProvider;
        this.flagsProvider = flagsProvider;
        this.statsProvider = statsProvider;
        this.storageProvider = storageProvider;
        this.appEventSource = appEventSource;
    }

    /**
     * Passes the stored providers on each call, so the result always reflects the providers fixed
     * at construction.
     */
    @Override
    public final Object get() {
        // The kind goes first, as in AdSourceFactory.get, which passes its own kind there; this
        // module always passes 0.
        return BoundValues.of(0, this.clickSource, this.settingsSource, this.sessionTracker, this.showSource,
                this.videoSource, this.executorProvider, this.reloadSource, this.pageConfig, this.registrySource,
                this.requestCounterSource, this.eventLoggerProvider, this.viewEventSource, this.clockProvider,
                this.flagsProvider, this.statsProvider, this.storageProvider, this.appEventSource);
    }
}
