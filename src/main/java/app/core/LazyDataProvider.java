/*
 * Supplier whose constructor sets a fixed mode. Mode 0 wraps a ListenerGuard from the source in an
 * AdRequest on the main executor and returns it as a one-element set. Mode 1 builds an
 * AnalyticsTrigger from the factory's context and instance-id source and pairs it with the cached
 * executor. Each get() call builds a new value.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class LazyDataProvider implements TypedSupplier {
    public final int mode;
    public final ValueProvider2 source;
    public ValueProvider2 fallback;

    public LazyDataProvider(ValueProvider2 source2) {
        this.mode = 0;
        this.source = source2;
    }

    public LazyDataProvider(ContextModelFactory factory) {
        this.mode = 1;
        this.source = factory;
        this.fallback = HpkeUtil.cipherProvider;
    }

    @Override
    public final Object get() {
        // Only 0 and 1 are ever set by the constructors, so the default branch is the mode 1 path.
        switch (this.mode) {
            case 0:
                ListenerGuard guard = (ListenerGuard) this.source.get();
                Set set = Collections.singleton(new AdRequest(guard, ThreadPools.mainExecutor));
                CsiUtils.requireNonNullProvides(set);
                return set;
            default:
                ContextModelFactory factory = (ContextModelFactory) this.source;
                Context context = ((ContextProvider) factory.contextSource).getContext();
                InstanceIdProvider g = (InstanceIdProvider) factory.modelSource.get();
                AnalyticsTrigger r = new AnalyticsTrigger(context, g);
                AdFormat2 executor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(executor);
                return new AdRequest(r, executor);
        }
    }
}
