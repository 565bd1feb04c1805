package app.core;

/**
 * The wrap step of a mediation adapter, run once the adapter answered the load: the loader's
 * adapter factory makes the ad the app gets from the adapter.
 */
public final class AdapterWrapListener implements AsyncCallable {
    public final MediationAdLoader loader;
    public final KeyState store;
    public final RequestSpec response;
    public final ResultTriple adapter;

    public AdapterWrapListener(MediationAdLoader loader, KeyState store, RequestSpec response, ResultTriple adapter) {
        this.loader = loader;
        this.store = store;
        this.response = response;
        this.adapter = adapter;
    }

    @Override
    public final AdRef call(Object input) throws Exception {
        return AdResolver.resolve(this.loader.adapterFactory.invokeForResult(this.store, this.response, this.adapter));
    }
}
