/*
 * Supplier whose get switches on kind. Kind 0 builds a NavigationReporter from the values of the
 * first and second providers. Any other kind resolves a set from the first provider's value and
 * the cached executor pool. Each call to get builds a fresh result.
 */
package app.core;

import android.content.Context;

import app.core2.NavigationReporter;

import java.util.Set;

public final class FactoryProvider implements TypedSupplier {
    public final int kind;
    public final Object arg;
    public final ValueProvider2 first;
    public final ValueProvider2 second;

    public FactoryProvider(Object obj, ValueProvider2 vr2, ValueProvider2 vr22, int i) {
        this.kind = i;
        this.arg = obj;
        this.first = vr2;
        this.second = vr22;
    }

    @Override
    public final Object get() {
        Set resolveSet;
        switch (this.kind) {
            case 0:
                return new NavigationReporter((Context) this.first.get(), (WebViewBridge) this.second.get());
            default:
                Object configSource = this.first.get();
                AdFormat2 adFormat2 = ThreadPools.cachedExecutor;
                // Both the cached executor and the resolved set go through
                // CsiUtils.requireNonNullProvides before the set is returned.
                CsiUtils.requireNonNullProvides(adFormat2);
                resolveSet = KeyResolver.resolveSet(configSource, adFormat2);
                CsiUtils.requireNonNullProvides(resolveSet);
                return resolveSet;
        }
    }
}
