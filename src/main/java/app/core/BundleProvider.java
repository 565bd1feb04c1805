/*
 * Builds a new MediaSessionFactory on every get. Only the base provider is called through get, and
 * it supplies an AppComponent2. The other three are cast to their concrete classes and their
 * stored fields are read directly. The request parameters are copied into a fresh
 * ComponentBuilder2.
 */
package app.core;

public final class BundleProvider implements FactorySource {
    public final Provider2 baseProvider;
    public final Provider2 settingsProvider;
    public final Provider2 sourceProvider;
    public final Provider2 storeProvider;

    /**
     * The fields are stored as Provider2 and get casts them back, so the concrete constructor
     * types must be kept.
     */
    public BundleProvider(final Provider2 baseProvider, final ConfigFactory settingsProvider, final ValueSupplier3 sourceProvider, final FieldSupplier2 storeProvider) {
        this.baseProvider = baseProvider;
        this.settingsProvider = settingsProvider;
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        final AppComponent2 resourceLoader = (AppComponent2)this.baseProvider.get();
        final AdRequestParams2 params = ((ConfigFactory)this.settingsProvider).source;
        final ComponentBuilder2 builder = new ComponentBuilder2();
        builder.context = params.context;
        builder.listener = params.request;
        builder.holder = params.extras;
        final JsEngineErrorHandler errorHandler = ((ValueSupplier3)this.sourceProvider).value;
        final SignalConfig signalConfig = ((FieldSupplier2)this.storeProvider).value;
        return new MediaSessionFactory(resourceLoader, builder, errorHandler, signalConfig);
    }
}
