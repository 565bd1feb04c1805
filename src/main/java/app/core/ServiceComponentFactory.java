/*
 * Assembles a ServiceBundle from nineteen providers: each get asks most providers for a value,
 * wraps five in lazy holders, and builds an AdContainer from the context and ad unit id in the app
 * bundle. The constructor only stores the providers, so a provider of the wrong type or one that
 * fails shows up only when get runs. Each call returns a new bundle and invokes the providers
 * again.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceComponentFactory implements TypedSupplier {
    public final ValueProvider2 batchFactory;
    public final ValueProvider2 cacheFactory;
    public final ValueProvider2 clockFactory;
    public final ValueProvider2 contextFactory;
    public final ValueProvider2 executor;
    public final ValueProvider2 prefsFactory;
    public final ValueProvider2 resultFactory;
    public final ValueProvider2 scheduleFactory;
    public final ValueProvider2 serviceFactory;
    public final ValueProvider2 storeFactory;
    public final ValueProvider2 taskFactory;
    public final ValueProvider2 threadFactory;
    public final ValueProvider2 timerFactory;
    public final ValueProvider2 wmFactory;
    public final ValueProvider2 loggerFactory;
    public final ValueProvider2 appFactory;
    public final ValueProvider2 configFactory;
    public final ValueProvider2 networkFactory;
    public final ValueProvider2 dataFactory;

    /**
     * Arguments are stored in a different order from the field list; the first goes to wmFactory
     * and the third to networkFactory, which get casts to ConfigProvider and HolderProvider, so
     * those two must be of those types even though they are declared as ValueProvider2.
     */
    public ServiceComponentFactory(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, ValueProvider2 valueProvider23, ValueProvider2 valueProvider24, ConfigProvider2 configProvider2, ValueProvider2 valueProvider25, ValueSupplier2 valueSupplier2, ValueProvider2 valueProvider27, ValueProvider2 valueProvider28, ValueProvider2 valueProvider29, ValueProvider2 valueProvider210, ValueProvider2 valueProvider211, AppContextBundle appContextBundle, ValueProvider2 valueProvider212, DataProvider dataProvider, ContextProvider contextProvider, ValueProvider2 valueProvider213, ValueProvider2 valueProvider214, ValueProvider2 valueProvider215) {
        this.wmFactory = valueProvider2;
        this.executor = valueProvider22;
        this.networkFactory = valueProvider23;
        this.dataFactory = valueProvider24;
        this.loggerFactory = configProvider2;
        this.scheduleFactory = valueProvider25;
        this.serviceFactory = valueSupplier2;
        this.timerFactory = valueProvider27;
        this.clockFactory = valueProvider28;
        this.storeFactory = valueProvider29;
        this.taskFactory = valueProvider210;
        this.configFactory = valueProvider211;
        this.appFactory = appContextBundle;
        this.resultFactory = valueProvider212;
        this.prefsFactory = dataProvider;
        this.contextFactory = contextProvider;
        this.threadFactory = valueProvider213;
        this.batchFactory = valueProvider214;
        this.cacheFactory = valueProvider215;
    }

    @Override // app.core.TypedSupplier
    public final Object get() {
        // Each provider with side effects runs once per get call, in the order of these reads.
        AdServices adServices = ((ConfigProvider) this.wmFactory).get();
        Executor executor = (Executor) this.executor.get();
        NativeAdAssets nativeAdAssets = ((HolderProvider) this.networkFactory).getValue();
        PipelineFactory pipelineFactory = (PipelineFactory) this.dataFactory.get();
        ViewBinderHelper viewBinderHelper = ((ConfigProvider2) this.loggerFactory).get();
        ImpressionConfig impressionConfig = (ImpressionConfig) this.scheduleFactory.get();
        // appConfig is read straight from the supplier's provider field instead of through a get
        // call, and passed to CsiUtils.requireNonNullProvides before use.
        AppConfig appConfig = (AppConfig) ((ValueSupplier2) this.serviceFactory).provider.value;
        CsiUtils.requireNonNullProvides(appConfig);
        // These five providers are wrapped instead of read, in the bundle's order timer, clock,
        // store, task and config.
        AssetHolderSource newInstance = AssetHolders.from(this.timerFactory);
        AssetHolderSource newInstance2 = AssetHolders.from(this.clockFactory);
        AssetHolderSource newInstance3 = AssetHolders.from(this.storeFactory);
        AssetHolderSource newInstance4 = AssetHolders.from(this.taskFactory);
        AssetHolderSource newInstance5 = AssetHolders.from(this.configFactory);
        AppContextBundle appContextBundle = (AppContextBundle) this.appFactory;
        // The container takes the context from the bundle's context provider and the ad unit id
        // from the result of its lazy supplier.
        AdContainer adContainer = new AdContainer(((ContextProvider) appContextBundle.contextProvider).getContext(), ((LazyResultSupplier) appContextBundle.lazyResult).getResult().adUnitId);
        AdDescriptor adDescriptor = (AdDescriptor) this.resultFactory.get();
        SdkVersionInfo prefsSnapshot = ((DataProvider) this.prefsFactory).getData();
        Context context = ((ContextProvider) this.contextFactory).getContext();
        AdMediaHolder adMediaHolder = (AdMediaHolder) this.threadFactory.get();
        ReportingConfig reportingConfig = (ReportingConfig) this.batchFactory.get();
        AdCache adCache = (AdCache) this.cacheFactory.get();
        // Arguments are positional: swapping two of the same type, such as the five holders, would
        // still compile but mix them up.
        return new ServiceBundle(adServices, executor, nativeAdAssets, pipelineFactory, viewBinderHelper, impressionConfig, appConfig, newInstance, newInstance2, newInstance3, newInstance4, newInstance5, adContainer, adDescriptor, prefsSnapshot, context, adMediaHolder, reportingConfig);
    }

    /**
     * The services this factory assembles, kept as given. (Not the signals' app.core.ServiceBundle:
     * inside this class the name means this one.) The five lazy holders ask their providers on
     * first use only.
     */
    public static final class ServiceBundle {
        /**
         * adServices comes from wmFactory, nativeAdAssets from networkFactory and pipelineFactory
         * from dataFactory.
         */
        public final AdServices adServices;
        public final Executor executor;
        public final NativeAdAssets nativeAdAssets;
        public final PipelineFactory pipelineFactory;
        /**
         * viewBinderHelper comes from loggerFactory and impressionConfig from scheduleFactory.
         */
        public final ViewBinderHelper viewBinderHelper;
        public final ImpressionConfig impressionConfig;
        public final AppConfig appConfig;
        /**
         * timer, clock, store, task and config wrap timerFactory, clockFactory, storeFactory,
         * taskFactory and configFactory respectively.
         */
        public final AssetHolderSource timer;
        public final AssetHolderSource clock;
        public final AssetHolderSource store;
        public final AssetHolderSource task;
        public final AssetHolderSource config;
        public final AdContainer adContainer;
        public final AdDescriptor adDescriptor;
        /**
         * Filled from prefsFactory.
         */
        public final SdkVersionInfo versionInfo;
        public final Context context;
        /**
         * adMediaHolder comes from threadFactory and reportingConfig from batchFactory.
         */
        public final AdMediaHolder adMediaHolder;
        public final ReportingConfig reportingConfig;

        /**
         * Stores every argument as given, with no null checks.
         */
        public ServiceBundle(AdServices adServices, Executor executor, NativeAdAssets nativeAdAssets,
                PipelineFactory pipelineFactory, ViewBinderHelper viewBinderHelper, ImpressionConfig impressionConfig,
                AppConfig appConfig, AssetHolderSource timer, AssetHolderSource clock, AssetHolderSource store,
                AssetHolderSource task, AssetHolderSource config, AdContainer adContainer, AdDescriptor adDescriptor,
                SdkVersionInfo versionInfo, Context context, AdMediaHolder adMediaHolder, ReportingConfig reportingConfig) {
            this.adServices = adServices;
            this.executor = executor;
            this.nativeAdAssets = nativeAdAssets;
            this.pipelineFactory = pipelineFactory;
            this.viewBinderHelper = viewBinderHelper;
            this.impressionConfig = impressionConfig;
            this.appConfig = appConfig;
            this.timer = timer;
            this.clock = clock;
            this.store = store;
            this.task = task;
            this.config = config;
            this.adContainer = adContainer;
            this.adDescriptor = adDescriptor;
            this.versionInfo = versionInfo;
            this.context = context;
            this.adMediaHolder = adMediaHolder;
            this.reportingConfig = reportingConfig;
        }
    }
}
