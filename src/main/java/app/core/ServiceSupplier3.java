/*
 * Factory that, on each get, gathers a Context, an Executor, an AppComponent2, an AdBuilder, a
 * DelegatingAdListener, a fresh AdRequestBuilder and ConfigData, and returns a new
 * RewardedAdLoader built from them. Six come from injected providers; only the builder is made
 * here.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceSupplier3 implements FactorySource {
    public final Provider2 contextSupplier;
    public final Provider2 executorSupplier;
    public final Provider2 timerSupplier;
    public final Provider2 storageSupplier;
    public final Provider2 configProvider;
    public final Provider2 handlerSupplier;

    /**
     * Parameters map to differently named fields: wrapperSupplier to timerSupplier,
     * rewardedProvider to storageSupplier, configSupplier to configProvider, clockSupplier to
     * handlerSupplier; get reads the fields.
     */
    public ServiceSupplier3(final Provider2 contextSupplier, final Provider2 executorSupplier, final Provider2 wrapperSupplier, final RewardedAdFactory rewardedProvider, final Provider2 configSupplier, final Provider2 clockSupplier) {
        this.contextSupplier = contextSupplier;
        this.executorSupplier = executorSupplier;
        this.timerSupplier = wrapperSupplier;
        this.storageSupplier = rewardedProvider;
        this.configProvider = configSupplier;
        this.handlerSupplier = clockSupplier;
    }

    @Override
    public final Object get() {
        // Providers are read in a fixed order: context, executor, timer, storage and config, then
        // handler after the builder is made.
        final Context value = (Context) this.contextSupplier.get();
        final Executor executor = (Executor) this.executorSupplier.get();
        final AppComponent2 loader = (AppComponent2) this.timerSupplier.get();
        // storageSupplier is cast back to RewardedAdFactory and its typed get is called, so it
        // must be that type.
        final AdBuilder contextProvider = ((RewardedAdFactory)this.storageSupplier).get();
        final DelegatingAdListener provider = (DelegatingAdListener) this.configProvider.get();
        // A new builder per call, so no two loaders share one.
        final AdRequestBuilder builder = new AdRequestBuilder();

        final ConfigData data = (ConfigData) this.handlerSupplier.get();
        return new RewardedAdLoader(value, executor, loader, contextProvider, provider, builder, data);
    }
}
