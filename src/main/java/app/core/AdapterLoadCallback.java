package app.core;

/**
 * The load step of a mediation adapter: asks the loader's adapter factory to load the response
 * with the adapter found for it.
 */
public final class AdapterLoadCallback implements Warmable {
    public final MediationAdLoader loader;
    public final KeyState store;
    public final RequestSpec response;
    public final ResultTriple adapter;

    public AdapterLoadCallback(MediationAdLoader loader, KeyState store, RequestSpec response, ResultTriple adapter) {
        this.loader = loader;
        this.store = store;
        this.response = response;
        this.adapter = adapter;
    }

    @Override
    public final void run() throws Exception {
        this.loader.adapterFactory.invoke(this.store, this.response, this.adapter);
    }
}
