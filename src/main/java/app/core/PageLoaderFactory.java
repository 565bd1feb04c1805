/*
 * Each get call assembles a new BannerAdView from ten providers. Some providers are resolved with
 * get. Others are cast back to the concrete classes the constructor requires, so that a field can
 * be read from their holder directly. The size, view, result fetcher and app config are checked
 * for null before use. The click listener, context, tag set and executor are passed on as they
 * are.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class PageLoaderFactory implements FactorySource {
    public final Provider2 application;
    public final Provider2 context;
    public final Provider2 pageLoader;
    public final Provider2 view;
    public final Provider2 sessionHolder;
    public final Provider2 dataHolder;
    public final Provider2 handler;
    public final Provider2 config;
    public final Provider2 executorProvider;
    public final Provider2 executor;

    public PageLoaderFactory(ConfigProvider application, Provider2 context, ViewFieldSupplier pageLoader, Provider2 view, Provider2 sessionHolder, StoreProvider dataHolder, ValueSupplier2 handler, Provider2 config, DelegatingProvider executorProvider, Provider2 executor) {
        this.application = application;
        this.context = context;
        this.pageLoader = pageLoader;
        this.view = view;
        this.sessionHolder = sessionHolder;
        this.dataHolder = dataHolder;
        this.handler = handler;
        this.config = config;
        this.executorProvider = executorProvider;
        this.executor = executor;
    }

    @Override
    public final BannerAdView get() {
        AdServices adServices = ((ConfigProvider) this.application).get();
        Context cloneInContext = (Context) this.context.get();
        // This reads the holder's size field directly, so the value is whatever the holder has
        // when get runs.
        SizeSpec adSize = ((ViewFieldSupplier) this.pageLoader).holder.size;
        Preconditions.requireNonNullProvides(adSize);
        View inflate = ((ViewProvider) this.view).holder.view;
        Preconditions.requireNonNullProvides(inflate);
        // The click listener is not null-checked, unlike its neighbours, so a null listener is
        // passed through.
        ClickListenerHolder bannerAdSize = ((ClickHolderProvider) this.sessionHolder).holder.clickListener;
        ResultFetcher resultFetcher = ((StoreProvider) this.dataHolder).holder.fetcher;
        Preconditions.requireNonNullProvides(resultFetcher);
        // The config comes from a value field inside the supplier's nested provider and is cast to
        // AppConfig.
        AppConfig adRequest = (AppConfig) ((ValueSupplier2) this.handler).provider.value;
        Preconditions.requireNonNullProvides(adRequest);
        // executorProvider is handed over as a lazy source, not resolved with get().
        return new BannerAdView(adServices, cloneInContext, adSize, inflate, bannerAdSize, resultFetcher, adRequest, (TagSet) this.config.get(), ((DelegatingProvider) this.executorProvider)::get, (Executor) this.executor.get());
    }
}
