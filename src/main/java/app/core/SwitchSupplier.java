/*
 * Builds one of several request or bundle objects from two stored sources, and the case index
 * fixed at construction decides which one. Cases 0 and 1 wrap a listener with the cached executor,
 * case 2 pairs a string with a filter adapter, and case 3 bundles application and package info.
 * Any other index wraps a session handler with the direct executor.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class SwitchSupplier implements TypedSupplier {
    public final int caseIndex;
    public final Object primary;
    public final ValueProvider2 secondary;

    public SwitchSupplier(SubscriptionFactory supplierModule, ValueProvider2 valueGetter) {
        // Index 4 sends get to the default branch, which reads only secondary, so this primary is
        // stored but never read.
        this.caseIndex = 4;
        this.primary = supplierModule;
        this.secondary = valueGetter;
    }

    /**
     * Indices other than 0 to 3 fall through to the default branch. Case 3 needs secondary to be
     * an ApplicationInfoProvider, and cases 2 and 3 need primary to be a ValueProvider2.
     */
    public SwitchSupplier(ValueProvider2 valueGetter, ValueProvider2 callable, int i) {
        this.caseIndex = i;
        this.secondary = valueGetter;
        this.primary = callable;
    }

    // The case index picks which value is built from the two sources.
    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                ListenerHolder2 listenerHolder2 = (ListenerHolder2) this.secondary.get();
                // The shared cached executor is checked on each call, so an unset executor fails
                // at get time.
                AdFormat2 adFormat2 = ThreadPools.cachedExecutor;
                Checks.requireNonNull(adFormat2);
                return new AdRequest(listenerHolder2, adFormat2);
            case 1:
                ClearcutEventListener clearcutEventListener = (ClearcutEventListener) this.secondary.get();
                AdFormat2 adFormat22 = ThreadPools.cachedExecutor;
                Checks.requireNonNull(adFormat22);
                return new AdRequest(clearcutEventListener, adFormat22);
            case 2:
                String str = (String) this.secondary.get();
                CsiFilterAdapter csiFilterAdapter = (CsiFilterAdapter) ((ValueProvider2) this.primary).get();
                return new TrackedEvent(str, csiFilterAdapter);
            case 3:
                // Here secondary itself is cast and queried, unlike the other cases, which cast
                // the result of secondary.get().
                ApplicationInfo applicationInfo = ((ApplicationInfoProvider) this.secondary).get();
                PackageInfo packageInfo = (PackageInfo) ((ValueProvider2) this.primary).get();
                return new PackageInfoBundler(applicationInfo, packageInfo);
            default:
                AdSessionHandler adSessionHandler = (AdSessionHandler) this.secondary.get();
                // The direct executor is passed without the null check that cases 0 and 1 apply.
                return new AdRequest(adSessionHandler, ThreadPools.directExecutor);
        }
    }
}
