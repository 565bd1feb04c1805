/*
 * Supplies one of two objects, depending on which constructor was used. One is a set resolved from
 * a source value with a shared executor. The other is an OutOfContextTester built from a context,
 * a config and that same executor. The mode field, fixed at construction, picks the branch in get.
 */
package app.core;

import android.content.Context;

import java.util.Set;

public final class LazyValueProvider implements TypedSupplier {
    public ValueProvider2 activeSource;
    public final int mode;
    public final ValueProvider2 primarySource;
    public final ValueProvider2 secondarySource;

    /**
     * Mode 0, where get reads only primarySource.
     */
    public LazyValueProvider(ValueProvider2 provider2) {
        this.mode = 0;
        this.primarySource = provider2;
        CipherProvider cipherProvider = HpkeUtil.cipherProvider;
        this.secondarySource = cipherProvider;
    }

    /**
     * Mode 1, where the ContextProvider parameter type guarantees that the cast to ContextProvider
     * in get succeeds.
     */
    public LazyValueProvider(ContextProvider contextProvider, ValueProvider2 provider2) {
        this.mode = 1;
        this.primarySource = contextProvider;
        this.secondarySource = provider2;
        this.activeSource = HpkeUtil.cipherProvider;
    }

    // Mode 0 resolves a set from the primary source; mode 1 builds an OutOfContextTester.
    @Override // app.core.TypedSupplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                Object keyedItem = this.primarySource.get();
                AdFormat2 adFormat = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(adFormat);
                Set resolve = KeyResolver.resolve(keyedItem, adFormat);
                CsiUtils.requireNonNullProvides(resolve);
                return resolve;
            // Any mode other than 0 takes this branch, which with these two constructors means
            // mode 1. secondarySource must yield an AdListenerHolder, or the cast throws.
            default:
                Context context = ((ContextProvider) this.primarySource).getContext();
                ValueProvider2 provider2 = this.secondarySource;
                AdListenerHolder config = (AdListenerHolder) provider2.get();
                AdFormat2 adFormat2 = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(adFormat2);
                return new OutOfContextTester(context, config, adFormat2);
        }
    }
}
