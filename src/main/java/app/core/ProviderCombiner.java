/*
 * Builds one of three values selected by variant: a ListenerGuard from three providers, a bound
 * set of the three providers, or a set resolved by KeyResolver from a ViewState on the cached
 * executor. The two-argument constructor fixes variant 1 and supplies the shared cipher provider
 * as the extra input.
 */
package app.core;

import java.util.Set;

public final class ProviderCombiner implements TypedSupplier {
    public final int variant;
    public final ValueProvider2 provider;
    public final ValueProvider2 extraProvider;
    public final Object descriptionHolder;

    public ProviderCombiner(KeyResolver keyResolver, ValueProvider2 valueProvider2) {
        CipherProvider sharedProvider = HpkeUtil.cipherProvider;
        this.variant = 1;
        this.descriptionHolder = keyResolver;
        this.provider = valueProvider2;
        this.extraProvider = sharedProvider;
    }

    public ProviderCombiner(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, ValueProvider2 valueProvider23) {
        this.variant = 0;
        this.provider = valueProvider2;
        this.extraProvider = valueProvider22;
        this.descriptionHolder = valueProvider23;
    }

    /** Binds the three providers under the given variant (2: the rewarded component's). */
    public ProviderCombiner(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, ValueProvider2 valueProvider23, int variant) {
        this.variant = variant;
        this.provider = valueProvider2;
        this.extraProvider = valueProvider22;
        this.descriptionHolder = valueProvider23;
    }

    @Override
    public final Object get() {
        // Only 0 and 2 have their own cases; variant 1 and any other value take the default
        // branch, which reads only provider.
        switch (this.variant) {
            case 0:
                // provider must be a ResultProvider, read with getTypedValue, and
                // descriptionHolder a ValueProvider2.
                return new ListenerGuard(((ResultProvider) this.provider).getTypedValue(), (TrackerType) this.extraProvider.get(), (EmptyFlagSet) ((ValueProvider2) this.descriptionHolder).get());
            case 2:
                // Nothing names this binding's product: it hands out its inputs' values.
                return BoundValues.of(2, this.provider, this.extraProvider, this.descriptionHolder);
            default:
                ViewState viewState = (ViewState) this.provider.get();
                AdFormat2 executor = ThreadPools.cachedExecutor;
                // The executor and the resolved set both pass non-null checks before use.
                CsiUtils.requireNonNullProvides(executor);
                Set resolveSet = KeyResolver.resolveSet(viewState, executor);
                CsiUtils.requireNonNullProvides(resolveSet);
                return resolveSet;
        }
    }
}
