/*
 * Builds a new GatedTimeoutTask on each get call from five injected sources: a state tracker, two
 * boolean flags, a shared cached executor and a scheduled executor. Only the state tracker and the
 * scheduled executor are resolved through get(). The flag and config sources are cast to their
 * concrete supplier types and read through their holder chains directly.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Creates an AdLoader instance with necessary dependencies. */
public final class AdLoaderProvider implements TypedSupplier {
    public final ValueProvider2 closeGestureStorageProvider;
    public final ValueProvider2 crielGetterProvider;
    public final ValueProvider2 flowSharingProvider;
    public final ValueProvider2 gbidFlagProvider;
    public final ValueProvider2 testModeFlagProvider;
    
    @Override
    public final Object get() {
        AppStateTracker closeGestureStorage = (AppStateTracker) this.closeGestureStorageProvider.get();
        
        GbidFlagSupplier gbidFlagSupplier = (GbidFlagSupplier) gbidFlagProvider;
        // Bundle.getBoolean yields false when the is_gbid key is absent, so a missing extra means
        // not gbid.
        boolean isGbid = Boolean.valueOf(gbidFlagSupplier.holder.source.extras.getBoolean("is_gbid"));
        
        boolean isTestMode = Boolean.valueOf(((TestModeFlagSupplier) testModeFlagProvider).holder.source.isTest);
        
        AdFormat2 lightweightExecutors = ThreadPools.cachedExecutor;
        Preconditions.requireNonNullProvides(lightweightExecutors);
        
        // This cast and the flag casts above cannot fail for a non-null field, because the
        // constructor accepts only these concrete types.
        ContextHolderFactory configProviderSupplier = (ContextHolderFactory) crielGetterProvider;
        Preconditions.requireNonNullProvides(configProviderSupplier.holder.source.applicationInfo);
        
        ScheduledExecutorService executorServices = (ScheduledExecutorService) flowSharingProvider.get();

        return new GatedTimeoutTask(closeGestureStorage, isGbid, isTestMode, lightweightExecutors, executorServices);
    }

    public AdLoaderProvider(
            ValueProvider2 closeGestureStorageProvider,
            GbidFlagSupplier gbidFlagProvider,
            TestModeFlagSupplier testModeFlagProvider,
            ContextHolderFactory configProviderProvider,
            ValueProvider2 flowSharingProvider) {
        this.closeGestureStorageProvider = closeGestureStorageProvider;
        this.gbidFlagProvider = gbidFlagProvider;
        this.testModeFlagProvider = testModeFlagProvider;
        crielGetterProvider = configProviderProvider;
        this.flowSharingProvider = flowSharingProvider;
    }
}
