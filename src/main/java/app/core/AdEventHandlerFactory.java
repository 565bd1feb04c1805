/*
 * Builds one ad event dispatcher for each get() call, reading each provider it uses again every
 * time and casting each value to the constructor parameter it fills. The background executor is
 * not injected: it is the static shared cached pool, read and checked before any provider runs.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the ad event dispatcher: it reports the ad's impressions, clicks and errors for one
 * request. The background work runs on the shared cached pool.
 */
public final class AdEventHandlerFactory implements Provider2 {
    /**
     * Each provider yields the type of its cast in get(), not of its name: requestProvider gives a
     * KeyState, responseProvider a RequestSpec, webViewProvider a ClickListenerHolder,
     * clickResolverProvider an AdDescriptor.
     */
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 schedulerProvider;
    public final ValueProvider2 requestProvider;
    public final ValueProvider2 responseProvider;
    public final ValueProvider2 urlBuilderProvider;
    public final ValueProvider2 pingSenderProvider;
    public final ValueProvider2 viewProvider;
    public final ValueProvider2 webViewProvider;
    public final ValueProvider2 clickResolverProvider;
    public final ValueProvider2 flagsProvider;
    public final ValueProvider2 bindingProvider;
    public final ValueProvider2 tokenProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get()
     * runs.
     */
    public AdEventHandlerFactory(ValueProvider2 contextProvider, ValueProvider2 executorProvider, ValueProvider2 schedulerProvider, ValueProvider2 requestProvider, ValueProvider2 responseProvider, ValueProvider2 urlBuilderProvider, ValueProvider2 pingSenderProvider, ValueProvider2 viewProvider, ValueProvider2 webViewProvider, ValueProvider2 clickResolverProvider, ValueProvider2 flagsProvider, ValueProvider2 bindingProvider, ValueProvider2 tokenProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.requestProvider = requestProvider;
        this.responseProvider = responseProvider;
        this.urlBuilderProvider = urlBuilderProvider;
        this.pingSenderProvider = pingSenderProvider;
        this.viewProvider = viewProvider;
        this.webViewProvider = webViewProvider;
        this.clickResolverProvider = clickResolverProvider;
        this.flagsProvider = flagsProvider;
        this.bindingProvider = bindingProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object get() {
        // The shared pool is read at every call, so get() uses whatever ThreadPools.cachedExecutor
        // holds at that moment.
        AdFormat2 background = ThreadPools.cachedExecutor;
        Checks.checkNotNull(background);
        // The provided executor goes second and the shared pool third; both are AdFormat2, so the
        // compiler would not catch a swap of the two, which would change which work runs on which
        // executor.
        return new AdEventDispatcher(
                (Context) this.contextProvider.get(),
                (AdFormat2) this.executorProvider.get(),
                background,
                (ScheduledExecutorService) this.schedulerProvider.get(),
                (KeyState) this.requestProvider.get(),
                (RequestSpec) this.responseProvider.get(),
                (UrlBuilder) this.urlBuilderProvider.get(),
                (EventRecorder) this.pingSenderProvider.get(),
                (View) this.viewProvider.get(),
                (ClickListenerHolder) this.webViewProvider.get(),
                (AdDescriptor) this.clickResolverProvider.get(),
                (TokenProvider) this.tokenProvider.get());
    }
}
