/*
 * Keeps eleven inputs and, on each get, passes them to BoundValues.of after a leading 0 in field
 * order. Three of them, errorProvider, bundleSetProvider and nativeProvider, are typed only as
 * Provider2, so any binding of that type, such as AdLoaderHelper or AdParamsProvider, can fill
 * those places.
 */
package app.core;

/**
 * Binding of the renderer graphs over requestFactory, cacheHolder, errorProvider,
 * measurementSettings, networkBundleFactory, bundleSetProvider, emptySupplier, queuePair,
 * dependencyProcessor, elementResultPair, nativeProvider: each call resolves the inputs and hands
 * out their values together.
 */
public final class AdRendererFactory implements Provider2 {
    public final RequestFactory requestFactory;
    public final AppContextHolder cacheHolder;
    public final Provider2 errorProvider;
    public final SettingsProvider measurementSettings;
    public final NetworkBundleFactory networkBundleFactory;
    public final Provider2 bundleSetProvider;
    public final ValueSupplier emptySupplier;
    public final QueuePair queuePair;
    public final PackageContextSupplier dependencyProcessor;
    public final ElementResultPair elementResultPair;
    public final Provider2 nativeProvider;

    /**
     * Stores each input as given, without null checks; the three Provider2 parameters share a
     * type, so swapping them compiles without error.
     */
    public AdRendererFactory(RequestFactory requestFactory, AppContextHolder cacheHolder,
            Provider2 errorProvider, SettingsProvider measurementSettings,
            NetworkBundleFactory networkBundleFactory, Provider2 bundleSetProvider,
            ValueSupplier emptySupplier, QueuePair queuePair,
            PackageContextSupplier dependencyProcessor, ElementResultPair elementResultPair,
            Provider2 nativeProvider) {
        this.requestFactory = requestFactory;
        this.cacheHolder = cacheHolder;
        this.errorProvider = errorProvider;
        this.measurementSettings = measurementSettings;
        this.networkBundleFactory = networkBundleFactory;
        this.bundleSetProvider = bundleSetProvider;
        this.emptySupplier = emptySupplier;
        this.queuePair = queuePair;
        this.dependencyProcessor = dependencyProcessor;
        this.elementResultPair = elementResultPair;
        this.nativeProvider = nativeProvider;
    }

    @Override
    public final Object get() {
        // The order after the 0 matches the fields, so a new input goes at the same place in the
        // fields, the constructor and this call.
        return BoundValues.of(0, requestFactory, cacheHolder, errorProvider, measurementSettings,
                networkBundleFactory, bundleSetProvider, emptySupplier, queuePair,
                dependencyProcessor, elementResultPair, nativeProvider);
    }
}
