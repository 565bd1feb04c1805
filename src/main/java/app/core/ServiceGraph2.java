package app.core;

import android.content.Context;

import state.SharedState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ServiceGraph2 extends ServiceComponents {
    public final AppComponent appComponent;
    public final AdComponent adComponent;
    public final SharedState sharedState;
    public final AdEventListener3 eventListener;
    public final FallbackResultHandler fallbackHandler;
    public final RequestRegistry requestRegistry;
    public final ListenerModule listenerModule;
    public final hl2 contextStateProvider;
    public final hl2 sharedStateProvider;
    public final hl2 configProvider;
    public final hl2 listenerStateProvider;
    public final hl2 requestProvider;
    public final hl2 requestParamsProvider;
    public final hl2 responseProvider;
    public final hl2 responseParserProvider;
    public final hl2 parsedResponseProvider;
    public final hl2 adapterInfoLoaderProvider;
    public final hl2 responseCacheProvider;
    public final hl2 cachedResponseProvider;
    public final hl2 consentStateProvider;
    public final hl2 requestBuilderProvider;
    public final hl2 primaryLoaderProvider;
    public final hl2 secondaryLoaderProvider;
    public final hl2 loaderPairProvider;
    public final hl2 cacheReaderProvider;
    public final hl2 cacheWriterProvider;
    public final hl2 cacheSignalProvider;
    public final hl2 parsedResponseSourceProvider;
    public final hl2 settingsProvider;
    public final hl2 deviceInfoLoaderProvider;
    public final hl2 requestSignalProvider;
    public final hl2 deviceStatusProvider;
    public final hl2 appInfoLoaderProvider;
    public final hl2 pairedSourceProvider;
    public final hl2 cacheCoordinatorProvider;
    public final hl2 requestParamsLoaderProvider;
    public final hl2 consentTrackerProvider;
    public final hl2 trackerLoaderProvider;
    public final hl2 cacheLookupProvider;
    public final hl2 consentLoaderProvider;
    public final hl2 sharedStateReaderProvider;
    public final hl2 networkInfoLoaderProvider;
    public final hl2 settingsLoaderProvider;
    public final hl2 cacheEntryProvider;
    public final hl2 parsedResponseReaderProvider;
    public final hl2 sessionInfoLoaderProvider;
    public final hl2 targetingLoaderProvider;
    public final hl2 loaderMergeProvider;
    public final hl2 cacheInfoLoaderProvider;
    public final hl2 cacheKeyProvider;
    public final hl2 keyRecordProvider;
    public final hl2 loaderPairReaderProvider;
    public final hl2 locationLoaderProvider;
    public final hl2 adapterInfoSourceProvider;
    public final hl2 settingsSourceProvider;
    public final hl2 loaderCoordinatorProvider;
    public final hl2 fallbackSourceProvider;
    public final hl2 screenInfoLoaderProvider;
    public final hl2 parsedResponseWriterProvider;
    public final hl2 contextPairProvider;
    public final hl2 contextConfigProvider;
    public final hl2 registryProvider;
    public final hl2 schedulerLoaderProvider;
    public final hl2 requestPipelineProvider;
    public final hl2 loaderSetProvider;

    public ServiceGraph2(AppComponent appComponent, AdComponent adComponent, AdEventListener3 eventListener,
            FallbackResultHandler fallbackHandler) {
        this.appComponent = appComponent;
        this.adComponent = adComponent;
        sharedState = new SharedState();
        SignalCollector signalCollector = new SignalCollector();
        this.eventListener = eventListener;
        this.fallbackHandler = fallbackHandler;
        this.requestRegistry = new RequestRegistry();
        new RuntimeInit();
        this.listenerModule = new ListenerModule(eventListener);
        hl2 contextProvider = adComponent.contextProvider;
        ConfigSource configSource = appComponent.configSource;
        contextStateProvider = yk2.for_(new ContextStateFactory(contextProvider, this.listenerModule, configSource, 1));
        sharedStateProvider = yk2.for_(new SharedStateFactory(sharedState, contextStateProvider, 1));
        hl2 appSettingsProvider = appComponent.appSettingsProvider;
        configProvider = yk2.for_(new ConfigFactory(appSettingsProvider, 0));
        this.listenerStateProvider = yk2.for_(new ListenerStateFactory(1, this.listenerModule));
        TaskRunner taskRunner = appComponent.taskRunner;
        SourceWrapper sourceWrapper = adComponent.sourceWrapper;
        requestProvider = yk2.for_(new RequestFactory(this.listenerModule, taskRunner, this.listenerStateProvider,
                sourceWrapper));
        ContextHolder contextHolder = appComponent.contextHolder;
        this.requestParamsProvider = yk2.for_(new RequestParamsFactory(contextHolder, requestProvider, 0));
        TimeoutPolicy timeoutPolicy = FinFetcher.defaultPolicy;
        this.responseProvider = yk2.for_(new ResponseFactory(requestProvider, configProvider, timeoutPolicy, 0));
        hl2 executorProvider = appComponent.executorProvider;
        hl2 parserProvider = appComponent.parserProvider;
        this.responseParserProvider = yk2.for_(new ResponseParserFactory(configProvider, this.requestParamsProvider,
                executorProvider, this.responseProvider, parserProvider));
        Clock clock = Clocks.SYSTEM;
        parsedResponseProvider = yk2.for_(new ParsedResponseFactory(this.responseParserProvider, clock,
                this.listenerStateProvider, 0));
        FallbackModule fallbackModule = new FallbackModule(fallbackHandler);
        FallbackWrapper fallbackWrapper = new FallbackWrapper(fallbackModule);
        CollectorFactory collectorFactory = new CollectorFactory(signalCollector, fallbackWrapper, 1);
        int initialCapacity = SourceSet.initialCapacity;
        List adapterSources = new ArrayList<>(2);
        List adapterCollections = new ArrayList<>(3);
        adapterCollections.add(adComponent.adapterSignalsProvider);
        adapterCollections.add(adComponent.mediationSignalsProvider);
        adapterSources.add(sharedStateProvider);
        adapterCollections.add(parsedResponseProvider);
        adapterSources.add(collectorFactory);
        SourceSet adapterSet = new SourceSet(adapterSources, adapterCollections);
        this.adapterInfoLoaderProvider = yk2.for_(new AdapterInfoLoaderFactory(1, adapterSet));
        this.responseCacheProvider = yk2.for_(CacheFactory.INSTANCE);
        hl2 cachedResponseExecutor = appComponent.executorProvider;
        this.cachedResponseProvider = yk2.for_(new CachedResponseFactory(this.responseCacheProvider,
                cachedResponseExecutor, 0));
        ListenerKeyFactory listenerKeyFactory = new ListenerKeyFactory(eventListener);
        ListenerIdFactory listenerIdFactory = new ListenerIdFactory(eventListener);
        hl2 consentProvider = appComponent.consentProvider;
        hl2 privacyProvider = appComponent.privacyProvider;
        hl2 idProvider = adComponent.idProvider;
        hl2 cachedResponses = this.cachedResponseProvider;
        consentStateProvider = yk2.for_(new ConsentStateFactory(consentProvider, privacyProvider, this.listenerModule,
                listenerIdFactory, idProvider));
        FallbackOptions fallbackOptions = new FallbackOptions(3, fallbackHandler);
        ContextHolder builderContextHolder = appComponent.contextHolder;
        hl2 builderExecutor = appComponent.executorProvider;
        hl2 timeoutProvider = appComponent.timeoutProvider;
        hl2 appStateProvider = adComponent.appStateProvider;
        hl2 storageProvider = appComponent.storageProvider;
        hl2 listenerState = this.listenerStateProvider;
        hl2 sdkStateProvider = adComponent.sdkStateProvider;
        hl2 responseCache = this.responseCacheProvider;
        FallbackOptions appFallbackOptions = appComponent.fallbackOptions;
        hl2 builderIdProvider = adComponent.idProvider;
        ListenerModule module = this.listenerModule;
        hl2 responseParser = this.responseParserProvider;
        ListenerKeyFactory keyFactory;
        this.requestBuilderProvider = yk2.for_(new RequestBuilderFactory(builderContextHolder, builderExecutor,
                timeoutProvider, keyFactory = listenerKeyFactory, this.listenerModule, appStateProvider,
                consentStateProvider, fallbackOptions, fallbackModule, storageProvider, sdkStateProvider,
                appFallbackOptions, builderIdProvider));
        RequestBuilderWrapper requestBuilderWrapper = new RequestBuilderWrapper(this.requestBuilderProvider, clock, 0);
        ContextHolder primaryContextHolder = appComponent.contextHolder;
        hl2 deviceProvider = appComponent.deviceProvider;
        hl2 networkProvider = appComponent.networkProvider;
        hl2 primaryConsentProvider = appComponent.consentProvider;
        this.primaryLoaderProvider = yk2.for_(new PrimaryLoaderFactory(primaryContextHolder, deviceProvider,
                networkProvider, keyFactory, module, primaryConsentProvider, 0));
        ContextHolder secondaryContextHolder = appComponent.contextHolder;
        hl2 secondaryDeviceProvider = appComponent.deviceProvider;
        hl2 secondaryConsentProvider = appComponent.consentProvider;
        hl2 localeProvider = appComponent.localeProvider;
        hl2 displayProvider = adComponent.displayProvider;
        this.secondaryLoaderProvider = yk2.for_(new SecondaryLoaderFactory(secondaryContextHolder,
                secondaryDeviceProvider, listenerKeyFactory, module, secondaryConsentProvider, localeProvider,
                displayProvider, 0));
        this.loaderPairProvider = yk2.for_(new LoaderPairFactory(this.primaryLoaderProvider,
                this.secondaryLoaderProvider, 0));
        hl2 readerExecutor = appComponent.executorProvider;
        hl2 cache;
        cacheReaderProvider = yk2.for_(new CacheReaderFactory(cache = responseCache, readerExecutor));
        hl2 writerExecutor = appComponent.executorProvider;
        cacheWriterProvider = yk2.for_(new CacheWriterFactory(cache, writerExecutor, 0));
        List cacheSources = new ArrayList<>(1);
        List cacheCollections = new ArrayList<>(1);
        cacheCollections.add(adComponent.cacheSignalsProvider);
        cacheSources.add(cacheWriterProvider);
        SourceSet cacheSet = new SourceSet(cacheSources, cacheCollections);
        ListenerModule moduleRef;
        cacheSignalProvider = yk2.for_(new CacheSignalFactory(cacheSet, moduleRef = module, 0));
        CacheSignalSource cacheSignalSource = new CacheSignalSource(cacheSignalProvider);
        TimedSourceFactory builderSource = new TimedSourceFactory(this.requestBuilderProvider, clock, 0);
        parsedResponseSourceProvider = yk2.for_(new ParsedResponseSourceFactory(responseParser, clock, listenerState,
                0));
        ContextHolder settingsContextHolder = appComponent.contextHolder;
        TaskRunner settingsTaskRunner = appComponent.taskRunner;
        AdSettings adSettings = adComponent.adSettings;
        hl2 requestBuilder = this.requestBuilderProvider;
        hl2 primaryLoader = this.primaryLoaderProvider;
        hl2 secondaryLoader = this.secondaryLoaderProvider;
        this.settingsProvider = yk2.for_(new SettingsFactory(settingsContextHolder, fallbackModule, moduleRef,
                settingsTaskRunner, adSettings));
        FallbackSourceFactory settingsFallbackSource = new FallbackSourceFactory(fallbackHandler,
                this.settingsProvider);
        List deviceSources = new ArrayList<>(7);
        List deviceCollections = new ArrayList<>(3);
        deviceSources.add(adComponent.deviceSignalsProvider);
        deviceSources.add(adComponent.hardwareSignalsProvider);
        deviceCollections.add(adComponent.displaySignalsProvider);
        deviceCollections.add(adComponent.audioSignalsProvider);
        deviceSources.add(this.loaderPairProvider);
        deviceSources.add(cacheReaderProvider);
        deviceSources.add(cacheSignalSource);
        deviceSources.add(builderSource);
        deviceCollections.add(parsedResponseSourceProvider);
        deviceSources.add(settingsFallbackSource);
        SourceSet deviceSet = new SourceSet(deviceSources, deviceCollections);
        deviceInfoLoaderProvider = yk2.for_(new DeviceInfoLoaderFactory(deviceSet, 0));
        hl2 signalTimeoutProvider = appComponent.timeoutProvider;
        hl2 settings = this.settingsProvider;
        requestSignalProvider = yk2.for_(new RequestSignalFactory(deviceInfoLoaderProvider, moduleRef,
                signalTimeoutProvider, clock, 1));
        RequestSignalSource requestSignalSource = new RequestSignalSource(fallbackHandler, requestSignalProvider, 1);
        ContextHolder statusContextHolder = appComponent.contextHolder;
        DeviceProperties deviceProperties = adComponent.deviceProperties;
        DevicePropertiesReader propertiesReader = new DevicePropertiesReader(statusContextHolder, deviceProperties);
        FallbackReader fallbackReader = new FallbackReader(fallbackHandler);
        hl2 batteryProvider = appComponent.batteryProvider;
        AdSettings statusSettings = adComponent.adSettings;
        deviceStatusProvider = yk2.for_(new DeviceStatusFactory(propertiesReader, statusContextHolder, batteryProvider,
                fallbackReader, statusSettings));
        DeviceStatusSource deviceStatusSource = new DeviceStatusSource(fallbackHandler, deviceStatusProvider, 0);
        List appSources = new ArrayList<>(5);
        List appCollections = new ArrayList<>(3);
        appSources.add(this.adComponent.appSignalsProvider);
        appCollections.add(this.adComponent.packageSignalsProvider);
        appCollections.add(this.adComponent.installSignalsProvider);
        appSources.add(this.adComponent.buildSignalsProvider);
        appSources.add(cachedResponses);
        appSources.add(requestBuilderWrapper);
        appCollections.add(requestSignalSource);
        appSources.add(deviceStatusSource);
        SourceSet appSet = new SourceSet(appSources, appCollections);
        appInfoLoaderProvider = yk2.for_(new AppInfoLoaderFactory(appSet, 0));
        hl2 secondaryLoaderRef;
        hl2 primaryLoaderRef;
        pairedSourceProvider = yk2.for_(new PairedSourceFactory(primaryLoaderRef = primaryLoader, clock,
                secondaryLoaderRef = secondaryLoader, 0));
        hl2 coordinatorExecutor = this.appComponent.executorProvider;
        hl2 cacheRef;
        cacheCoordinatorProvider = yk2.for_(new CoordinatorFactory(cacheRef = cache, coordinatorExecutor, 0));
        hl2 requestBuilderRef;
        BuilderSourceFactory builderSourceFactory = new BuilderSourceFactory(requestBuilderRef = requestBuilder, clock,
                0);
        List paramsSources = new ArrayList<>(5);
        List paramsCollections = new ArrayList<>(2);
        paramsSources.add(this.adComponent.paramsSignalsProvider);
        paramsSources.add(this.adComponent.queryParamsProvider);
        paramsCollections.add(this.adComponent.headerSignalsProvider);
        paramsCollections.add(this.adComponent.cookieSignalsProvider);
        paramsSources.add(pairedSourceProvider);
        paramsSources.add(cacheCoordinatorProvider);
        paramsSources.add(builderSourceFactory);
        SourceSet paramsSet = new SourceSet(paramsSources, paramsCollections);
        hl2 requestParamsLoader;
        requestParamsLoaderProvider = requestParamsLoader = yk2.for_(new RequestParamsLoaderFactory(paramsSet, 2));
        hl2 trackerPrivacyProvider = this.appComponent.privacyProvider;
        consentTrackerProvider = yk2.for_(new ConsentTrackerFactory(this.listenerModule, trackerPrivacyProvider, 0));
        TrackerSource trackerSource = new TrackerSource(consentTrackerProvider, clock, 0);
        List trackerSources = new ArrayList<>(1);
        List trackerCollections = new ArrayList<>(1);
        trackerCollections.add(this.adComponent.trackerSignalsProvider);
        trackerSources.add(trackerSource);
        SourceSet trackerSet = new SourceSet(trackerSources, trackerCollections);
        this.trackerLoaderProvider = yk2.for_(new AppInfoLoaderFactory(trackerSet, 1));
        hl2 lookupExecutor = this.appComponent.executorProvider;
        this.cacheLookupProvider = yk2.for_(new CacheLookupFactory(cacheRef, lookupExecutor, 1));
        List consentSources = new ArrayList<>(1);
        List consentCollections = new ArrayList<>(1);
        consentCollections.add(this.adComponent.consentSignalsProvider);
        consentSources.add(this.cacheLookupProvider);
        SourceSet consentSet = new SourceSet(consentSources, consentCollections);
        hl2 consentLoader;
        this.consentLoaderProvider = consentLoader = yk2.for_(new ConsentLoaderFactory(consentSet, 1));
        this.sharedStateReaderProvider = yk2.for_(new SharedStateReaderFactory(sharedState, contextStateProvider, 1));
        BuilderReaderFactory builderReader = new BuilderReaderFactory(requestBuilderRef, clock, 0);
        FallbackSettingsSource fallbackSettingsSource = new FallbackSettingsSource(fallbackHandler, settings);
        AdComponent ads = this.adComponent;
        hl2 taskContextProvider = ads.contextProvider;
        TaskRunner contextTaskRunner = this.appComponent.taskRunner;
        DeviceProperties taskDeviceProperties = ads.deviceProperties;
        hl2 consentLoaderRef = this.consentLoaderProvider;
        ContextTaskFactory contextTaskFactory = new ContextTaskFactory(taskContextProvider, contextTaskRunner,
                this.listenerModule, taskDeviceProperties);
        List networkSources = new ArrayList<>(8);
        List networkCollections = new ArrayList<>(3);
        networkSources.add(this.adComponent.networkSignalsProvider);
        networkSources.add(this.adComponent.connectionSignalsProvider);
        networkSources.add(this.adComponent.carrierSignalsProvider);
        networkCollections.add(this.adComponent.wifiSignalsProvider);
        networkCollections.add(this.adComponent.cellSignalsProvider);
        networkCollections.add(this.adComponent.proxySignalsProvider);
        networkSources.add(this.adComponent.vpnSignalsProvider);
        networkSources.add(this.sharedStateReaderProvider);
        networkSources.add(builderReader);
        networkSources.add(fallbackSettingsSource);
        networkSources.add(contextTaskFactory);
        SourceSet networkSet = new SourceSet(networkSources, networkCollections);
        networkInfoLoaderProvider = yk2.for_(new NetworkInfoLoaderFactory(0, networkSet));
        settingsLoaderProvider = yk2.for_(new SettingsLoaderFactory(appInfoLoaderProvider, 0));
        SharedStateSource sharedStateSource = new SharedStateSource(sharedState, settingsLoaderProvider);
        hl2 entryExecutor = this.appComponent.executorProvider;
        cacheEntryProvider = yk2.for_(new CacheEntryFactory(this.responseCacheProvider, entryExecutor));
        this.parsedResponseReaderProvider = yk2.for_(new ParsedResponseReaderFactory(this.responseParserProvider, clock,
                this.listenerStateProvider, 1));
        TrackerSource settingsTrackerSource = new TrackerSource(fallbackHandler, settings);
        List sessionSources = new ArrayList<>(3);
        List sessionCollections = new ArrayList<>(2);
        sessionCollections.add(this.adComponent.sessionSignalsProvider);
        sessionSources.add(sharedStateSource);
        sessionSources.add(cacheEntryProvider);
        sessionCollections.add(this.parsedResponseReaderProvider);
        sessionSources.add(settingsTrackerSource);
        SourceSet sessionSet = new SourceSet(sessionSources, sessionCollections);
        hl2 sessionInfoLoader;
        this.sessionInfoLoaderProvider = sessionInfoLoader = yk2.for_(new SessionInfoLoaderFactory(0, sessionSet));
        List targetingSources = Collections.emptyList();
        List targetingCollections = new ArrayList<>(1);
        targetingCollections.add(this.adComponent.targetingSignalsProvider);
        SourceSet targetingSet = new SourceSet(targetingSources, targetingCollections);
        targetingLoaderProvider = yk2.for_(new TargetingLoaderFactory(targetingSet));
        loaderMergeProvider = yk2.for_(new LoaderMergeFactory(primaryLoaderRef, secondaryLoaderRef, 0));
        RequestSignalReader requestSignalReader = new RequestSignalReader(fallbackHandler, requestSignalProvider, 1);
        List cacheInfoSources = new ArrayList<>(1);
        List cacheInfoCollections = new ArrayList<>(1);
        cacheInfoSources.add(loaderMergeProvider);
        cacheInfoCollections.add(requestSignalReader);
        SourceSet cacheInfoSet = new SourceSet(cacheInfoSources, cacheInfoCollections);
        cacheInfoLoaderProvider = yk2.for_(new CacheInfoLoaderFactory(cacheInfoSet, 0));
        hl2 keyExecutor = this.appComponent.executorProvider;
        this.cacheKeyProvider = yk2.for_(new CacheKeyFactory(this.responseCacheProvider, keyExecutor));
        BuilderKeySource builderKeySource = new BuilderKeySource(this.requestBuilderProvider, clock, 1);
        RequestSignalWriter requestSignalWriter = new RequestSignalWriter(fallbackHandler, requestSignalProvider, 1);
        ContextHolder keyContextHolder = this.appComponent.contextHolder;
        hl2 keyIdProvider = this.adComponent.idProvider;
        keyRecordProvider = yk2.for_(new TimedSourceFactory(keyContextHolder, keyIdProvider, 4));
        KeyedFallbackSource keyedFallbackSource = new KeyedFallbackSource(fallbackHandler, keyRecordProvider, 1);
        List locationSources = new ArrayList<>(3);
        List locationCollections = new ArrayList<>(2);
        locationCollections.add(this.adComponent.locationSignalsProvider);
        locationSources.add(this.cacheKeyProvider);
        locationSources.add(builderKeySource);
        locationCollections.add(requestSignalWriter);
        locationSources.add(keyedFallbackSource);
        SourceSet locationSet = new SourceSet(locationSources, locationCollections);
        LocationSourceSet locationSourceSet = new LocationSourceSet(locationSet);
        loaderPairReaderProvider = yk2.for_(new LoaderPairReaderFactory(this.primaryLoaderProvider,
                this.secondaryLoaderProvider));
        List pairSources = new ArrayList<>(1);
        List pairCollections = Collections.emptyList();
        pairSources.add(loaderPairReaderProvider);
        SourceSet pairSet = new SourceSet(pairSources, pairCollections);
        hl2 locationTimeoutProvider = this.appComponent.timeoutProvider;
        locationLoaderProvider = yk2.for_(new LocationLoaderFactory(locationSourceSet, pairSet, locationTimeoutProvider,
                0));
        adapterInfoSourceProvider = yk2.for_(new DeviceInfoLoaderFactory(this.adapterInfoLoaderProvider, 2));
        SourceWrapper adapterInfoWrapper = new SourceWrapper(adapterInfoSourceProvider, 0);
        KeyedFallbackReader keyedFallbackReader = new KeyedFallbackReader(fallbackHandler, keyRecordProvider, 1);
        List settingsSources = new ArrayList<>(1);
        List settingsCollections = new ArrayList<>(1);
        settingsCollections.add(adapterInfoWrapper);
        settingsSources.add(keyedFallbackReader);
        SourceSet settingsSet = new SourceSet(settingsSources, settingsCollections);
        this.settingsSourceProvider = yk2.for_(new SettingsLoaderFactory(settingsSet, 1));
        loaderCoordinatorProvider = yk2.for_(new CoordinatorFactory(this.sessionInfoLoaderProvider,
                this.settingsSourceProvider, 1));
        fallbackSourceProvider = yk2.for_(new FallbackSourceFactory(appInfoLoaderProvider, this.listenerModule, 1));
        SettingsFallbackSource settingsFallback = new SettingsFallbackSource(fallbackHandler, fallbackSourceProvider,
                0);
        List screenSources = new ArrayList<>(1);
        List screenCollections = Collections.emptyList();
        screenSources.add(settingsFallback);
        SourceSet screenSet = new SourceSet(screenSources, screenCollections);
        this.screenInfoLoaderProvider = yk2.for_(new ScreenInfoLoaderFactory(screenSet, 1));
        parsedResponseWriterProvider = yk2.for_(new ParsedResponseWriterFactory(this.responseParserProvider, clock,
                this.listenerStateProvider, 1));
        RequestSignalChecker requestSignalChecker = new RequestSignalChecker(fallbackHandler, requestSignalProvider, 2);
        List pairedSources = Collections.emptyList();
        List pairedCollections = new ArrayList<>(3);
        pairedCollections.add(this.adComponent.pairedSignalsProvider);
        pairedCollections.add(parsedResponseWriterProvider);
        pairedCollections.add(requestSignalChecker);
        SourceSet pairedSet = new SourceSet(pairedSources, pairedCollections);
        hl2 pairedContextProvider = this.adComponent.contextProvider;
        hl2 contextPair;
        contextPairProvider = contextPair = yk2.for_(new PairedSourceFactory(pairedContextProvider, pairedSet,
                this.listenerModule, 1));
        hl2 configContextProvider = this.adComponent.contextProvider;
        AppComponent app = this.appComponent;
        TaskRunner configTaskRunner = app.taskRunner;
        ConfigReader configReader = app.configReader;
        hl2 contextConfig;
        contextConfigProvider = contextConfig = yk2.for_(new ContextConfigFactory(configContextProvider,
                configTaskRunner, this.listenerModule, configReader));
        hl2 registryContextProvider = this.adComponent.contextProvider;
        hl2 registry;
        registryProvider = registry = yk2.for_(new RegistryFactory(this.requestRegistry, registryContextProvider,
                contextConfigProvider, 0));
        hl2 schedulerExecutor = this.appComponent.executorProvider;
        FallbackScheduler fallbackScheduler = new FallbackScheduler(fallbackHandler, schedulerExecutor);
        List schedulerSources = new ArrayList<>(1);
        List schedulerCollections = new ArrayList<>(1);
        schedulerCollections.add(this.adComponent.schedulerSignalsProvider);
        schedulerSources.add(fallbackScheduler);
        SourceSet schedulerSet = new SourceSet(schedulerSources, schedulerCollections);
        hl2 schedulerLoader;
        schedulerLoaderProvider = schedulerLoader = yk2.for_(new SchedulerLoaderFactory(schedulerSet, 0));
        AdComponent pipelineAds = this.adComponent;
        hl2 loaderOptionsProvider = pipelineAds.loaderOptionsProvider;
        hl2 extrasProvider = pipelineAds.extrasProvider;
        AppComponent pipelineApp = this.appComponent;
        hl2 pipelineExecutor = pipelineApp.executorProvider;
        hl2 pipelineStorage = pipelineApp.storageProvider;
        hl2 pipelineConsent = pipelineApp.consentProvider;
        hl2 pipelinePrivacy = pipelineApp.privacyProvider;
        hl2 pipelineNetwork = pipelineApp.networkProvider;
        hl2 pipelineLocale = pipelineApp.localeProvider;
        this.requestPipelineProvider = yk2.for_(new RequestPipelineFactory(requestParamsLoader, appInfoLoaderProvider,
                loaderOptionsProvider, sessionInfoLoader, extrasProvider, pipelineExecutor, contextPair,
                this.responseParserProvider, registry, contextConfig, pipelineStorage, schedulerLoader,
                pipelineConsent, pipelinePrivacy, pipelineNetwork, pipelineLocale, consentLoader));
        hl2 extras = this.adComponent.extrasProvider;
        this.loaderSetProvider = yk2.for_(new LoaderSetFactory(requestParamsLoaderProvider, consentLoaderRef,
                deviceInfoLoaderProvider, appInfoLoaderProvider, networkInfoLoaderProvider, locationLoaderProvider,
                extras, targetingLoaderProvider, this.sessionInfoLoaderProvider, this.screenInfoLoaderProvider,
                cacheInfoLoaderProvider));
    }

    @Override
    public final SessionHandler createSessionHandler() {
        ListenerConfig config = (ListenerConfig) this.eventListener.config;
        Checks.checkNotNull(config);
        ListenerOptions options = (ListenerOptions) this.eventListener.options;
        Checks.checkNotNull(options);
        AdapterInfoLoader adapterInfoLoader = (AdapterInfoLoader) adapterInfoLoaderProvider.do__2();
        NetworkInfoLoader networkInfoLoader = (NetworkInfoLoader) networkInfoLoaderProvider.do__2();
        FormatSpec formatSpec = this.adComponent.adConfig.formatSpec;
        ListenerOptions requestOptions = (ListenerOptions) this.eventListener.options;
        Checks.checkNotNull(requestOptions);
        String tag = (String) this.eventListener.tag;
        VersionInfo versionInfo = (VersionInfo) this.adComponent.versionInfoProvider.do__2();
        ListenerSnapshot snapshot = this.eventListener.snapshot();
        String versionName = (String) this.adComponent.versionNameProvider.do__2();
        ListenerRequest listenerRequest = new ListenerRequest(requestOptions, tag, versionInfo, snapshot, versionName);
        ResponseCache responseCache = (ResponseCache) responseCacheProvider.do__2();
        int maxSize = FixedSet.maxSize;
        SetBuilder signalBuilder = new SetBuilder(2);
        signalBuilder.addAll(this.adComponent.adConfig.baseSignals);
        SignalPlugin signalPlugin = (SignalPlugin) this.adComponent.signalPluginProvider.do__2();
        PoolExecutor defaultExecutor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(defaultExecutor);
        signalBuilder.add(new BoundSource(signalPlugin, defaultExecutor));
        FixedSet signals = signalBuilder.build();
        SignalSetWrapper signalSetWrapper = new SignalSetWrapper(signals);
        RequestComposer requestComposer = new RequestComposer(config, options, adapterInfoLoader, networkInfoLoader,
                formatSpec, listenerRequest, responseCache, signalSetWrapper);
        Context context = (Context) this.adComponent.contextProvider.do__2();
        FallbackState fallbackState = this.fallbackHandler;
        ErrorReporter errorReporter = fallbackState.errorReporter;
        FallbackPolicy policy = fallbackState.policy;
        Checks.checkNotNull(policy);
        SetBuilder statusBuilder = new SetBuilder(3);
        Set set = this.fallbackHandler.collectSignals((RequestSignal) requestSignalProvider.do__2());
        Checks.checkNotNull(set);
        statusBuilder.addAll(set);
        DeviceStatus deviceStatus = (DeviceStatus) deviceStatusProvider.do__2();
        PoolExecutor mainExecutor = ThreadPools.mainExecutor;
        statusBuilder.add(new BoundSource(deviceStatus, mainExecutor));
        KeyRecord keyRecord = (KeyRecord) keyRecordProvider.do__2();
        statusBuilder.add(new BoundSource(keyRecord, mainExecutor));
        FixedSet statusSignals = statusBuilder.build();
        SignalSetHolder signalSetHolder = new SignalSetHolder(statusSignals);
        LocationLoader locationLoader = (LocationLoader) locationLoaderProvider.do__2();
        AdLoaderOptions loaderOptions = (AdLoaderOptions) this.adComponent.loaderOptionsProvider.do__2();
        SettingsLoader settingsLoader = (SettingsLoader) settingsLoaderProvider.do__2();
        ListenerOptions sessionOptions = (ListenerOptions) this.eventListener.options;
        Checks.checkNotNull(sessionOptions);
        UptimeTracker uptimeTracker = (UptimeTracker) this.appComponent.uptimeTrackerProvider.do__2();
        AdRequestOptions adRequestOptions = (AdRequestOptions) this.adComponent.requestOptionsProvider.do__2();
        return new SessionHandler(requestComposer, context, errorReporter, policy, signalSetHolder, locationLoader,
                loaderOptions, settingsLoader, sessionOptions, uptimeTracker, adRequestOptions);
    }

    public final LoaderBundle createLoaderBundle() {
        return new LoaderBundle((RequestParamsLoader) requestParamsLoaderProvider.do__2(),
                (ConsentLoader) consentLoaderProvider.do__2(), (DeviceInfoLoader) deviceInfoLoaderProvider.do__2(),
                (AppInfoLoader) appInfoLoaderProvider.do__2(), (NetworkInfoLoader) networkInfoLoaderProvider.do__2(),
                (LocationLoader) locationLoaderProvider.do__2(), (ExtrasLoader) adComponent.extrasProvider.do__2(),
                (TargetingLoader) targetingLoaderProvider.do__2(),
                (SessionInfoLoader) sessionInfoLoaderProvider.do__2(),
                (ScreenInfoLoader) screenInfoLoaderProvider.do__2(),
                (CacheInfoLoader) cacheInfoLoaderProvider.do__2());
    }

    @Override
    public final LoaderCoordinator loaderCoordinator() {
        return (LoaderCoordinator) loaderCoordinatorProvider.do__2();
    }

    @Override
    public final RequestPipeline requestPipeline() {
        return (RequestPipeline) requestPipelineProvider.do__2();
    }

    public final SessionInfoLoader sessionInfoLoader() {
        return (SessionInfoLoader) sessionInfoLoaderProvider.do__2();
    }

    @Override
    public final DeviceInfoLoader deviceInfoLoader() {
        return (DeviceInfoLoader) deviceInfoLoaderProvider.do__2();
    }

    public final AdapterInfoLoader adapterInfoLoader() {
        return (AdapterInfoLoader) adapterInfoLoaderProvider.do__2();
    }

    @Override
    public final RequestParamsLoader requestParamsLoader() {
        return (RequestParamsLoader) requestParamsLoaderProvider.do__2();
    }

    public final AppInfoLoader appInfoLoader() {
        return (AppInfoLoader) appInfoLoaderProvider.do__2();
    }

    @Override
    public final ScreenInfoLoader screenInfoLoader() {
        return (ScreenInfoLoader) screenInfoLoaderProvider.do__2();
    }

    public final LoaderSet loaderSet() {
        return (LoaderSet) loaderSetProvider.do__2();
    }
}
