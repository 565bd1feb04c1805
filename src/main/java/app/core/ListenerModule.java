package app.core;

/**
 * The listener sets of an interstitial as its graph reads them: a SignalConfig over the builder's
 * registry, so listeners added to the builder later are seen too.
 */
public final class ListenerModule {
    public final SignalConfig signalConfig;

    public ListenerModule(ListenerSetBuilder listeners) {
        this.signalConfig = listeners.registry.build();
    }
}
