/*
 * Each get call builds one object, chosen by kind. Kind 0 makes an AdRequest from an event
 * dispatcher. Kind 1 makes a ContextDispatcher from a context and version info. Kind 2 makes an
 * AdRequest around a ModelHandler put together from a ServiceProvider8's nested providers. Any
 * other kind wraps a ConfigValue. Kinds 0 and 2 both pair their dispatcher with the shared cached
 * executor, which is null-checked first. The two constructors fill the fields differently, and
 * each branch casts them, so the types passed in must match the kind.
 */
package app.core;

import android.content.Context;

public final class ProviderFactory4 implements FactorySource {
    public final int kind;
    public final Object dependency;
    public final ValueProvider2 provider;

    /**
     * This constructor fixes kind to 3, which has no case of its own and falls to default,
     * producing a ConfigValueWrapper.
     */
    public ProviderFactory4(ContextHolder dependency, ValueProvider2 provider) {
        this.kind = 3;
        this.dependency = dependency;
        this.provider = provider;
    }

    public ProviderFactory4(ValueProvider2 provider, FactorySource dependency, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        Object handlerTasks2;
        switch (this.kind) {
            case 0:
                AdEventDispatcher adEventDispatcher = (AdEventDispatcher) this.provider.get();
                AdFormat2 cachingExecutorService = ThreadPools.cachedExecutor;
                Preconditions.requireNonNullProvides(cachingExecutorService);
                return new AdRequest(adEventDispatcher, cachingExecutorService);
            case 1:
                handlerTasks2 = ((ContextProvider) this.provider).getContext();
                // For kind 1, the dependency must be a DataProvider, or the cast fails.
                SdkVersionInfo dispatchInfo = ((DataProvider) this.dependency).getInfo();
                return new ContextDispatcher((Context) handlerTasks2, dispatchInfo);
            case 2:
                // For kind 2, the provider itself is cast to ServiceProvider8, and its fields are
                // read instead of calling get on it.
                handlerTasks2 = this.provider;
                ServiceProvider8 serviceProvider8 = (ServiceProvider8) handlerTasks2;

                Model modelHandler = (Model) serviceProvider8.modelProvider.get();
                PairProvider2 pairProvider2 = (PairProvider2) serviceProvider8.stateProvider;
                // The state provider is a pair: its first half supplies the database executor, and
                // its second supplies the shared preference manager.
                DatabaseExecutor database = ((DatabaseExecutorProvider) pairProvider2.firstProvider).get();
                app.ads.AdSharedPreferenceManager sharedPreferenceManager = (app.ads.AdSharedPreferenceManager) ((ValueProvider2) pairProvider2.secondProvider).get();
                ExecutorPreferencePair dataPair2 = new ExecutorPreferencePair(database, sharedPreferenceManager);
                ModelHandler localModelDispatcher = new ModelHandler(modelHandler, dataPair2);
                AdFormat2 cachedExecutor = ThreadPools.cachedExecutor;
                Preconditions.requireNonNullProvides(cachedExecutor);
                return new AdRequest(localModelDispatcher, cachedExecutor);
            default:
                ConfigValue configValue = (ConfigValue) this.provider.get();
                return new ConfigValueWrapper(configValue);
        }
    }
}
