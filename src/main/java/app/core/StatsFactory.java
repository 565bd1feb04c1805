/*
 * Builds a new AdRequest on each get, always with the shared cached executor. The SETTING_FLAG
 * setting picks whether it wraps the AdSource or the AdRequestService.
 */
package app.core;

import ads.client.Components;

public final class StatsFactory implements TypedSupplier {
    public final ValueProvider2 firstProvider;
    public final ValueProvider2 secondProvider;

    public StatsFactory(ValueProvider2 provider2, ValueProvider2 provider3) {
        this.firstProvider = provider2;
        this.secondProvider = provider3;
    }

    @Override
    public final Object get() {
        AdRequestService requestService = (AdRequestService) this.firstProvider.get();
        AdFormat2 hq2 = ThreadPools.cachedExecutor;
        Preconditions.requireNonNullProvides(hq2);
        // Both providers are read before the flag is checked, so each get queries both of them.
        AdSource adSource = (AdSource) this.secondProvider.get();
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.SETTING_FLAG)).booleanValue()) {
            AdRequest bb2 = new AdRequest(adSource, hq2);
            return bb2;
        }
        AdRequest bb = new AdRequest(requestService, hq2);
        return bb;
    }
}
