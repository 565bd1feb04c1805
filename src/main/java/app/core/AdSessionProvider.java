/*
 * Builds a new AdSession on each get() call. It combines the shared static executor format value
 * with two native ad environments, one from the factory and one from the supplier's loader. The
 * second environment also goes into the listener binding.
 */
package app.core;

public final class AdSessionProvider implements FactorySource {

    public final Provider2 scheduler;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    @Override
    public final Object get() {
        AdFormat2 format = ThreadPools.cachedExecutor;
        // Fails provisioning when the cached executor is null.
        Preconditions.requireNonNullProvides(format);
        NativeAdEnvironment first = ((NativeAdFactory2) firstProvider).get();
        CachedSupplier supplier = (CachedSupplier) this.secondProvider;
        supplier.getClass();
        // Reads through the supplier's loader field instead of calling the supplier, so the loader
        // must be a NativeAdFactory2 or this cast throws.
        NativeAdEnvironment second = ((NativeAdFactory2) supplier.loader).get();
        ListenerBinding2 binding = new ListenerBinding2(format, second);
        return new AdSession(format, first, binding);
    }

    public AdSessionProvider(NativeAdFactory2 factory, CachedSupplier supplier) {
        CipherProvider cipherProvider = HpkeUtil.cipherProvider;
        this.scheduler = cipherProvider;
        this.firstProvider = factory;
        this.secondProvider = supplier;
    }
}
