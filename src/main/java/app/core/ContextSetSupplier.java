/*
 * Supplies one of three values chosen by variant: a singleton set pairing a ListenerGuard with the
 * main executor, the context held by the source request parameters, or a singleton set pairing a
 * ScreenImpressionTracker with the main executor.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ContextSetSupplier implements TypedSupplier {
    public final int variant;
    public final Object source;
    public final ValueProvider2 provider;

    public ContextSetSupplier(Object obj, ValueProvider2 valueProvider2, int i) {
        this.variant = i;
        this.source = obj;
        this.provider = valueProvider2;
    }

    @Override
    public final Object get() {
        // Variant 1 needs provider to be a ContextProvider and source an AdRequestParams2; every
        // value other than 0 and 1 takes the default branch.
        switch (this.variant) {
            case 0:
                ListenerGuard listenerGuard = (ListenerGuard) this.provider.get();
                Executor executor = ThreadPools.mainExecutor;
                Set singleton = Collections.singleton(new AdRequest(listenerGuard, executor));
                // Each result passes a non-null check before it is returned.
                CsiUtils.requireNonNullProvides(singleton);
                return singleton;
            case 1:
                ContextProvider contextProvider = (ContextProvider) this.provider;
                contextProvider.getContext();
                Context context = ((AdRequestParams2) this.source).context;
                CsiUtils.requireNonNullProvides(context);
                return context;
            default:
                final ScreenImpressionTracker screenImpressionTracker = (ScreenImpressionTracker) this.provider.get();
                Executor executor2 = ThreadPools.mainExecutor;
                Set singleton2 = Collections.singleton(new AdRequest(screenImpressionTracker, executor2));
                CsiUtils.requireNonNullProvides(singleton2);
                return singleton2;
        }
    }
}
