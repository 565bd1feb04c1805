/*
 * Assembles a NativeAdEnvironment on each get() call. It asks every provider it uses for a value
 * and passes the results, together with the AdHostWrapper singleton and
 * ThreadPools.cachedExecutor, to the NativeAdEnvironment constructor. The constructor only stores
 * its arguments, so all lookups happen in get(), and a provider that fails shows up there rather
 * than at construction.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;


public final class NativeAdFactory2 implements FactorySource {

    public final ValueProvider2 contextProvider;

    public final ValueProvider2 txProvider;

    public final ValueProvider2 descriptorProvider;

    public final ValueProvider2 dataProvider;

    public final ValueProvider2 lazyValueSupplier;

    public final ValueProvider2 webViewOptionsProvider;

    public final ValueProvider2 cipherProvider;

    public final ValueProvider2 adRequestSnapshotProvider;

    public final ValueProvider2 configHolderProvider;

    public final ValueProvider2 playerFactoryProvider;

    public final ValueProvider2 scheduledExecutorProvider;

    public final ValueProvider2 adCacheProvider;

    public final ValueProvider2 trackerProvider;

    public final ValueProvider2 resourceLoaderProvider;

    public final ValueProvider2 adSettingsProvider;

    public final ValueProvider2 serviceConfigProvider;

    /**
     * dataProvider must be a DataProvider and adRequestSnapshotProvider a LazyResultSupplier.
     * get() casts both fields back to those types and would throw ClassCastException for anything
     * else.
     */
    public NativeAdFactory2(ValueProvider2 contextProvider, ValueProvider2 txProvider, ValueProvider2 descriptorProvider, DataProvider dataProvider, LazyValueSupplier lazyValueSupplier, ValueProvider2 webViewOptionsProvider, ValueProvider2 adRequestSnapshotProvider, ValueProvider2 configHolderProvider, ValueProvider2 playerFactoryProvider, ValueProvider2 scheduledExecutorProvider, ValueProvider2 adCacheProvider, ValueProvider2 trackerProvider, ValueProvider2 resourceLoaderProvider, ValueProvider2 adSettingsProvider, ValueProvider2 serviceConfigProvider) {
        // The cipher provider is not taken from the caller; every instance stores the shared
        // HpkeUtil.cipherProvider.
        ValueProvider2 cipherProvider = HpkeUtil.cipherProvider;
        this.contextProvider = contextProvider;
        this.txProvider = txProvider;
        this.descriptorProvider = descriptorProvider;
        this.dataProvider = dataProvider;
        this.lazyValueSupplier = lazyValueSupplier;
        this.webViewOptionsProvider = webViewOptionsProvider;
        this.cipherProvider = cipherProvider;
        this.adRequestSnapshotProvider = adRequestSnapshotProvider;
        this.configHolderProvider = configHolderProvider;
        this.playerFactoryProvider = playerFactoryProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.adCacheProvider = adCacheProvider;
        this.trackerProvider = trackerProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.adSettingsProvider = adSettingsProvider;
        this.serviceConfigProvider = serviceConfigProvider;
    }

    @Override
    public final NativeAdEnvironment get() {
        // Each call queries the providers again, and nothing is cached between calls.
        Context context = (Context) this.contextProvider.get();
        TxConfig tx = (TxConfig) this.txProvider.get();
        AdDescriptor descriptor = (AdDescriptor) this.descriptorProvider.get();
        // Uses DataProvider.getInfo() rather than get(), which is why this field has to hold a
        // DataProvider.
        SdkVersionInfo versionInfo = ((DataProvider) this.dataProvider).getInfo();
        // Taken from the singleton accessor rather than from an injected provider.
        AdHostWrapper instance = AdHostWrapper.getInstance();
        WebViewOptions webViewOptions = (WebViewOptions) this.webViewOptionsProvider.get();
        // The executor comes from ThreadPools.cachedExecutor and passes through
        // CsiUtils.requireNonNullProvides before it is handed on.
        AdFormat2 provideCipher = ThreadPools.cachedExecutor;
        CsiUtils.requireNonNullProvides(provideCipher);
        // Read through LazyResultSupplier.getResult() instead of get().
        ConnectionInfo adRequestSnapshot = ((LazyResultSupplier) this.adRequestSnapshotProvider).getResult();
        ConfigHolder configHolder = (ConfigHolder) this.configHolderProvider.get();
        PlayerFactory playerFactory = (PlayerFactory) this.playerFactoryProvider.get();
        ScheduledExecutorService scheduledExecuter = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        AdCache adCache = (AdCache) this.adCacheProvider.get();
        Tracker tracker = (Tracker) this.trackerProvider.get();
        ResourceLoader resourceLoader = (ResourceLoader) this.resourceLoaderProvider.get();
        AdSettings adSettings = (AdSettings) this.adSettingsProvider.get();
        ServiceConfig serviceConfig = (ServiceConfig) this.serviceConfigProvider.get();
        // The argument order follows the NativeAdEnvironment constructor's parameter list.
        return new NativeAdEnvironment(context, tx, descriptor, versionInfo, instance, webViewOptions, provideCipher, adRequestSnapshot, configHolder, playerFactory, scheduledExecuter, adCache, tracker, resourceLoader, adSettings, serviceConfig);
    }
}
