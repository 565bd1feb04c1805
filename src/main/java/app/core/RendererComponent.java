/*
 * Builds the renderer-scoped object graph on top of an application component. It keeps per-request
 * inputs (the request params and a SignalConfig) in holders, then chains factory objects that each
 * take providers built earlier. These are grouped into keyed maps and two-list SetFactory
 * collections, and finally joined into the signals, renderer-selector and binder providers. The
 * constructor's order is a rule of the code: each factory captures the field values present when
 * it is built, so any field still unassigned at that point is null. After construction, the
 * getters unwrap providers with casts, and createRenderer passes the host and this component into
 * a ServiceGraph2, which reads the alias fields assigned at the end of the constructor.
 */
package app.core;

import Callbacks.VideoOptions;
import ads.signals.SwitchSupplier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wires the renderer-scoped providers on top of the application component.
 */
public final class RendererComponent extends Cache {
    /**
     * Holds a reference to this instance so it can be handed to InstanceProvider.of for the
     * adapter sources and to ServiceGraph2 in createRenderer. Field initializers run before the
     * constructor body, so it is already set when those uses run.
     */
    public final RendererComponent self = this;
    /**
     * The application component whose providers (context, clocks, executors, package and adapter
     * registries) are shared across every graph built here; the constructor reads dozens of them.
     */
    public final AppComponent host;
    /**
     * Per-request parameters. getDefaults reads context.request from it, and pool, listener,
     * contextInfo, adapterContext and contextFlags are each built from this same object.
     */
    public final AdRequestParams2 context;
    /**
     * Request-scoped configuration. getConfig reads its samplingPolicy, and many small signal and
     * listener objects near the end of the constructor are built from it alone. The field is also
     * re-exposed unchanged as adConfig.
     */
    public final SignalConfig executor;
    /**
     * A single holder wrapping context. The same instance is shared by loader, clock, session,
     * interstitialRenderer, many signal factories, and BinderFactory, and it is re-exposed as
     * deviceProperties.
     */
    public final AppContextHolder pool;
    public final ConfigSupplier scheduler;
    public final Provider2 registry;
    public final Provider2 nativeBridge;
    public final Provider2 loader;
    public final RequestFactory clock;
    public final PackageNameSupplier cache;
    public final AdTypeProvider requestBuilder;
    public final Provider2 settings;
    public final Provider2 urlBuilder;
    public final Provider2 labelProvider;
    public final Provider2 orientationProvider;
    public final Provider2 renderQueue;
    public final Provider2 policyRenderer;
    public final Provider2 timeoutPolicy;
    public final Provider2 fallbackPolicy;
    public final Provider2 cookieChecker;
    public final Provider2 tokenSource;
    public final Provider2 requestFactory;
    public final ConsentStore consentStore;
    public final Provider2 responseHandler;
    public final Provider2 dispatcher;
    public final Provider2 listener;
    public final Provider2 contentOptOut;
    public final SettingsProvider settingHandlers;
    public final Provider2 viewability;
    public final Provider2 visibilityTracker;
    public final Provider2 impressionTracker;
    public final SetProducer impressionListener;
    public final Provider2 adLoader;
    public final Provider2 adParser;
    public final Provider2 clickHandler;
    public final Provider2 clickTracker;
    public final Provider2 eventSender;
    public final SetProvider2 signalConfig;
    public final ProviderSupplier3 rendererMap;
    public final Provider2 session;
    public final ServiceProvider2 store;
    public final Provider2 mediaRenderer;
    public final Provider2 bannerRenderer;
    public final Provider2 interstitialRenderer;
    public final Provider2 templateRenderer;
    public final TemplateEncoder encoder;
    public final Provider2 nativeRenderer;
    public final Provider2 videoRenderer;
    public final PackageContextSupplier adRenderer;
    public final Provider2 rendererProvider;
    public final Provider2 rendererSignals;
    public final Provider2 signals;
    public final Provider2 defaultFormat;
    public final Provider2 adapterFactory;
    public final Provider2 delegateRenderer;
    public final Provider2 firstPartyAdapter;
    public final Provider2 rendererSelector;
    public final Provider2 bannerLoader;
    public final Provider2 loadPipeline;
    public final Provider2 interstitialLoader;
    public final Provider2 nativeAdLoader;
    public final Provider2 nativeLoader;
    public final Provider2 clickPipeline;
    public final Provider2 metricsLoader;
    public final Provider2 binder;
    public final ProviderCombiner tokenParser;
    public final ContextSetProvider deviceInfo;
    public final SetProducer adListener;
    public final ClickTrackerFactory tokenBuilder;
    public final KindSupplier localeProvider;
    public final Provider2 clockSource;
    public final ModelProvider timerSource;
    public final VersionedSupplier eventListener;
    public final Provider2 sessionTracker;
    public final LazyValueProvider idProvider;
    public final ValueFactory flagProvider;
    public final DensityProvider densityProvider;
    public final ProviderFactory loadListener;
    public final Provider2 sizeProvider;
    public final KeyStoreSignals keyStore;
    public final SupplierAdapter networkInfo;
    public final ValueProvider orientationSource;
    public final SwitchSupplier consentSettings;
    public final Provider2 nativeListener;
    public final Provider2 nativeTracker;
    public final Provider2 clickEvents;
    public final ActivitySignals tokenEncoder;
    public final SourceProvider gestureSettings;
    public final DefaultConfig defaultConfig;
    public final Provider2 rendererWatcher;
    public final Provider2 eventQueue;
    public final SdkInfo sdkInfo;
    public final EmptySetProvider2 timeSource;
    public final SignalFactory viewConfig;
    public final Provider2 errorReporter;
    public final EdgeProvider edgeProvider;
    public final MessageSender messageSender;
    // What the renderer graph (ServiceGraph2) reads from this component, under the names it uses.
    public final Provider2 contextProvider;
    public final AppContextHolder deviceProperties;
    public final AdTypeProvider adSettings;
    public final Provider2 appStateProvider;
    public final Provider2 sdkStateProvider;
    public final Provider2 displayProvider;
    public final Provider2 loaderOptionsProvider;
    public final Provider2 requestOptionsProvider;
    public final Provider2 extrasProvider;
    public final Provider2 versionNameProvider;
    public final Provider2 versionInfoProvider;
    public final Provider2 signalPluginProvider;
    public final SignalConfig adConfig;
    public final Provider2 deviceSignalsProvider;
    public final Provider2 hardwareSignalsProvider;
    public final Provider2 appSignalsProvider;
    public final Provider2 buildSignalsProvider;
    public final Provider2 paramsSignalsProvider;
    public final Provider2 queryParamsProvider;
    public final Provider2 networkSignalsProvider;
    public final Provider2 connectionSignalsProvider;
    public final Provider2 carrierSignalsProvider;
    public final Provider2 vpnSignalsProvider;
    public final Provider2 adapterSignalsProvider;
    public final Provider2 mediationSignalsProvider;
    public final Provider2 cacheSignalsProvider;
    public final Provider2 displaySignalsProvider;
    public final Provider2 audioSignalsProvider;
    public final Provider2 packageSignalsProvider;
    public final Provider2 installSignalsProvider;
    public final Provider2 headerSignalsProvider;
    public final Provider2 cookieSignalsProvider;
    public final Provider2 trackerSignalsProvider;
    public final Provider2 consentSignalsProvider;
    public final Provider2 wifiSignalsProvider;
    public final Provider2 cellSignalsProvider;
    public final Provider2 proxySignalsProvider;
    public final Provider2 sessionSignalsProvider;
    public final Provider2 targetingSignalsProvider;
    public final Provider2 locationSignalsProvider;
    public final Provider2 pairedSignalsProvider;
    public final Provider2 schedulerSignalsProvider;

    /**
     * All nine arguments are only read during construction. loaderOptions and videoOptions are
     * wrapped with InstanceProvider.ofNullable, which this constructor also calls with a literal
     * null, so either may be null. The other parameters feed factories directly: listenerModule
     * goes to the listener factories, impressionConfig to impressionListener, rendererModule to
     * nativeLoader, and tokenConfig to the token objects.
     */
    public RendererComponent(AppComponent host, CodecUtil listenerModule, HashUtil impressionConfig,
            HpkeUtil rendererModule, KeyResolver tokenConfig, SignalConfig executor, AdRequestParams2 context,
            LoaderOptions loaderOptions, VideoOptions videoOptions) {
        this.host = host;
        this.context = context;
        this.executor = executor;
        // Must be assigned before scheduler, loader and clock, which all capture this.pool when
        // they are constructed.
        this.pool = new AppContextHolder(context);
        // Derived from pool, so it must follow it. It is later read by loader, clock,
        // scanProviders, videoSignals, sessionSignals and clockSignals.
        this.scheduler = new ConfigSupplier(this.pool, 1);
        // getRegistry casts this provider's value to RequestTracker. The same provider is passed
        // to clock, signalCollector, delegateRenderer, LoadCoordinator and loadTask, so all of
        // them share one registry source.
        this.registry = Providers.of(new RegistryFactory(host.contextProvider));
        // Wraps a static shared pool from app.ui.Common. It is later re-exposed as
        // versionNameProvider and fed to loader, viewability, session and settingsSignals.
        this.nativeBridge = Providers.of(InstanceProvider.of(app.ui.Common.sharedPool));
        // Combines two host providers with pool, nativeBridge and scheduler. Those three must
        // already be assigned, or this factory would capture nulls.
        this.loader = Providers.of(new ObjectFactory6(host.networkProvider, host.adInfoProvider, this.pool,
                this.nativeBridge, this.scheduler));
        // Read statically from HpkeUtil rather than from the rendererModule parameter. This local
        // is passed as an input to many factories below, each of which captures it when built.
        CipherProvider defaultScheduler = HpkeUtil.cipherProvider;
        // Kept as a raw RequestFactory and later handed to BinderFactory as its first input. It
        // needs pool, scheduler, registry and loader, so it must come after them.
        this.clock = new RequestFactory(host.scheduler, host.contextProvider, host.packageModule, this.pool, this.scheduler, this.registry,
                this.loader);
        this.cache = new PackageNameSupplier(host.contextProvider);
        // Re-exposed to the renderer graph as adSettings; urlBuilder also reads it.
        this.requestBuilder = new AdTypeProvider(this.pool, 1);
        // Shared defaults read by urlBuilder, timeoutPolicy, adRenderer and settingsSignals. They
        // are also re-exposed as displayProvider.
        this.settings = Providers.of(SettingsDefaults.INSTANCE);
        // Depends on cache, requestBuilder and settings, so it has to follow all three. Its
        // consumers include renderQueue, adLoader and firstPartyAdapter, and it is exposed as
        // appStateProvider.
        this.urlBuilder = Providers.of(new UrlBuilderFactory(host.contextProvider, this.cache, host.packageModule,
                this.requestBuilder, this.settings, 0));
        this.labelProvider = Providers.of(SignalsDefaults.INSTANCE);
        this.orientationProvider = Providers.of(HpkeUtil.macProvider);
        int mapMarker = UnmodifiableMapProvider.INITIAL_INDEX;
        // Sized to the two puts that follow. The built map is keyed by RendererKey constants and
        // maps SIGNALS to labelProvider and RENDERER to orientationProvider.
        MapBuilder keyedBuilder = new MapBuilder(2);
        keyedBuilder.put(RendererKey.SIGNALS, this.labelProvider);
        keyedBuilder.put(RendererKey.RENDERER, this.orientationProvider);
        UnmodifiableMapProvider keyedProviders = keyedBuilder.build();
        // Pairs the URL builder with the two-entry keyed map; renderQueue is built from this pair
        // together with defaultScheduler.
        PairSupplier keyedUrlFactory = new PairSupplier(this.urlBuilder, keyedProviders);
        this.renderQueue = Providers.of(new ProviderFactory4(defaultScheduler, keyedUrlFactory, 1));
        int setMarker = SetFactory.BASE_SIZE;
        // SetFactory takes two lists. Where nothing goes into the second one,
        // Collections.emptyList() is passed. That list is immutable, so adding to it later throws
        // UnsupportedOperationException; replace it with an ArrayList first.
        List listeners = new ArrayList<>(2);
        List listenerSets = Collections.emptyList();
        listeners.add(CodecUtil.POOL3);
        listeners.add(SeiUtil.ONE_STEP);
        // Here the first list holds two entries and the second is empty; policyRenderer receives
        // this set along with loader and the UI executor.
        SetFactory listenerSet = new SetFactory(listeners, listenerSets);
        this.policyRenderer = Providers.of(new PolicyRendererFactory(this.loader, listenerSet,
                host.uiExecutorProvider, 2));
        List fallbacks = new ArrayList<>(1);
        List fallbackSets = Collections.emptyList();
        fallbacks.add(FallbackDefaults.INSTANCE);
        // A one-entry set holding FallbackDefaults.INSTANCE, used only as the first input of
        // fallbackPolicy.
        SetFactory fallbackSet = new SetFactory(fallbacks, fallbackSets);
        // Must precede fallbackPolicy and clickTracker, which both capture timeoutPolicy.
        this.timeoutPolicy = Providers.of(new SignalFactory(0, this.settings));
        this.fallbackPolicy = Providers.of(new FallbackPolicyFactory(fallbackSet, this.timeoutPolicy, 1));
        // Combines policyRenderer and fallbackPolicy; it becomes the first individual entry of the
        // dispatch set.
        this.cookieChecker = Providers.of(new AdSignalProvider(this.policyRenderer, this.fallbackPolicy));
        // Built from host version and scheduler providers. It is the shared token source behind
        // tokenRequest, signalConfig, tokenParser, tokenBuilder, idProvider, keyStore,
        // tokenEncoder, tokenQueue and tokenSignalReader.
        this.tokenSource = Providers.of(new SwitchFactory(host.versionProvider, host.scheduler, 1));
        // A local consumed only as a collection entry of the dispatch set.
        FactoryProvider tokenRequest = new FactoryProvider(tokenConfig, this.tokenSource, defaultScheduler, 1);
        this.requestFactory = Providers.of(CustomTabsHelper.DEFAULT_CONFIG);
        ContextBinder consentReader = new ContextBinder(host.contextProvider);
        // Kept as a raw field, not wrapped in Providers. The same instance is read by
        // consentRequest and by consentRenderer, so both observe one consent store.
        this.consentStore = new ConsentStore(consentReader, host.consentProvider);
        PairProvider2 consentRequest = new PairProvider2(this.consentStore, host.clock);
        ServiceProvider8 consentResponse = new ServiceProvider8(this.requestFactory, consentRequest);
        // Chains requestFactory and consentRequest through consentResponse; it becomes the second
        // individual entry of the dispatch set.
        this.responseHandler = Providers.of(new ProviderFactory4(consentResponse, defaultScheduler, 2));
        // The adds below interleave the two lists, but each list keeps its own order. The result
        // is individual entries [cookieChecker, responseHandler] and collection entries
        // [renderQueue, tokenRequest]. Reordering the adds within one list changes that order.
        List dispatchProviders = new ArrayList<>(2);
        List dispatchSets = new ArrayList<>(2);
        dispatchSets.add(this.renderQueue);
        dispatchProviders.add(this.cookieChecker);
        dispatchSets.add(tokenRequest);
        dispatchProviders.add(this.responseHandler);
        SetFactory dispatchSet = new SetFactory(dispatchProviders, dispatchSets);
        DispatchTargets dispatchTargets = new DispatchTargets(dispatchSet);
        // The dispatcher is shared by bannerRenderer, adRenderer, both RendererSource instances,
        // rtbRewardedRenderer, LoadCoordinator and BinderFactory, so all of those must be built
        // after this line.
        this.dispatcher = Providers.of(new StaticSource(defaultScheduler, host.clockProvider,
                dispatchTargets, 1));
        // The consent handlers form their own one-entry map. It is passed to SettingsProvider
        // separately from the eight named settings below.
        SwitchSupplier measurementNpa = new SwitchSupplier(2, host.cache);
        MapBuilder consentBuilder = new MapBuilder(1);
        consentBuilder.put("setAppMeasurementNPA", measurementNpa);
        UnmodifiableMapProvider consentHandlers = consentBuilder.build();
        // Combines the request context with the host context provider. It is used very widely
        // (cookieSetting, mediaRenderer, bannerRenderer, adapter sources, signals) and is
        // re-exposed as contextProvider.
        this.listener = Providers.of(new ContextSetSupplier(context, host.contextProvider, 1));
        ContextProviderFactory2 cookieSetting = new ContextProviderFactory2(this.listener, 0);
        ComponentProvider2 browserSetting = new ComponentProvider2(host.browserProvider, 0);
        this.contentOptOut = Providers.of(new ProviderSupplier3(0, host.clock));
        ValueFactory verticalSetting = new ValueFactory(0, host.clock);
        AdTypeProvider consentConfigSetting = new AdTypeProvider(host.contextProvider, 0);
        Provider2 settingsProvider = host.settingsProvider;
        SourceProvider gestureSetting = new SourceProvider(1, settingsProvider);
        TemplateProvider testModeSetting = new TemplateProvider(0, settingsProvider);
        ModelProvider policySetting = new ModelProvider(0, settingsProvider);
        // Sized to the eight puts that follow; add or remove a key together with this count. Each
        // key is a setting name string mapped to the handler built just above it.
        MapBuilder settingBuilder = new MapBuilder(8);
        settingBuilder.put("setCookie", cookieSetting);
        settingBuilder.put("setRenderInBrowser", browserSetting);
        settingBuilder.put("contentUrlOptedOutSetting", this.contentOptOut);
        settingBuilder.put("contentVerticalOptedOutSetting", verticalSetting);
        settingBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingBuilder.put("setInspectorGesture", gestureSetting);
        settingBuilder.put("setTestMode", testModeSetting);
        settingBuilder.put("setPolicyViolations", policySetting);
        UnmodifiableMapProvider namedSettings = settingBuilder.build();
        // Receives the one-key consent map and the eight-key settings map as separate arguments.
        // The resulting handler object is passed to BinderFactory.
        this.settingHandlers = new SettingsProvider(consentHandlers, namedSettings);
        // Used only as an input to visibilityTracker; it combines host user agent, cookie manager,
        // package info and background executor providers.
        WebViewSetup webViewSetup = new WebViewSetup(host.userAgentProvider, host.cookieManagerProvider,
                host.packageInfoProvider, host.backgroundExecutorProvider);
        // Shared by visibilityTracker, LoadCoordinator and BinderFactory, so it must be assigned
        // before all three.
        this.viewability = Providers.of(new SignalFactory(1, this.nativeBridge));
        this.visibilityTracker = Providers.of(new CachedSingletonProvider(executor, host.uiExecutorProvider,
                webViewSetup, this.viewability, host.eventBusProvider));
        this.impressionTracker = Providers.of(new ImpressionTrackerFactory(host.contextProvider, host.adInfoProvider, 1));
        // Built from the impressionConfig argument; it becomes the first individual entry of
        // rendererSignalSet.
        this.impressionListener = new SetProducer(impressionConfig, this.impressionTracker, 2);
        // This same instance is given to adLoader and DebugSignals and is also re-exposed as
        // loaderOptionsProvider, so all three read one holder even when loaderOptions is null.
        InstanceProvider loaderOptionsProvider = InstanceProvider.ofNullable(loaderOptions);
        // Shared by adParser, bannerLoader, interstitialLoader, sessionTracker, sizeProvider and
        // nativeTracker; each wraps it with defaultScheduler and a different trailing argument.
        this.adLoader = Providers.of(new ServiceFactory8(this.urlBuilder, loaderOptionsProvider, 2));
        this.adParser = Providers.of(new ServiceProvider2(this.adLoader, defaultScheduler, 0));
        this.clickHandler = Providers.of(new ExecutorProvider(this.loader, host.networkProvider, 1));
        this.clickTracker = Providers.of(new ClickTrackerFactory(this.timeoutPolicy,
                host.backgroundExecutorProvider, host.adInfoProvider, 0));
        // Combines clickHandler and clickTracker. clickPipeline and clickEvents further down are
        // built from the same two providers.
        this.eventSender = Providers.of(new ServiceProvider7(this.clickHandler, defaultScheduler,
                this.clickTracker, 2));
        this.signalConfig = new SetProvider2(this.tokenSource);
        // signalConfig and rendererMap become the two collection entries of rendererSignalSet.
        this.rendererMap = new ProviderSupplier3(3, executor);
        this.session = Providers.of(new CacheFactory(this.host.settingsProvider, this.pool, this.nativeBridge,
                2));
        // Unlike adParser, which wraps a ServiceProvider2 in Providers.of, this one is stored raw.
        // It joins rendererSignalSet as an individual entry.
        this.store = new ServiceProvider2(this.session, defaultScheduler, 1);
        // One adapter over listener, shared by mediaRenderer, mediaSignals and adRenderer.
        ApplicationInfoProvider listenerAdapter = new ApplicationInfoProvider(this.listener);
        this.mediaRenderer = Providers.of(new ProviderFactory(this.listener, listenerAdapter, 1));
        this.bannerRenderer = Providers.of(new ServiceFactory(this.dispatcher, this.listener, 2));
        // Feeds templateRenderer, which in turn feeds encoder, adapterSignals and every listener
        // built from listenerModule (bannerListener, interstitialListener, adListener,
        // eventListener, loadListener, nativeListener).
        this.interstitialRenderer = Providers.of(new CacheFactory(this.host.uiExecutorProvider,
                this.host.adInfoProvider, this.pool, 0));
        this.templateRenderer = Providers.of(new ComponentFactory2(this.host.uiExecutorProvider,
                this.interstitialRenderer, 0));
        this.encoder = new TemplateEncoder(this.templateRenderer);
        // The locals from here to deviceSignals are each used exactly once, as an entry of
        // signalBuilder, except scanSet, which also feeds executorSignals and scanSignals.
        AdapterSignals adapterSignals = new AdapterSignals(this.encoder, host.adapterRegistryProvider,
                this.templateRenderer, this.impressionTracker, this.pool, this.loader);
        ContextProviderFactory mediationSignals = new ContextProviderFactory(host.mediationProvider, this.pool, host.contextProvider,
                host.bufferProvider);
        ComponentFactory2 uiPoolSignals = new ComponentFactory2(host.uiExecutorProvider, this.pool, 3);
        List scanProviders = new ArrayList<>(1);
        List scanSets = Collections.emptyList();
        scanProviders.add(this.scheduler);
        // A one-entry set holding scheduler. Both executorSignals and scanSignals capture this
        // same instance.
        SetFactory scanSet = new SetFactory(scanProviders, scanSets);
        CacheFactory executorSignals = new CacheFactory(defaultScheduler, host.contextProvider, scanSet, 3);
        ConfigSignals configSignals = new ConfigSignals(host.configProvider, host.trackerProvider, host.flagsProvider);
        ListenerSignals listenerSignals = new ListenerSignals(this.listener);
        ServiceProvider5 scanSignals = new ServiceProvider5(scanSet, 1);
        ValueGetter contextInfo = new ValueGetter(context);
        ServiceProvider4 contextSignals = new ServiceProvider4(defaultScheduler, contextInfo, 4);
        SwitchFactory executorTokens = new SwitchFactory(host.contextProvider, defaultScheduler, 2);
        ObjectDispatcher mediaSignals = new ObjectDispatcher(listenerAdapter, this.mediaRenderer, 3);
        DebugSignals debugSignals = new DebugSignals(loaderOptionsProvider);
        ProviderFactory7 poolSignals = new ProviderFactory7(this.pool, host.packageModule, host.adInfoProvider);
        ExecutorContextSignals executorInfo = new ExecutorContextSignals(defaultScheduler, host.contextProvider, 1);
        this.nativeRenderer = Providers.of(new NativeRendererFactory(host.threadPoolProvider, host.contextProvider,
                defaultScheduler, 0));
        // The nativeRenderer provider must already be assigned, because this task captures it.
        ProviderFactory4 nativeTask = new ProviderFactory4(this.nativeRenderer, defaultScheduler, 3);
        NativeRendererFactory poolTask = new NativeRendererFactory(defaultScheduler, host.contextProvider, host.packageModule, 1);
        ServiceProvider2 executorParser = new ServiceProvider2(defaultScheduler, host.contextProvider, 2);
        QueueSignals queueSignals = new QueueSignals(defaultScheduler, 2);
        ServiceProvider7 storageSignals = new ServiceProvider7(host.storageProvider, defaultScheduler,
                host.contextProvider, 3);
        ServiceFactory14 windowSignals = new ServiceFactory14(defaultScheduler, 3);
        ProviderFactory browserSignals = new ProviderFactory(defaultScheduler, host.browserProvider, 2);
        BufferSignals bufferSignals = new BufferSignals(host.bufferProvider);
        this.videoRenderer = Providers.of(new VideoRendererFactory(host.configProvider, 1));
        // Captures videoRenderer, so it has to follow its assignment; it also reads scheduler,
        // listener and pool.
        ServiceFactory6 videoSignals = new ServiceFactory6(host.clockProvider, this.scheduler, host.videoConfigProvider,
                this.listener, this.pool, this.videoRenderer, host.configProvider);
        ProviderFactory9 layoutSignals = new ProviderFactory9(host.contextProvider);
        // Like loaderOptionsProvider, this accepts a null videoOptions. The same instance is
        // re-exposed as requestOptionsProvider.
        InstanceProvider videoOptionsProvider = InstanceProvider.ofNullable(videoOptions);
        SignalFactory videoOptionSignals = new SignalFactory(2, videoOptionsProvider);
        SettingsSignals settingsSignals = new SettingsSignals(this.settings, this.nativeBridge, 2);
        ServiceSupplierFactory sessionSignals = new ServiceSupplierFactory(defaultScheduler, host.sessionProvider, this.pool,
                this.scheduler, 2);
        BannerSignals bannerSignals = new BannerSignals(defaultScheduler, host.settingsProvider, 1);
        ClockSignals clockSignals = new ClockSignals(defaultScheduler, host.clockProvider, this.scheduler,
                this.listener, this.pool, host.scheduler, 1);
        ProviderSupplier2 poolInfo = new ProviderSupplier2(this.pool);
        StateSignals stateSignals = new StateSignals(host.contextProvider, host.bufferProvider, host.clockProvider);
        ActivitySignals activitySignals = new ActivitySignals(defaultScheduler, this.pool, host.activityProvider, 2);
        ContextSetProvider deviceSignals = new ContextSetProvider(2, host.contextProvider);
        // The first argument, 34, equals the number of addProvider calls that follow: 32 locals
        // plus host.mediationProvider and host.signalsProvider. host.mediationProvider also feeds
        // mediationSignals, so it appears once directly and once inside another entry.
        ProviderSetBuilder signalBuilder = new ProviderSetBuilder(34, 0);
        signalBuilder.addProvider(adapterSignals);
        signalBuilder.addProvider(mediationSignals);
        signalBuilder.addProvider(uiPoolSignals);
        signalBuilder.addProvider(executorSignals);
        signalBuilder.addProvider(configSignals);
        signalBuilder.addProvider(listenerSignals);
        signalBuilder.addProvider(scanSignals);
        signalBuilder.addProvider(contextSignals);
        signalBuilder.addProvider(executorTokens);
        signalBuilder.addProvider(mediaSignals);
        signalBuilder.addProvider(debugSignals);
        signalBuilder.addProvider(poolSignals);
        signalBuilder.addProvider(executorInfo);
        signalBuilder.addProvider(nativeTask);
        signalBuilder.addProvider(poolTask);
        signalBuilder.addProvider(this.host.mediationProvider);
        signalBuilder.addProvider(executorParser);
        signalBuilder.addProvider(this.host.signalsProvider);
        signalBuilder.addProvider(queueSignals);
        signalBuilder.addProvider(storageSignals);
        signalBuilder.addProvider(windowSignals);
        signalBuilder.addProvider(browserSignals);
        signalBuilder.addProvider(bufferSignals);
        signalBuilder.addProvider(videoSignals);
        signalBuilder.addProvider(layoutSignals);
        signalBuilder.addProvider(videoOptionSignals);
        signalBuilder.addProvider(settingsSignals);
        signalBuilder.addProvider(sessionSignals);
        signalBuilder.addProvider(bannerSignals);
        signalBuilder.addProvider(clockSignals);
        signalBuilder.addProvider(poolInfo);
        signalBuilder.addProvider(stateSignals);
        signalBuilder.addProvider(activitySignals);
        signalBuilder.addProvider(deviceSignals);
        SetFactory signalSet = signalBuilder.build();
        // Combines the 34-entry signal set with registry and host context and package providers.
        // It is handed to adRenderer as its last argument.
        ServiceHelper signalCollector = new ServiceHelper(host.contextProvider, signalSet, this.registry,
                host.packageInfoProvider);
        // adRenderer is a plain field, not wrapped in Providers. Both consentRenderer and
        // binder receive this same instance.
        this.adRenderer = new PackageContextSupplier(this.dispatcher, host.packageModule, listenerAdapter, this.cache,
                this.mediaRenderer, this.bannerRenderer, host.clock, this.settings, signalCollector);
        // Wraps adRenderer with requestFactory, consentStore and the host clock. It is used only
        // through rendererProvider.
        SessionFactory4 consentRenderer = new SessionFactory4(host.contextProvider, this.adRenderer, this.requestFactory,
                this.consentStore, host.clock);
        // rendererSignals and rendererWatcher both wrap this provider with defaultScheduler, using
        // different trailing arguments.
        this.rendererProvider = Providers.of(new ResultSupplier3(consentRenderer, host.clock, 1));
        this.rendererSignals = Providers.of(new ServiceProvider4(this.rendererProvider, defaultScheduler, 3));
        // Gives individual entries [impressionListener, adParser, eventSender, store,
        // rendererSignals] and collection entries [signalConfig, rendererMap]. The capacities 5
        // and 2 match these counts.
        List signalProviders = new ArrayList<>(5);
        List signalSets = new ArrayList<>(2);
        signalProviders.add(this.impressionListener);
        signalProviders.add(this.adParser);
        signalProviders.add(this.eventSender);
        signalSets.add(this.signalConfig);
        signalSets.add(this.rendererMap);
        signalProviders.add(this.store);
        signalProviders.add(this.rendererSignals);
        SetFactory rendererSignalSet = new SetFactory(signalProviders, signalSets);
        // getSignals casts this provider's value to ListenerSet2, and LoadCoordinator also
        // captures it.
        this.signals = Providers.of(new ProviderFactory9(executor, rendererSignalSet, 2));
        FieldSupplier adapterContext = new FieldSupplier(context);
        this.defaultFormat = Providers.of(FormatDefaults.INSTANCE);
        // Combines visibilityTracker, encoder, listener, adapterContext, defaultFormat and host
        // registry and executor providers; LoadCoordinator captures it.
        this.adapterFactory = Providers.of(new AdapterFactoryModule(this.visibilityTracker, host.packageModule,
                this.encoder, host.adapterRegistryProvider, this.listener, adapterContext, this.defaultFormat,
                host.uiExecutorProvider, host.threadPoolProvider));
        // This component is still under construction here. Any field assigned after this point is
        // null until the constructor returns, so objects given selfProvider should read this
        // component only after construction completes.
        InstanceProvider selfProvider = InstanceProvider.of(this.self);
        FirstPartyAdapterSource firstPartySource = new FirstPartyAdapterSource(this.listener, host.adapterProvider,
                selfProvider);
        // Pairs host.rtbProvider with firstPartySource, while rewardedRtb pairs
        // host.rtbRewardedProvider with thirdPartySource. Both end up inside the
        // ThirdPartyRenderer map entry.
        RendererSource thirdPartyRtb = new RendererSource(this.dispatcher, host.requestProvider, host.rtbProvider,
                firstPartySource);
        ThirdPartyAdapterSource thirdPartySource = new ThirdPartyAdapterSource(this.listener, host.adapterProvider,
                selfProvider, 1);
        RendererSource rewardedRtb = new RendererSource(this.dispatcher, host.requestProvider, host.rtbRewardedProvider,
                thirdPartySource);
        // Also constructed with different arguments for tokenEncoder near the end. Here it
        // combines both RTB sources with pool.
        ActivitySignals thirdPartyRenderer = new ActivitySignals(thirdPartyRtb, rewardedRtb, this.pool, 1);
        RewardedAdapterSource rewardedSource = new RewardedAdapterSource(this.listener, selfProvider);
        VideoAdapterSource videoSource = new VideoAdapterSource(this.videoRenderer);
        // Combines a rewarded adapter source with a video source built on videoRenderer; it
        // becomes the RtbRendererRewarded entry.
        RewardedRenderer rtbRewardedRenderer = new RewardedRenderer(this.dispatcher, host.requestProvider,
                rewardedSource, videoSource);
        this.delegateRenderer = Providers.of(new ComponentFactory3(host.contextProvider, host.clockProvider,
                host.versionSupplier, this.registry, 0));
        ProviderSupplier3 storeSetting = new ProviderSupplier3(1, host.store);
        // Depends on delegateRenderer, urlBuilder and storeSetting. firstPartyRenderer captures
        // it, so this must come first.
        this.firstPartyAdapter = Providers.of(new FirstPartyAdapterFactory(this.listener,
                host.threadPoolProvider, this.delegateRenderer, host.packageModule, host.registry, this.urlBuilder,
                storeSetting));
        FirstPartyRenderer firstPartyRenderer = new FirstPartyRenderer(this.listener, host.packageModule, this.pool,
                host.adapterProvider, selfProvider, this.firstPartyAdapter);
        ConfigFactory contextFlags = new ConfigFactory(context);
        FieldSupplier2 signalFlags = new FieldSupplier2(executor);
        // Reads flags from both the request context and the SignalConfig; it becomes the
        // RecursiveRenderer entry.
        RecursiveRenderer recursiveRenderer = new RecursiveRenderer(host.scheduler, contextFlags, signalFlags);
        // Sized to four entries. Each renderer is stored under the exact string key put here, and
        // rendererSelector receives the resulting unmodifiable map.
        MapBuilder rendererBuilder = new MapBuilder(4);
        rendererBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererBuilder.put("RtbRendererRewarded", rtbRewardedRenderer);
        rendererBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        UnmodifiableMapProvider renderers = rendererBuilder.build();
        this.rendererSelector = Providers.of(new ContextProviderFactory2(renderers, 1));
        // A local with ten inputs that is consumed only by BinderFactory. It needs dispatcher,
        // visibilityTracker, signals, adapterFactory, rendererSelector and viewability to be
        // assigned already.
        LoadCoordinator loadCoordinator = new LoadCoordinator(host.contextProvider, this.dispatcher, this.visibilityTracker,
                this.signals, this.adapterFactory, host.eventBusProvider, this.rendererSelector, host.clockProvider,
                this.viewability, this.registry);
        FetchTask bannerListener = new FetchTask(listenerModule, this.templateRenderer, 0);
        this.bannerLoader = Providers.of(new ComponentFactory2(this.adLoader, defaultScheduler, 2));
        List loadProviders = new ArrayList<>(2);
        List loadSets = Collections.emptyList();
        loadProviders.add(bannerListener);
        loadProviders.add(this.bannerLoader);
        // Two individual entries, [bannerListener, bannerLoader], and no collection entries;
        // loadPipeline wraps this set.
        SetFactory loadSet = new SetFactory(loadProviders, loadSets);
        this.loadPipeline = Providers.of(new SetSupplier(1, loadSet));
        // A provider over null. It is passed to BinderFactory as its seventh input.
        InstanceProvider emptyProvider = InstanceProvider.ofNullable(null);
        ContextProvider2 executorTask = new ContextProvider2(host.contextProvider);
        AdapterTask adapterTask = new AdapterTask(host.contextProvider, host.adapterProvider, host.versionInfo,
                host.buildInfo, host.webViewFactoryProvider, host.contextProvider);
        // taskPair and listenerChain share the same adapterTask instance.
        TaskPair taskPair = new TaskPair(executorTask, adapterTask);
        ContextProviderFactory3 listenerTask = new ContextProviderFactory3(this.listener);
        ListenerChain listenerChain = new ListenerChain(listenerTask, adapterTask);
        AdConfigProvider loadTask = new AdConfigProvider(host.contextProvider, this.pool, listenerChain, host.clockProvider,
                this.requestFactory, this.registry);
        // Built with the no-argument constructor and a single entry, loadTask; taskSet later pairs
        // it with the loaders set.
        ProviderSetBuilder loadTaskBuilder = new ProviderSetBuilder();
        loadTaskBuilder.addProvider(loadTask);
        SetFactory loadTasks = loadTaskBuilder.build();
        InterstitialListener interstitialListener = new InterstitialListener(listenerModule, this.templateRenderer, 0);
        this.interstitialLoader = Providers.of(new InterstitialLoaderFactory(this.adLoader, defaultScheduler, 1));
        this.nativeAdLoader = Providers.of(new AdResponseFactory(host.contextProvider, this.pool, host.packageModule,
                host.clock, host.trackerProvider, host.contextProvider));
        this.nativeLoader = Providers.of(new ProviderFactory9(rendererModule, this.nativeAdLoader, 1));
        this.clickPipeline = Providers.of(new ClickPipelineFactory(this.clickHandler, this.clickTracker, 1));
        AdSetProvider tokenSignalReader = new AdSetProvider(this.tokenSource);
        LazyValueSupplier registrySignals = new LazyValueSupplier(2, executor);
        SessionLoaderFactory sessionLoader = new SessionLoaderFactory(this.session, defaultScheduler, 2);
        ContextModelFactory storageTask = new ContextModelFactory(host.contextProvider, host.storageProvider);
        this.metricsLoader = Providers.of(new LazyDataProvider(storageTask));
        // Gives individual entries [interstitialListener, interstitialLoader, nativeLoader,
        // clickPipeline, sessionLoader, metricsLoader] and collection entries [tokenSignalReader,
        // registrySignals]. The capacities 6 and 2 match these counts.
        List loaderProviders = new ArrayList<>(6);
        List loaderSets = new ArrayList<>(2);
        loaderProviders.add(interstitialListener);
        loaderProviders.add(this.interstitialLoader);
        loaderProviders.add(this.nativeLoader);
        loaderProviders.add(this.clickPipeline);
        loaderSets.add(tokenSignalReader);
        loaderSets.add(registrySignals);
        loaderProviders.add(sessionLoader);
        loaderProviders.add(this.metricsLoader);
        SetFactory loaderSet = new SetFactory(loaderProviders, loaderSets);
        SetProvider3 loaders = new SetProvider3(loaderSet);
        TaskSet taskSet = new TaskSet(loadTasks, loaders);
        // This is the last consumer of most earlier objects, taking eleven inputs. getBinder casts
        // its value to Presenter.
        this.binder = Providers.of(new BinderFactory(this.clock, this.pool, this.dispatcher,
                this.settingHandlers, loadCoordinator, this.loadPipeline, emptyProvider, taskPair, this.adRenderer,
                taskSet, this.viewability));
        // From here on, most fields are re-exposed under graph-facing names at the end of the
        // constructor, so renaming or reassigning one changes what ServiceGraph2 receives.
        this.tokenParser = new ProviderCombiner(tokenConfig, this.tokenSource);
        this.deviceInfo = new ContextSetProvider(3, executor);
        this.adListener = new SetProducer(listenerModule, this.templateRenderer, 0);
        this.tokenBuilder = new ClickTrackerFactory(tokenConfig, this.tokenSource);
        this.localeProvider = new KindSupplier(0, executor);
        this.clockSource = Providers.of(ClockSources.systemClock);
        // Built from clockSource, which must be assigned first; both are re-exposed (clockSource
        // as sdkStateProvider, this as hardwareSignalsProvider).
        this.timerSource = new ModelProvider(1, this.clockSource);
        this.eventListener = new VersionedSupplier(listenerModule, this.templateRenderer, 0);
        this.sessionTracker = Providers.of(new SessionTrackerFactory(this.adLoader, defaultScheduler, 2));
        this.idProvider = new LazyValueProvider(this.tokenSource);
        this.flagProvider = new ValueFactory(2, executor);
        this.densityProvider = new DensityProvider(1, executor);
        this.loadListener = new ProviderFactory(listenerModule, this.templateRenderer);
        this.sizeProvider = Providers.of(new SessionLoaderFactory(this.adLoader, defaultScheduler, 0));
        this.keyStore = new KeyStoreSignals(this.tokenSource);
        this.networkInfo = new SupplierAdapter(executor);
        this.orientationSource = new ValueProvider(1, executor);
        this.consentSettings = new SwitchSupplier(3, executor);
        this.nativeListener = Providers.of(new ProviderWrapper2(listenerModule, this.templateRenderer, 0));
        this.nativeTracker = Providers.of(new ObjectDispatcher(this.adLoader, defaultScheduler, 1));
        this.clickEvents = Providers.of(new ClickEventsFactory(this.clickHandler, this.clickTracker, 1));
        this.tokenEncoder = new ActivitySignals(tokenConfig, this.tokenSource);
        this.gestureSettings = new SourceProvider(3, executor);
        this.defaultConfig = new DefaultConfig();
        // The second wrapper around rendererProvider after rendererSignals; it is re-exposed as
        // vpnSignalsProvider.
        this.rendererWatcher = Providers.of(new ProviderFactory4(this.rendererProvider, defaultScheduler, 2));
        TokenQueue tokenQueue = new TokenQueue(tokenConfig, this.tokenSource, 1);
        ProviderSupplier versionSignals = new ProviderSupplier(2, executor);
        // No individual entries; the collection entries are [tokenQueue, versionSignals].
        // eventQueue wraps the result and is re-exposed as extrasProvider.
        List queueProviders = Collections.emptyList();
        List queueSets = new ArrayList<>(2);
        queueSets.add(tokenQueue);
        queueSets.add(versionSignals);
        SetFactory queueSet = new SetFactory(queueProviders, queueSets);
        this.eventQueue = Providers.of(new SetProvider(queueSet, 1));
        this.sdkInfo = new SdkInfo(1, executor);
        this.timeSource = new EmptySetProvider2();
        this.viewConfig = new SignalFactory(3, executor);
        ModelProvider policyErrors = new ModelProvider(3, executor);
        // No individual entries and a single collection entry, policyErrors. QueueSignals is built
        // here with this set and 0, whereas queueSignals above uses defaultScheduler and 2.
        List errorProviders = Collections.emptyList();
        List errorSets = new ArrayList<>(1);
        errorSets.add(policyErrors);
        SetFactory errorSet = new SetFactory(errorProviders, errorSets);
        this.errorReporter = Providers.of(new QueueSignals(errorSet, 0));
        this.edgeProvider = new EdgeProvider(1, executor);
        this.messageSender = new MessageSender();
        // The renderer graph's inputs, each one a provider or holder built above: the context,
        // the request's ad unit holder, the ad format, the URL builder, the clock, the settings,
        // the loader and video options given to this component, and its shared pool id.
        this.contextProvider = this.listener;
        this.deviceProperties = this.pool;
        this.adSettings = this.requestBuilder;
        this.appStateProvider = this.urlBuilder;
        this.sdkStateProvider = this.clockSource;
        this.displayProvider = this.settings;
        // The same holder that adLoader and DebugSignals captured, so the graph sees the same
        // loader options they do.
        this.loaderOptionsProvider = loaderOptionsProvider;
        // Holds the provider built from the videoOptions argument.
        this.requestOptionsProvider = videoOptionsProvider;
        this.extrasProvider = this.eventQueue;
        this.versionNameProvider = this.nativeBridge;
        this.versionInfoProvider = this.errorReporter;
        this.signalPluginProvider = this.tokenParser;
        // The same SignalConfig instance that getConfig reads, so the graph and getConfig share
        // one config object.
        this.adConfig = executor;
        // The single listeners this component adds to the graph's listener sets, in the order
        // the graph reads them.
        this.deviceSignalsProvider = this.adListener;
        // Ten single listeners in all, from deviceSignalsProvider to vpnSignalsProvider, each
        // aliasing a field built earlier.
        this.hardwareSignalsProvider = this.timerSource;
        this.appSignalsProvider = this.eventListener;
        this.buildSignalsProvider = this.sessionTracker;
        this.paramsSignalsProvider = this.loadListener;
        this.queryParamsProvider = this.sizeProvider;
        this.networkSignalsProvider = this.nativeListener;
        this.connectionSignalsProvider = this.nativeTracker;
        this.carrierSignalsProvider = this.clickEvents;
        this.vpnSignalsProvider = this.rendererWatcher;
        // The listener collections it adds, in the same order; the last three have no entries.
        this.adapterSignalsProvider = this.deviceInfo;
        this.mediationSignalsProvider = this.tokenBuilder;
        this.cacheSignalsProvider = this.localeProvider;
        this.displaySignalsProvider = this.flagProvider;
        this.audioSignalsProvider = this.densityProvider;
        this.packageSignalsProvider = this.keyStore;
        this.installSignalsProvider = this.networkInfo;
        this.headerSignalsProvider = this.orientationSource;
        this.cookieSignalsProvider = this.consentSettings;
        this.trackerSignalsProvider = this.tokenEncoder;
        this.consentSignalsProvider = this.gestureSettings;
        this.wifiSignalsProvider = this.sdkInfo;
        this.cellSignalsProvider = this.timeSource;
        this.proxySignalsProvider = this.viewConfig;
        this.sessionSignalsProvider = this.edgeProvider;
        this.targetingSignalsProvider = this.messageSender;
        // One provider over an empty set is shared by all three remaining aliases, so each of them
        // yields that same empty set.
        Provider2 noSignals = InstanceProvider.of(Collections.emptySet());
        this.locationSignalsProvider = noSignals;
        this.pairedSignalsProvider = noSignals;
        this.schedulerSignalsProvider = noSignals;
    }

    /**
     * Returns the SignalConfig's samplingPolicy field as is; unlike getDefaults, there is no null
     * check here.
     */
    @Override
    public final ParentAttachable getConfig() {
        return executor.samplingPolicy;
    }

    /**
     * Reads the request from the constructor's context and passes it through
     * CsiUtils.requireNonNullProvides before returning it.
     */
    @Override
    public final ConnectionInfo getDefaults() {
        ConnectionInfo request = context.request;
        CsiUtils.requireNonNullProvides(request);
        return request;
    }

    /**
     * Unwraps signals on each call, casting the value to ListenerSet2; the value comes from the
     * ProviderFactory9 built over executor and rendererSignalSet.
     */
    @Override
    public final ListenerSet2 getSignals() {
        return (ListenerSet2) signals.get();
    }

    /**
     * Creates a new graph on each call. The graph gets the host and this component plus the two
     * caller arguments, and reads the alias fields assigned at the end of the constructor.
     */
    @Override
    public final ServiceGraph2 createRenderer(AdEventListener3 params, FallbackResultHandler rendererHost) {
        return new ServiceGraph2(host, self, params, rendererHost);
    }

    @Override
    public final Presenter getBinder() {
        // Same unchecked cast as getSignals. The binder provider must yield a Presenter.
        return (Presenter) binder.get();
    }

    /**
     * Unwraps the registry provider shared with clock, signalCollector and the other factories,
     * casting its value to RequestTracker.
     */
    @Override
    public final RequestTracker getRegistry() {
        return (RequestTracker) registry.get();
    }
}
