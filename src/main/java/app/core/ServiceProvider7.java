/*
 * Supplier whose product depends on switchIndex, with the three provider fields cast to whatever
 * each case needs. Cases 0 and 2 build an AdRequest from one of two sources, chosen on every get
 * by the USE_ALTERNATE_SOURCE setting. Case 1 builds a ViewTracker, case 3 a ContextTask2, and any
 * other index a ServiceInstanceFactory. Every case except 1 passes ThreadPools.cachedExecutor
 * through a non-null check before use.
 */
package app.core;

import android.content.Context;

import ads.client.Components;

public final class ServiceProvider7 implements TypedSupplier {
    public final ValueProvider2 contextProvider;
    public final int switchIndex;
    public final ValueProvider2 setProvider;
    public final ValueProvider2 serviceProvider;

    @Override
    public final Object get() {
        switch (this.switchIndex) {
            case 0: {
                ImpressionReporter requestService = (ImpressionReporter) this.contextProvider.get();
                AdFormat2 executor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(executor);
                // Both sources are fetched before the setting is read, so each provider's get runs
                // even when its result is not used.
                RequestServiceAlt alternateService = (RequestServiceAlt) this.serviceProvider.get();
                // The flag decides which of the two sources backs the request.
                return ((Boolean) Components.instance.thirdHelper.get(AdConstants.USE_ALTERNATE_SOURCE)).booleanValue()
                        ? new AdRequest(alternateService, executor) : new AdRequest(requestService, executor);
            }
            case 1:
                // Here setProvider must be a SetFactory and serviceProvider a ResultProvider, or
                // the casts fail.
                return new ViewTracker((Context) this.contextProvider.get(), ((SetFactory) this.setProvider).get(), ((ResultProvider) this.serviceProvider).getTypedValue());
            case 2: {
                RequestServiceDefault requestService = (RequestServiceDefault) this.contextProvider.get();
                AdFormat2 executor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(executor);
                FtlLogger logger = (FtlLogger) this.serviceProvider.get();
                return ((Boolean) Components.instance.thirdHelper.get(AdConstants.USE_ALTERNATE_SOURCE)).booleanValue()
                        ? new AdRequest(logger, executor) : new AdRequest(requestService, executor);
            }
            case 3:
                // Here contextProvider must yield an InstanceIdProvider and serviceProvider must
                // be a ContextProvider, whatever the field names suggest.
                InstanceIdProvider instanceIdProvider = (InstanceIdProvider) contextProvider.get();
                AdFormat2 format = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(format);
                Context context = ((ContextProvider) this.serviceProvider).getContext();
                return new ContextTask2(instanceIdProvider, format, context);
            default: {
                AdFormat2 executor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(executor);
                // serviceProvider.get() still runs and is checked here, though only the executor
                // reaches the factory.
                CsiUtils.requireNonNullProvides(this.serviceProvider.get());
                return new ServiceInstanceFactory(executor);
            }
        }
    }

    /**
     * Parameters come in the order contextProvider, setProvider, serviceProvider, switchIndex;
     * only case 1 reads setProvider.
     */
    public ServiceProvider7(ValueProvider2 contextProvider, TypedSupplier setProvider, ValueProvider2 serviceProvider, int switchIndex) {
        this.switchIndex = switchIndex;
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
        this.serviceProvider = serviceProvider;
    }
}
