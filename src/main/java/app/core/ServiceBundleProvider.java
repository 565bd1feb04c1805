package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceBundleProvider implements TypedSupplier {
    public final ValueProvider2 executorProvider;
    public final ValueProvider2 contextProvider;
    public final ValueProvider2 weakRefProvider;
    public final ValueProvider2 configProvider;
    public final ValueProvider2 schedulerProvider;
    public final ValueProvider2 handlerProvider;
    public final ValueProvider2 storeProvider;
    public final ValueProvider2 setProvider;
    public final ValueProvider2 tokenProvider;

    /**
     * get() casts four fields back to the concrete types declared here; because the fields are
     * final and set only from these parameters, those casts cannot fail.
     */
    public ServiceBundleProvider(
            ValueProvider2 executorProvider,
            ContextProvider contextProvider,
            WeakRefHolder weakRefProvider,
            ValueProvider2 configProvider,
            ValueProvider2 schedulerProvider,
            ValueProvider2 handlerProvider,
            DataProvider storeProvider,
            SetSupplierWrapper setProvider,
            ValueProvider2 tokenProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.weakRefProvider = weakRefProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.handlerProvider = handlerProvider;
        this.storeProvider = storeProvider;
        this.setProvider = setProvider;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Each call builds a new AdInitializer and a new EventForwarder, so callers that want one
     * instance must cache the result themselves.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) executorProvider.get();
        Context context = ((ContextProvider) contextProvider).getContext();
        // The weak reference is read from the holder's module field instead of through get(), and
        // it must be non-null.
        WeakReference ref = ((WeakRefHolder) weakRefProvider).module.weakRef;
        Preconditions.requireNonNullProvides(ref);
        AdFormat2 cachedExecutor = ThreadPools.cachedExecutor;
        Preconditions.requireNonNullProvides(cachedExecutor);
        AdCache config = (AdCache) configProvider.get();
        ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.get();
        AnalyticsLogger handler = (AnalyticsLogger) handlerProvider.get();
        SdkVersionInfo store = ((DataProvider) storeProvider).getInfo();
        // The set comes from the wrapper's inner SetFactory, and each call forwards a freshly
        // supplied set.
        Set setContents = ((SetFactory) ((SetSupplierWrapper) setProvider).provider).get();
        EventForwarder eventForwarder = new EventForwarder(setContents);
        Clock diff = (Clock) tokenProvider.get();
        // AdInitializer takes these ten values positionally, so both executors and the scheduler
        // must keep this order.
        return new AdInitializer(executor, context, ref, cachedExecutor, config, scheduler, handler, store, eventForwarder, diff);
    }
}
