/*
 * Builds one of four services, chosen by type, from two providers whose meaning depends on that
 * type. 0 yields a StoreComponent from a context and a LocalStore, and 1 a SdkInfoComponent from
 * an SdkInfoHolder and a ResultCache. 2 yields the executed signal request for WebView cookies,
 * and any other value yields AdSettings on the cached thread pool. Providers of the wrong kind for
 * the type make get throw ClassCastException.
 */
package app.core;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.steps.SignalRequest;

// provider factories for services

public final class ServiceFactory implements TypedSupplier {
    public final int type;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 dependencyProvider;

    public ServiceFactory(ValueProvider2 contextSource, ValueProvider2 dependencySource, int i) {
        this.type = i;
        this.contextProvider = contextSource;
        this.dependencyProvider = dependencySource;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                Context context = ((ContextProvider) this.contextProvider).getContext();
                LocalStore localStore = (LocalStore) this.dependencyProvider.get();
                return new StoreComponent(context, localStore);
            }
            case 1: {
                // For type 1, contextProvider must be a SignalProvider whose inner provider is a
                // ContextProvider.
                SdkInfoHolder sdkInfoHolder = SdkInfoHolder.getInstance(((ContextProvider) ((SignalProvider) this.contextProvider).provider).getContext());
                ResultCache resultCache = (ResultCache) this.dependencyProvider.get();
                return new SdkInfoComponent(sdkInfoHolder, resultCache);
            }
            case 2: {
                BaseTaskFactory task = (ScheduledAdRequestTask) this.contextProvider.get();
                Context context = (Context) this.dependencyProvider.get();
                CookieManager manager = app.core2.ServiceLocator.INSTANCE.platform.getCookieManager();
                SignalType signalType = SignalType.WEBVIEW_COOKIE;
                // The cookie read is submitted to the task's listener executor, and below its
                // future is limited to one second on the task's scheduler.
                DeviceIdCallable cookieTask = new DeviceIdCallable(1, manager);
                AdFormat2 executor = task.listener;
                Future2 tag = BaseTaskFactory.DEFAULT_FUTURE;
                List list = Collections.emptyList();
                Future2 future = executor.submit(cookieTask);
                TimeUnit unit = TimeUnit.SECONDS;
                // The first request carries no extra, the DEFAULT_FUTURE tag and an empty list.
                SignalRequest request = new SignalRequest(task, signalType, null, tag, list, AdResolver.withTimeout(future, 1L, unit, task.scheduler));
                FallbackHandler fallback = new FallbackHandler();
                BaseTaskFactory owner;
                // A second SignalRequest copies every field of the first and replaces only the
                // future with one that passes any Exception to a FallbackHandler on the owner's
                // listener. Its execute result is what get returns.
                return new SignalRequest(owner = request.owner, request.type, request.extra, request.tag, request.list,
                        AdResolver.catching(request.future, Exception.class, fallback, owner.listener)).execute();
            }
            default: {
                Context context = ((ContextProvider) this.contextProvider).getContext();
                // This branch covers every type other than 0, 1 and 2, using the shared cached
                // executor rather than a provided one.
                AdFormat2 adFormat2 = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(adFormat2);
                return new AdSettings(context, adFormat2);
            }
        }
    }
}
