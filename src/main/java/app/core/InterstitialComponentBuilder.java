package app.core;

/**
 * Builder of an interstitial's component: the caller sets the request parameters, the listener
 * module and the load controller module, then build() makes the component on the app component
 * it came from.
 */
public final class InterstitialComponentBuilder {
    public final AppComponent appComponent;
    public AdRequestParams2 requestParams;
    public ListenerModule listenerModule;
    public LoadControllerModule loadModule;

    public InterstitialComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * The component for the values set; the request parameters and the listeners must have been
     * set. Its graph is the full-screen renderer registry, built from the request parameters and
     * the listener sets.
     */
    public final InterstitialComponent build() {
        Checks.checkSet(this.listenerModule, ListenerModule.class);
        Checks.checkSet(this.requestParams, AdRequestParams2.class);
        SessionStore store = this.appComponent.createSessionStore();
        store.requestParams = this.requestParams;
        store.settings = this.listenerModule.signalConfig;
        return new InterstitialComponent(store.build(), this.loadModule);
    }
}
