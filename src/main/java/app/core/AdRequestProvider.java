/*
 * Supplies ad requests built from a wrapped provider's value, choosing by kind between a single
 * AdRequest and a one-element set of AdRequests. Both branches hand the AdRequest the main
 * executor from ThreadPools.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class AdRequestProvider implements TypedSupplier {
    public final ValueProvider2 provider;
    public final Object input;
    public final int kind;

    public AdRequestProvider(Object obj, ValueProvider2 valueProvider, int kind) {
        this.kind = kind;
        this.input = obj;
        this.provider = valueProvider;
    }

    @Override
    public final Object get() {
        // Kind 0 expects the provider to yield a BidResponse.
        switch (kind) {
            case 0:
                final BidResponse bidResponse = (BidResponse) this.provider.get();
                return new AdRequest(bidResponse, ThreadPools.mainExecutor);
            // Every kind other than 0 expects a ScreenImpressionTracker instead, and a value of
            // the wrong type fails with ClassCastException at the cast.
            default:
                final ScreenImpressionTracker screenImpressionTracker = (ScreenImpressionTracker) this.provider.get();
                AdFormat2 mainExecutor = ThreadPools.mainExecutor;
                Set set = Collections.singleton(new AdRequest(screenImpressionTracker, mainExecutor));
                // The set is checked as non-null before it is returned.
                Preconditions.requireNonNullProvides(set);
                return set;
        }
    }
}
