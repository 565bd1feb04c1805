/*
 * Builds a rewarded ad loader on each get: a CachedRequestHandler backed by an adapter from the
 * adapter cache when the flags allow caching, otherwise a plain CachedProvider. Caching needs a
 * positive cache-size flag and, when the requirement flag is on, app settings with npaEnabled set.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

public final class RewardedAdFactory implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 policyProvider;
    public final ValueProvider2 loaderProvider;
    
    @Override
    public final AdBuilder get() {
        Context dispatchers = (Context) this.contextProvider.get();
        AdLoaderConfig sTest = (AdLoaderConfig) this.policyProvider.get();
        AdapterCache agr = (AdapterCache) this.loaderProvider.get();

        FlagKey snapshotFlag = AdConstants.READ_SETTINGS_SNAPSHOT;
        Components settings = Components.instance;
        AppSettings appSettings;
        // With the snapshot flag on, settings come from getAppSettings; otherwise the field is
        // read directly while holding the store's lock.
        if ((Boolean) settings.thirdHelper.get(snapshotFlag)) {
            appSettings = app.core2.ServiceLocator.INSTANCE.clock.getEventCollector().getAppSettings();
        } else {
            app.ads.AdSharedPreferenceManager store = app.core2.ServiceLocator.INSTANCE.clock.getEventCollector();
            synchronized (store.lock) {
                appSettings = store.appSettings;
            }
        }
        // Null settings count as npaEnabled false.
        boolean npaEnabled = appSettings != null && appSettings.npaEnabled;

        IntegerFlag cacheSizeFlag = AdConstants.REWARDED_CACHE_SIZE;
        if (((Integer) settings.thirdHelper.get(cacheSizeFlag)).intValue() > 0) {
            FlagKey requireFlag = AdConstants.CACHE_REQUIRES_SETTING;
            // Example: size 5 with the requirement on and npa off falls through to CachedProvider,
            // while size 5 with the requirement off builds the cached handler; size 0 never does.
            if (!(Boolean) settings.thirdHelper.get(requireFlag) || npaEnabled) {
                RewardHolder rewarded = new RewardHolder();
                AdapterResult adpReg = agr.getOrCreate(AdFormat3.Rewarded, dispatchers, sTest,
                         new KeyHolder(9, rewarded));
                AdFormat2 executor = ThreadPools.cachedExecutor;
                // The same cached executor drives both the request loader and the handler.
                return new CachedRequestHandler(new ExclusiveRequestHolder(new CachedProvider()),
                    new RequestLoader(adpReg.adapter, executor),
                        adpReg.future,
                        ((AdapterHolder) adpReg.adapter).cacheSpec.label,
                        executor
                        );
            }
        }
        return new CachedProvider();
    }

    public RewardedAdFactory(InstanceProvider contextProvider,
        ValueProvider2 policyProvider,
        ValueProvider2 loaderProvider) {
            this.contextProvider = contextProvider;
            this.policyProvider = policyProvider;
            this.loaderProvider = loaderProvider;
        }
    
}
