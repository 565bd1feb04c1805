/*
 * Each get builds a new ListenerBinding2 from the shared cached executor and the value of the
 * NativeAdFactory2 given at construction. The executor is checked through Preconditions first.
 */
package app.core;

public final class CachedSupplier implements TypedSupplier {
    public final Provider2 loader;
    public final Provider2 context;

    public CachedSupplier(NativeAdFactory2 nativeAdFactory2) {
        this.loader = HpkeUtil.cipherProvider;
        this.context = nativeAdFactory2;
    }

    @Override
    public final Object get() {
        AdFormat2 cachedExecutor = ThreadPools.cachedExecutor;
        Preconditions.requireNonNullProvides(cachedExecutor);
        return new ListenerBinding2(cachedExecutor, ((NativeAdFactory2) this.context).get());
    }
}
