package app.core;

/**
 * The binder the client API hands back for an H5 ad: it builds its requests through the
 * component provider and sends its events through the dispatcher.
 */
public final class ComponentHost extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.h5.client.IH5AdsManager";

    public final ComponentProvider3 provider;
    public final AfmaEventDispatcher dispatcher;

    public ComponentHost(ComponentProvider3 provider, AfmaEventDispatcher dispatcher) {
        super(DESCRIPTOR);
        this.provider = provider;
        this.dispatcher = dispatcher;
    }
}
