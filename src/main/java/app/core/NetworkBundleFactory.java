/*
 * Carries ten providers, fixed at construction, into one call of BoundValues.of. The constructor
 * only stores its arguments, and get passes them on after the kind 0, so any resolving happens
 * inside BoundValues.of or the providers, not in this class, which keeps no result between calls.
 */
package app.core;

/**
 * Binding of the renderer graphs over contextProvider, errorProvider, publicProvider,
 * transientBundleProvider, instanceofProvider, volatileProvider, rendererMapProvider,
 * adRendererProvider, nativeProvider, sessionProvider: each call resolves the inputs and hands out
 * their values together.
 */
public final class NetworkBundleFactory implements Provider2 {
    /**
     * These fields are public and final: they can be read from outside but not reassigned, and
     * none is checked for null here.
     */
    public final ContextProvider contextProvider;
    public final Provider2 errorProvider;
    public final Provider2 publicProvider;
    public final Provider2 transientBundleProvider;
    public final Provider2 instanceofProvider;
    public final Provider2 volatileProvider;
    public final Provider2 rendererMapProvider;
    public final Provider2 adRendererProvider;
    public final Provider2 nativeProvider;
    public final Provider2 sessionProvider;

    public NetworkBundleFactory(ContextProvider contextProvider, Provider2 errorProvider,
            Provider2 publicProvider, Provider2 transientBundleProvider,
            Provider2 instanceofProvider, Provider2 volatileProvider, Provider2 rendererMapProvider,
            Provider2 adRendererProvider, Provider2 nativeProvider, Provider2 sessionProvider) {
        this.contextProvider = contextProvider;
        this.errorProvider = errorProvider;
        this.publicProvider = publicProvider;
        this.transientBundleProvider = transientBundleProvider;
        this.instanceofProvider = instanceofProvider;
        this.volatileProvider = volatileProvider;
        this.rendererMapProvider = rendererMapProvider;
        this.adRendererProvider = adRendererProvider;
        this.nativeProvider = nativeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The arguments after 0 follow the constructor's parameter order; keep the two in step
        // when a provider is added or moved.
        return BoundValues.of(0, contextProvider, errorProvider, publicProvider,
                transientBundleProvider, instanceofProvider, volatileProvider, rendererMapProvider,
                adRendererProvider, nativeProvider, sessionProvider);
    }
}
