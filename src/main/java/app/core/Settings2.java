package app.core;

/**
 * Source of the renderer graphs for one kind of ad: the presenter that renders it, a new
 * component graph for each load, and the preloaded renderer.
 */
public abstract class Settings2 implements AdLoadHelper, LoadState {
    public abstract Presenter getRenderer();

    /** The presenter of a load on this component is its renderer. */
    @Override
    public final Presenter getPresenter() {
        return getRenderer();
    }

    /** Builds the component graph for one load, with its event listener and subscriptions. */
    public abstract ComponentGraph createRenderer(AdEventListener3 eventListener, SubscriptionFactory subscriptions);

    public abstract ListenerSet2 getPreloadedRenderer();
}
