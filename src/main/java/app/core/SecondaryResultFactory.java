package app.core;

/**
 * Binding of the service graph over the click and native listeners, the response, the swipe
 * listeners, the response info and the paid listeners: each call resolves them and hands out their
 * values together.
 */
public final class SecondaryResultFactory implements Provider2 {
    public final ValueProvider2 clickListenersProvider;
    public final ValueProvider2 nativeListenersProvider;
    public final ValueProvider2 responseProvider;
    public final ValueProvider2 swipeListenersProvider;
    public final ValueProvider2 responseInfoProvider;
    public final ValueProvider2 paidListenersProvider;

    public SecondaryResultFactory(ValueProvider2 clickListenersProvider,
            ValueProvider2 nativeListenersProvider, ValueProvider2 responseProvider,
            ValueProvider2 swipeListenersProvider, ValueProvider2 responseInfoProvider,
            ValueProvider2 paidListenersProvider) {
        this.clickListenersProvider = clickListenersProvider;
        this.nativeListenersProvider = nativeListenersProvider;
        this.responseProvider = responseProvider;
        this.swipeListenersProvider = swipeListenersProvider;
        this.responseInfoProvider = responseInfoProvider;
        this.paidListenersProvider = paidListenersProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, clickListenersProvider, nativeListenersProvider, responseProvider,
                swipeListenersProvider, responseInfoProvider, paidListenersProvider);
    }
}
