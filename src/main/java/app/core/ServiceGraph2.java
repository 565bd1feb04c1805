/*
 * Wires the object graph behind one ad request. The constructor creates a provider for each
 * service by wrapping a factory with Providers.of, and passes earlier providers into later
 * factories, so the order of statements follows the order of dependencies. Inputs come from the
 * app-level and renderer-level components and from the event listener and fallback handler passed
 * in. Most loaders sit on a SetFactory that is given two lists of providers. getSessionHandler and
 * the accessor methods read these providers when called. The resource pool and the sync state are
 * made on first use, one of each per graph, under the instance lock.
 */
package app.core;

import android.content.Context;

import Callbacks.VideoOptions;

import state.SharedState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ServiceGraph2 extends ServiceComponents {
    public final AppComponent appComponent;
    public final RendererComponent adComponent;
    /**
     * Created in the constructor rather than injected. The same object reaches
     * sharedStateProvider, sharedStateReaderProvider and the ProviderSupplier2 in the session set.
     */
    public final app.ui.Utils sharedState;
    public final AdEventListener3 eventListener;
    public final FallbackResultHandler fallbackHandler;
    /**
     * Created here and handed only to registryProvider's FactoryProvider.
     */
    public final RequestRegistry requestRegistry;
    /**
     * One ResultProvider built over the event listener. It is shared by most factories below,
     * directly or under the local names module and moduleRef.
     */
    public final ResultProvider listenerModule;
    public final Provider2 contextStateProvider;
    public final Provider2 sharedStateProvider;
    public final Provider2 configProvider;
    public final Provider2 listenerStateProvider;
    public final Provider2 requestProvider;
    public final Provider2 requestParamsProvider;
    public final Provider2 responseProvider;
    public final Provider2 responseParserProvider;
    public final Provider2 parsedResponseProvider;
    public final Provider2 adapterInfoLoaderProvider;
    public final Provider2 responseCacheProvider;
    public final Provider2 cachedResponseProvider;
    public final Provider2 consentStateProvider;
    public final Provider2 requestBuilderProvider;
    public final Provider2 primaryLoaderProvider;
    public final Provider2 secondaryLoaderProvider;
    public final Provider2 loaderPairProvider;
    public final Provider2 cacheReaderProvider;
    public final Provider2 cacheWriterProvider;
    public final Provider2 cacheSignalProvider;
    public final Provider2 parsedResponseSourceProvider;
    public final Provider2 settingsProvider;
    public final Provider2 deviceInfoLoaderProvider;
    public final Provider2 requestSignalProvider;
    public final Provider2 deviceStatusProvider;
    public final Provider2 appInfoLoaderProvider;
    public final Provider2 pairedSourceProvider;
    public final Provider2 cacheCoordinatorProvider;
    public final Provider2 requestParamsLoaderProvider;
    public final Provider2 consentTrackerProvider;
    public final Provider2 trackerLoaderProvider;
    public final Provider2 cacheLookupProvider;
    public final Provider2 consentLoaderProvider;
    public final Provider2 sharedStateReaderProvider;
    public final Provider2 networkInfoLoaderProvider;
    public final Provider2 settingsLoaderProvider;
    public final Provider2 cacheEntryProvider;
    public final Provider2 parsedResponseReaderProvider;
    public final Provider2 sessionInfoLoaderProvider;
    public final Provider2 targetingLoaderProvider;
    public final Provider2 loaderMergeProvider;
    public final Provider2 cacheInfoLoaderProvider;
    public final Provider2 cacheKeyProvider;
    public final Provider2 keyRecordProvider;
    public final Provider2 loaderPairReaderProvider;
    public final Provider2 locationLoaderProvider;
    public final Provider2 adapterInfoSourceProvider;
    public final Provider2 settingsSourceProvider;
    public final Provider2 loaderCoordinatorProvider;
    public final Provider2 fallbackSourceProvider;
    public final Provider2 screenInfoLoaderProvider;
    public final Provider2 parsedResponseWriterProvider;
    public final Provider2 contextPairProvider;
    public final Provider2 contextConfigProvider;
    public final Provider2 registryProvider;
    public final Provider2 schedulerLoaderProvider;
    public final Provider2 requestPipelineProvider;
    public final Provider2 loaderSetProvider;

    /**
     * Assigns each final field once. A factory can only be built after every provider it takes is
     * assigned, so moving a statement above the one that sets its input would hand the factory an
     * unassigned provider or stop the code from compiling.
     */
    public ServiceGraph2(AppComponent appComponent, RendererComponent adComponent, AdEventListener3 eventListener,
            FallbackResultHandler fallbackHandler) {
        this.appComponent = appComponent;
        this.adComponent = adComponent;
        sharedState = new app.ui.Utils();
        // Stays local: its only use is inside collectorFactory for the adapter set.
        StateHolder signalCollector = new StateHolder();
        this.eventListener = eventListener;
        this.fallbackHandler = fallbackHandler;
        this.requestRegistry = new RequestRegistry();
        new RuntimeInit();
        this.listenerModule = new ResultProvider(eventListener);
        Provider2 contextProvider = adComponent.contextProvider;
        Provider2 configSource = appComponent.configSource;
        // contextStateProvider is shared by sharedStateProvider and sharedStateReaderProvider, so
        // it must be built before both.
        contextStateProvider = Providers.of(new ContextStateFactory(contextProvider, this.listenerModule, configSource, 1));
        sharedStateProvider = Providers.of(new DispatcherFullScreenModule(sharedState, contextStateProvider, 1));
        Provider2 appSettingsProvider = appComponent.appSettingsProvider;
        // configProvider is read by both responseProvider and responseParserProvider, which is why
        // it comes before them.
        configProvider = Providers.of(new ClockFactory(appSettingsProvider, 0));
        this.listenerStateProvider = Providers.of(new ValueFactory(1, this.listenerModule));
        DataProvider taskRunner = appComponent.dataSource;
        AdContentFactory sourceWrapper = DefaultCodecs.bufferPool;
        // requestProvider combines the listener module, the app's data source, the listener state
        // and the shared buffer pool. requestParamsProvider and responseProvider are both built on
        // it.
        requestProvider = Providers.of(new AdLoaderFactory(this.listenerModule, taskRunner, this.listenerStateProvider,
                sourceWrapper));
        ContextHolder contextHolder = appComponent.contextHolder;
        this.requestParamsProvider = Providers.of(new ServiceFactory(contextHolder, requestProvider, 0));
        // Clocks.SYSTEM goes only to responseProvider's ResolvedAdFactory.
        Clock timeoutPolicy = Clocks.SYSTEM;
        this.responseProvider = Providers.of(new ResolvedAdFactory(requestProvider, configProvider, timeoutPolicy, 0));
        Provider2 executorProvider = appComponent.executorProvider;
        Provider2 parserProvider = appComponent.parserProvider;
        // responseParserProvider feeds the parsed-response, parsed-response-source, reader and
        // writer providers, and also requestPipelineProvider. Changing it affects every set those
        // providers join.
        this.responseParserProvider = Providers.of(new RouteFactory(configProvider, this.requestParamsProvider,
                executorProvider, this.responseProvider, parserProvider));
        // The local named clock is a CipherProvider taken from HpkeUtil. That one object is the
        // second argument of every later factory that is given clock.
        CipherProvider clock = HpkeUtil.cipherProvider;
        parsedResponseProvider = Providers.of(new ParsedResponseFactory(this.responseParserProvider, clock,
                this.listenerStateProvider, 0));
        // fallbackModule wraps fallbackHandler and is also passed to requestBuilderProvider and
        // settingsProvider. fallbackWrapper wraps fallbackModule only for collectorFactory.
        WrappedSupplier fallbackModule = new WrappedSupplier(fallbackHandler);
        SupplierWrapper fallbackWrapper = new SupplierWrapper(fallbackModule);
        SetProvider5 collectorFactory = new SetProvider5(signalCollector, fallbackWrapper, 1);
        int initialCapacity = SetFactory.BASE_SIZE;
        // Each SetFactory below gets two lists, and each list is created with the exact number of
        // entries it will receive. Here the first list holds 2 (sharedStateProvider,
        // collectorFactory) and the second holds 3 (the two renderer signal providers, then
        // parsedResponseProvider). Within each list, entries keep the order of their add calls.
        List adapterSources = new ArrayList<>(2);
        List adapterCollections = new ArrayList<>(3);
        adapterCollections.add(adComponent.adapterSignalsProvider);
        adapterCollections.add(adComponent.mediationSignalsProvider);
        adapterSources.add(sharedStateProvider);
        adapterCollections.add(parsedResponseProvider);
        adapterSources.add(collectorFactory);
        SetFactory adapterSet = new SetFactory(adapterSources, adapterCollections);
        this.adapterInfoLoaderProvider = Providers.of(new ServiceFactory7(1, adapterSet));
        // responseCacheProvider wraps the CacheFactory singleton. It underlies the
        // cached-response, cache reader, writer, coordinator, lookup, entry and key providers, and
        // getSessionHandler reads it directly.
        this.responseCacheProvider = Providers.of(CacheFactory.INSTANCE);
        Provider2 cachedResponseExecutor = appComponent.executorProvider;
        this.cachedResponseProvider = Providers.of(new ServiceProviderFactory(this.responseCacheProvider,
                cachedResponseExecutor, 0));
        // Both helpers wrap the same eventListener. listenerIdFactory goes to
        // consentStateProvider, and listenerKeyFactory goes to the request builder and both
        // loaders.
        ResultSupplier2 listenerKeyFactory = new ResultSupplier2(eventListener);
        PageIconModule listenerIdFactory = new PageIconModule(eventListener);
        Provider2 consentProvider = appComponent.consentProvider;
        Provider2 privacyProvider = appComponent.privacyProvider;
        Provider2 idProvider = adComponent.idProvider;
        Provider2 cachedResponses = this.cachedResponseProvider;
        consentStateProvider = Providers.of(new CompositeFactory(consentProvider, privacyProvider, this.listenerModule,
                listenerIdFactory, idProvider));
        // This ProviderSupplier is built here over fallbackHandler and is a different object from
        // appComponent.fallbackOptions. requestBuilderProvider receives both, as separate
        // arguments.
        ProviderSupplier fallbackOptions = new ProviderSupplier(3, fallbackHandler);
        ContextProvider builderContextHolder = appComponent.contextSource;
        Provider2 builderExecutor = appComponent.executorProvider;
        Provider2 timeoutProvider = appComponent.timeoutProvider;
        Provider2 appStateProvider = adComponent.appStateProvider;
        Provider2 storageProvider = appComponent.storageProvider;
        Provider2 listenerState = this.listenerStateProvider;
        Provider2 sdkStateProvider = adComponent.sdkStateProvider;
        Provider2 responseCache = this.responseCacheProvider;
        ProviderSupplier appFallbackOptions = appComponent.fallbackOptions;
        Provider2 builderIdProvider = adComponent.idProvider;
        ResultProvider module = this.listenerModule;
        Provider2 responseParser = this.responseParserProvider;
        ResultSupplier2 keyFactory;
        // keyFactory is assigned inside the argument list and reused for primaryLoaderProvider. It
        // is the same object as listenerKeyFactory, which secondaryLoaderProvider gets by its own
        // name. requestBuilderProvider is later wrapped five times with clock: by
        // requestBuilderWrapper, builderSource, builderSourceFactory, builderReader and
        // builderKeySource.
        this.requestBuilderProvider = Providers.of(new AdEventHandlerFactory(builderContextHolder, builderExecutor,
                timeoutProvider, keyFactory = listenerKeyFactory, this.listenerModule, appStateProvider,
                consentStateProvider, fallbackOptions, fallbackModule, storageProvider, sdkStateProvider,
                appFallbackOptions, builderIdProvider));
        RequestBuilderWrapper requestBuilderWrapper = new RequestBuilderWrapper(this.requestBuilderProvider, clock, 0);
        ContextProvider primaryContextHolder = appComponent.contextSource;
        Provider2 deviceProvider = appComponent.deviceProvider;
        Provider2 networkProvider = appComponent.networkProvider;
        Provider2 primaryConsentProvider = appComponent.consentProvider;
        // The primary and secondary loaders are always combined as a pair, primary first. That
        // pairing is used by loaderPairProvider, pairedSourceProvider, loaderMergeProvider and
        // loaderPairReaderProvider.
        this.primaryLoaderProvider = Providers.of(new ImpressionReporterFactory(primaryContextHolder, deviceProvider,
                networkProvider, keyFactory, module, primaryConsentProvider, 0));
        ContextHolder secondaryContextHolder = appComponent.contextHolder;
        Provider2 secondaryDeviceProvider = appComponent.deviceProvider;
        Provider2 secondaryConsentProvider = appComponent.consentProvider;
        Provider2 localeProvider = appComponent.localeProvider;
        Provider2 displayProvider = adComponent.displayProvider;
        this.secondaryLoaderProvider = Providers.of(new ProviderFactory8(secondaryContextHolder,
                secondaryDeviceProvider, listenerKeyFactory, module, secondaryConsentProvider, localeProvider,
                displayProvider, 0));
        this.loaderPairProvider = Providers.of(new ReportingListenerFactory(this.primaryLoaderProvider,
                this.secondaryLoaderProvider, 0));
        Provider2 readerExecutor = appComponent.executorProvider;
        Provider2 cache;
        // cache is assigned inline from responseCache and later copied to cacheRef. All three
        // names refer to responseCacheProvider.
        cacheReaderProvider = Providers.of(new ExecutorPairProvider(cache = responseCache, readerExecutor));
        Provider2 writerExecutor = appComponent.executorProvider;
        cacheWriterProvider = Providers.of(new ExecutorProvider(cache, writerExecutor, 0));
        List cacheSources = new ArrayList<>(1);
        List cacheCollections = new ArrayList<>(1);
        cacheCollections.add(adComponent.cacheSignalsProvider);
        cacheSources.add(cacheWriterProvider);
        // A 1 and 1 set: cacheWriterProvider in the first list, the renderer's cache signals in
        // the second.
        SetFactory cacheSet = new SetFactory(cacheSources, cacheCollections);
        ResultProvider moduleRef;
        // moduleRef is assigned inline and is the same object as module and listenerModule.
        cacheSignalProvider = Providers.of(new CloseEmitterFactory(cacheSet, moduleRef = module, 0));
        PairProvider cacheSignalSource = new PairProvider(cacheSignalProvider);
        TimedSourceFactory builderSource = new TimedSourceFactory(this.requestBuilderProvider, clock, 0);
        parsedResponseSourceProvider = Providers.of(new ParsedResponseSourceFactory(responseParser, clock, listenerState,
                0));
        ContextProvider settingsContextHolder = appComponent.contextSource;
        DataProvider settingsTaskRunner = appComponent.dataSource;
        ObjectFactory5 adSettings = AdsHelper.debugExecutor;
        Provider2 requestBuilder = this.requestBuilderProvider;
        Provider2 primaryLoader = this.primaryLoaderProvider;
        Provider2 secondaryLoader = this.secondaryLoaderProvider;
        // settingsProvider feeds three fallbackHandler wrappers, one each in the device, network
        // and session sets, and getListener reads it directly.
        this.settingsProvider = Providers.of(new ContextProvider4(settingsContextHolder, fallbackModule, moduleRef,
                settingsTaskRunner, adSettings));
        ScreenStateListenerFactory settingsFallbackSource = new ScreenStateListenerFactory(fallbackHandler,
                this.settingsProvider);
        // The device set gets 7 entries in its first list (two renderer signal providers, then the
        // loader pair, cache reader, cache signal source, builder source and settings fallback)
        // and 3 in its second.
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
        SetFactory deviceSet = new SetFactory(deviceSources, deviceCollections);
        // requestSignalProvider reads deviceInfoLoaderProvider, so the device set has to be
        // complete first.
        deviceInfoLoaderProvider = Providers.of(new SetProvider(deviceSet, 0));
        Provider2 signalTimeoutProvider = appComponent.timeoutProvider;
        Provider2 settings = this.settingsProvider;
        // Four separate wrappers over fallbackHandler and requestSignalProvider follow, one for
        // each of the app, cache-info, location and paired sets. getSessionHandler reads
        // requestSignalProvider again for the pending subscriptions.
        requestSignalProvider = Providers.of(new ScreenImpressionTrackerFactory(deviceInfoLoaderProvider, moduleRef,
                signalTimeoutProvider, clock, 1));
        SetProvider4 requestSignalSource = new SetProvider4(fallbackHandler, requestSignalProvider, 1);
        ContextHolder statusContextHolder = appComponent.contextHolder;
        AppContextHolder deviceProperties = adComponent.deviceProperties;
        AdapterFactory propertiesReader = new AdapterFactory(statusContextHolder, deviceProperties);
        FallbackReader fallbackReader = new FallbackReader(fallbackHandler);
        Provider2 batteryProvider = appComponent.batteryProvider;
        AdTypeProvider statusSettings = adComponent.adSettings;
        // deviceStatusProvider is used twice: wrapped with fallbackHandler in the app set, and
        // read directly by getSessionHandler.
        deviceStatusProvider = Providers.of(new WebViewProvider(propertiesReader, statusContextHolder, batteryProvider,
                fallbackReader, statusSettings));
        IterableFactory deviceStatusSource = new IterableFactory(fallbackHandler, deviceStatusProvider, 0);
        // The app set gets 5 entries in its first list and 3 in its second. The mixed add order
        // does not matter across lists, only within each one.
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
        SetFactory appSet = new SetFactory(appSources, appCollections);
        // appInfoLoaderProvider is reused by settingsLoaderProvider, fallbackSourceProvider, the
        // request pipeline and the loader set.
        appInfoLoaderProvider = Providers.of(new SetBackedSetFactory(appSet, 0));
        Provider2 secondaryLoaderRef;
        Provider2 primaryLoaderRef;
        pairedSourceProvider = Providers.of(new ServiceProvider7(primaryLoaderRef = primaryLoader, clock,
                secondaryLoaderRef = secondaryLoader, 0));
        Provider2 coordinatorExecutor = this.appComponent.executorProvider;
        Provider2 cacheRef;
        // Both cacheCoordinatorProvider and loaderCoordinatorProvider use ServiceFactory8, each
        // with a different pair of providers.
        cacheCoordinatorProvider = Providers.of(new ServiceFactory8(cacheRef = cache, coordinatorExecutor, 0));
        Provider2 requestBuilderRef;
        BuilderSourceFactory builderSourceFactory = new BuilderSourceFactory(requestBuilderRef = requestBuilder, clock,
                0);
        // The params set gets 5 entries in its first list (two renderer providers, then
        // pairedSourceProvider, cacheCoordinatorProvider, builderSourceFactory) and 2 in its
        // second.
        List paramsSources = new ArrayList<>(5);
        List paramsCollections = new ArrayList<>(2);
        paramsSources.add(this.adComponent.paramsSignalsProvider);
        paramsSources.add(this.adComponent.queryParamsProvider);
        paramsCollections.add(this.adComponent.headerSignalsProvider);
        paramsCollections.add(this.adComponent.cookieSignalsProvider);
        paramsSources.add(pairedSourceProvider);
        paramsSources.add(cacheCoordinatorProvider);
        paramsSources.add(builderSourceFactory);
        SetFactory paramsSet = new SetFactory(paramsSources, paramsCollections);
        Provider2 requestParamsLoader;
        // The chained assignment keeps a local copy of the same provider, which
        // requestPipelineProvider receives under that local name. consentLoader,
        // sessionInfoLoader, contextPair, contextConfig, registry and schedulerLoader follow the
        // same pattern below.
        requestParamsLoaderProvider = requestParamsLoader = Providers.of(new ComponentProvider2(paramsSet, 2));
        Provider2 trackerPrivacyProvider = this.appComponent.privacyProvider;
        // consentTrackerProvider is reached only through trackerSource, which wraps it with clock
        // for the 1 and 1 tracker set.
        consentTrackerProvider = Providers.of(new ConsentTrackerFactory(this.listenerModule, trackerPrivacyProvider, 0));
        SwitchSupplier trackerSource = new SwitchSupplier(consentTrackerProvider, clock, 0);
        List trackerSources = new ArrayList<>(1);
        List trackerCollections = new ArrayList<>(1);
        trackerCollections.add(this.adComponent.trackerSignalsProvider);
        trackerSources.add(trackerSource);
        SetFactory trackerSet = new SetFactory(trackerSources, trackerCollections);
        this.trackerLoaderProvider = Providers.of(new SetBackedSetFactory(trackerSet, 1));
        Provider2 lookupExecutor = this.appComponent.executorProvider;
        // cacheLookupProvider is the only entry in the consent set's first list, beside the
        // renderer's consent signals.
        this.cacheLookupProvider = Providers.of(new ProviderFactory6(cacheRef, lookupExecutor, 1));
        List consentSources = new ArrayList<>(1);
        List consentCollections = new ArrayList<>(1);
        consentCollections.add(this.adComponent.consentSignalsProvider);
        consentSources.add(this.cacheLookupProvider);
        SetFactory consentSet = new SetFactory(consentSources, consentCollections);
        Provider2 consentLoader;
        this.consentLoaderProvider = consentLoader = Providers.of(new ConsentLoaderFactory(consentSet, 1));
        // Built from the same arguments as sharedStateProvider but as a separate Providers.of
        // wrapper. This one goes to the network set; the other goes to the adapter set.
        this.sharedStateReaderProvider = Providers.of(new DispatcherFullScreenModule(sharedState, contextStateProvider, 1));
        BuilderReaderFactory builderReader = new BuilderReaderFactory(requestBuilderRef, clock, 0);
        ComponentFactory2 fallbackSettingsSource = new ComponentFactory2(fallbackHandler, settings);
        RendererComponent ads = this.adComponent;
        Provider2 taskContextProvider = ads.contextProvider;
        DataProvider contextTaskRunner = this.appComponent.dataSource;
        AppContextHolder taskDeviceProperties = ads.deviceProperties;
        Provider2 consentLoaderRef = this.consentLoaderProvider;
        ContextInfoSource contextTaskFactory = new ContextInfoSource(taskContextProvider, contextTaskRunner,
                this.listenerModule, taskDeviceProperties);
        // The network set gets 8 entries in its first list (four renderer providers, then the
        // shared-state reader, builder reader, settings fallback and context task source) and 3 in
        // its second.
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
        SetFactory networkSet = new SetFactory(networkSources, networkCollections);
        networkInfoLoaderProvider = Providers.of(new SetSupplier(0, networkSet));
        // settingsLoaderProvider is built over appInfoLoaderProvider. The session set reaches it
        // through sharedStateSource, and getSessionHandler reads it as the settings loader.
        settingsLoaderProvider = Providers.of(new SetBackedProviderFactory(appInfoLoaderProvider, 0));
        ProviderSupplier2 sharedStateSource = new ProviderSupplier2(sharedState, settingsLoaderProvider);
        Provider2 entryExecutor = this.appComponent.executorProvider;
        cacheEntryProvider = Providers.of(new CacheSupplier(this.responseCacheProvider, entryExecutor));
        this.parsedResponseReaderProvider = Providers.of(new ParsedResponseReaderFactory(this.responseParserProvider, clock,
                this.listenerStateProvider, 1));
        SwitchSupplier settingsTrackerSource = new SwitchSupplier(fallbackHandler, settings);
        // The session set gets 3 entries in its first list and 2 in its second.
        List sessionSources = new ArrayList<>(3);
        List sessionCollections = new ArrayList<>(2);
        sessionCollections.add(this.adComponent.sessionSignalsProvider);
        sessionSources.add(sharedStateSource);
        sessionSources.add(cacheEntryProvider);
        sessionCollections.add(this.parsedResponseReaderProvider);
        sessionSources.add(settingsTrackerSource);
        SetFactory sessionSet = new SetFactory(sessionSources, sessionCollections);
        Provider2 sessionInfoLoader;
        this.sessionInfoLoaderProvider = sessionInfoLoader = Providers.of(new ContextSetProvider(0, sessionSet));
        // The targeting set has an empty, immutable first list. Its only entry is the renderer's
        // targeting signals in the second list.
        List targetingSources = Collections.emptyList();
        List targetingCollections = new ArrayList<>(1);
        targetingCollections.add(this.adComponent.targetingSignalsProvider);
        SetFactory targetingSet = new SetFactory(targetingSources, targetingCollections);
        targetingLoaderProvider = Providers.of(new MapSupplier(targetingSet));
        loaderMergeProvider = Providers.of(new ReporterListenerFactory(primaryLoaderRef, secondaryLoaderRef, 0));
        SetProvider4 requestSignalReader = new SetProvider4(fallbackHandler, requestSignalProvider, 1);
        List cacheInfoSources = new ArrayList<>(1);
        List cacheInfoCollections = new ArrayList<>(1);
        cacheInfoSources.add(loaderMergeProvider);
        cacheInfoCollections.add(requestSignalReader);
        SetFactory cacheInfoSet = new SetFactory(cacheInfoSources, cacheInfoCollections);
        cacheInfoLoaderProvider = Providers.of(new CacheInfoLoaderFactory(cacheInfoSet, 0));
        Provider2 keyExecutor = this.appComponent.executorProvider;
        // cacheKeyProvider is built from the same arguments as cacheEntryProvider but is a
        // separate provider, used by the location set.
        this.cacheKeyProvider = Providers.of(new CacheSupplier(this.responseCacheProvider, keyExecutor));
        HandlerTaskFactory builderKeySource = new HandlerTaskFactory(this.requestBuilderProvider, clock, 1);
        SetProvider4 requestSignalWriter = new SetProvider4(fallbackHandler, requestSignalProvider, 1);
        ContextHolder keyContextHolder = this.appComponent.contextHolder;
        Provider2 keyIdProvider = this.adComponent.idProvider;
        // Uses the same TimedSourceFactory class as builderSource, here with a context holder and
        // an id provider. keyRecordProvider is read by two fallbackHandler wrappers and by
        // getSessionHandler.
        keyRecordProvider = Providers.of(new TimedSourceFactory(keyContextHolder, keyIdProvider, 4));
        KeyedFallbackSource keyedFallbackSource = new KeyedFallbackSource(fallbackHandler, keyRecordProvider, 1);
        // The location set gets 3 entries in its first list (cache key, builder key source, keyed
        // fallback) and 2 in its second, then SetSupplier3 wraps it.
        List locationSources = new ArrayList<>(3);
        List locationCollections = new ArrayList<>(2);
        locationCollections.add(this.adComponent.locationSignalsProvider);
        locationSources.add(this.cacheKeyProvider);
        locationSources.add(builderKeySource);
        locationCollections.add(requestSignalWriter);
        locationSources.add(keyedFallbackSource);
        SetFactory locationSet = new SetFactory(locationSources, locationCollections);
        SetSupplier3 locationSourceSet = new SetSupplier3(locationSet);
        loaderPairReaderProvider = Providers.of(new StatsFactory(this.primaryLoaderProvider,
                this.secondaryLoaderProvider));
        List pairSources = new ArrayList<>(1);
        // The pair set has an empty second list, so its only entry is loaderPairReaderProvider.
        List pairCollections = Collections.emptyList();
        pairSources.add(loaderPairReaderProvider);
        SetFactory pairSet = new SetFactory(pairSources, pairCollections);
        Provider2 locationTimeoutProvider = this.appComponent.timeoutProvider;
        // locationLoaderProvider combines the location set, the pair set and the app's timeout
        // provider.
        locationLoaderProvider = Providers.of(new ScheduledAdTaskFactory(locationSourceSet, pairSet, locationTimeoutProvider,
                0));
        // adapterInfoSourceProvider is layered on adapterInfoLoaderProvider and wrapped again by
        // ConfigSupplier for the settings set.
        adapterInfoSourceProvider = Providers.of(new SetProvider(this.adapterInfoLoaderProvider, 2));
        ConfigSupplier adapterInfoWrapper = new ConfigSupplier(adapterInfoSourceProvider, 0);
        ProviderWrapper2 keyedFallbackReader = new ProviderWrapper2(fallbackHandler, keyRecordProvider, 1);
        List settingsSources = new ArrayList<>(1);
        List settingsCollections = new ArrayList<>(1);
        settingsCollections.add(adapterInfoWrapper);
        settingsSources.add(keyedFallbackReader);
        SetFactory settingsSet = new SetFactory(settingsSources, settingsCollections);
        this.settingsSourceProvider = Providers.of(new SetBackedProviderFactory(settingsSet, 1));
        // loaderCoordinatorProvider needs sessionInfoLoaderProvider and settingsSourceProvider, so
        // it comes after both.
        loaderCoordinatorProvider = Providers.of(new ServiceFactory8(this.sessionInfoLoaderProvider,
                this.settingsSourceProvider, 1));
        fallbackSourceProvider = Providers.of(new FallbackSourceFactory(appInfoLoaderProvider, this.listenerModule, 1));
        SettingsFallbackSource settingsFallback = new SettingsFallbackSource(fallbackHandler, fallbackSourceProvider,
                0);
        // The screen set holds only settingsFallback, which wraps fallbackSourceProvider and so
        // depends on appInfoLoaderProvider.
        List screenSources = new ArrayList<>(1);
        List screenCollections = Collections.emptyList();
        screenSources.add(settingsFallback);
        SetFactory screenSet = new SetFactory(screenSources, screenCollections);
        this.screenInfoLoaderProvider = Providers.of(new ScreenInfoLoaderFactory(screenSet, 1));
        parsedResponseWriterProvider = Providers.of(new ParsedResponseWriterFactory(this.responseParserProvider, clock,
                this.listenerStateProvider, 1));
        ThrowsSetFactory requestSignalChecker = new ThrowsSetFactory(fallbackHandler, requestSignalProvider, 2);
        List pairedSources = Collections.emptyList();
        // The paired set has no first-list entries. Its 3 second-list entries are the renderer's
        // paired signals, parsedResponseWriterProvider and requestSignalChecker.
        List pairedCollections = new ArrayList<>(3);
        pairedCollections.add(this.adComponent.pairedSignalsProvider);
        pairedCollections.add(parsedResponseWriterProvider);
        pairedCollections.add(requestSignalChecker);
        SetFactory pairedSet = new SetFactory(pairedSources, pairedCollections);
        Provider2 pairedContextProvider = this.adComponent.contextProvider;
        Provider2 contextPair;
        contextPairProvider = contextPair = Providers.of(new ServiceProvider7(pairedContextProvider, pairedSet,
                this.listenerModule, 1));
        Provider2 configContextProvider = this.adComponent.contextProvider;
        AppComponent app = this.appComponent;
        DataProvider configTaskRunner = app.dataSource;
        ContextLookup configReader = app.contextLookup;
        Provider2 contextConfig;
        contextConfigProvider = contextConfig = Providers.of(new ServiceProvider6(configContextProvider,
                configTaskRunner, this.listenerModule, configReader));
        Provider2 registryContextProvider = this.adComponent.contextProvider;
        Provider2 registry;
        // registryProvider reads contextConfigProvider, so contextConfig has to be assigned first.
        registryProvider = registry = Providers.of(new FactoryProvider(this.requestRegistry, registryContextProvider,
                contextConfigProvider, 0));
        Provider2 schedulerExecutor = this.appComponent.executorProvider;
        NavigationFactory fallbackScheduler = new NavigationFactory(fallbackHandler, schedulerExecutor);
        // A 1 and 1 set: fallbackScheduler, which binds fallbackHandler to the app executor,
        // beside the renderer's scheduler signals.
        List schedulerSources = new ArrayList<>(1);
        List schedulerCollections = new ArrayList<>(1);
        schedulerCollections.add(this.adComponent.schedulerSignalsProvider);
        schedulerSources.add(fallbackScheduler);
        SetFactory schedulerSet = new SetFactory(schedulerSources, schedulerCollections);
        Provider2 schedulerLoader;
        schedulerLoaderProvider = schedulerLoader = Providers.of(new ResumeEmitterFactory(schedulerSet, 0));
        RendererComponent pipelineAds = this.adComponent;
        Provider2 loaderOptionsProvider = pipelineAds.loaderOptionsProvider;
        Provider2 extrasProvider = pipelineAds.extrasProvider;
        AppComponent pipelineApp = this.appComponent;
        Provider2 pipelineExecutor = pipelineApp.executorProvider;
        Provider2 pipelineStorage = pipelineApp.storageProvider;
        Provider2 pipelineConsent = pipelineApp.consentProvider;
        Provider2 pipelinePrivacy = pipelineApp.privacyProvider;
        Provider2 pipelineNetwork = pipelineApp.networkProvider;
        Provider2 pipelineLocale = pipelineApp.localeProvider;
        // DelegateHolderFactory takes 17 arguments, most of them typed Provider2, so swapping two
        // of them still compiles. Their order must match its constructor.
        this.requestPipelineProvider = Providers.of(new DelegateHolderFactory(requestParamsLoader, appInfoLoaderProvider,
                loaderOptionsProvider, sessionInfoLoader, extrasProvider, pipelineExecutor, contextPair,
                this.responseParserProvider, registry, contextConfig, pipelineStorage, schedulerLoader,
                pipelineConsent, pipelinePrivacy, pipelineNetwork, pipelineLocale, consentLoader));
        Provider2 extras = this.adComponent.extrasProvider;
        // Passes the same eleven providers, in the same order, that createLoaderBundle reads.
        // loaderSet returns this provider's value cast to LoaderBundle.
        this.loaderSetProvider = Providers.of(new LoaderSetFactory(requestParamsLoaderProvider, consentLoaderRef,
                deviceInfoLoaderProvider, appInfoLoaderProvider, networkInfoLoaderProvider, locationLoaderProvider,
                extras, targetingLoaderProvider, this.sessionInfoLoaderProvider, this.screenInfoLoaderProvider,
                cacheInfoLoaderProvider));
    }

    @Override
    public final SessionHandler getSessionHandler() {
        KeyState config = (KeyState) this.eventListener.config;
        Checks.checkNotNull(config);
        RequestSpec options = (RequestSpec) this.eventListener.handler;
        Checks.checkNotNull(options);
        SetWrapper adapterInfoLoader = (SetWrapper) adapterInfoLoaderProvider.get();
        TagSetHolder networkInfoLoader = (TagSetHolder) networkInfoLoaderProvider.get();
        ParentAttachable formatSpec = this.adComponent.adConfig.samplingPolicy;
        // The listener's handler is read here for the second of three times, and each read is
        // checked on its own.
        RequestSpec requestOptions = (RequestSpec) this.eventListener.handler;
        Checks.checkNotNull(requestOptions);
        String tag = (String) this.eventListener.listener;
        RequestTracker2 versionInfo = (RequestTracker2) this.adComponent.versionInfoProvider.get();
        MediaDescription snapshot = this.eventListener.getAdData();
        String versionName = (String) this.adComponent.versionNameProvider.get();
        AdInfo2 listenerRequest = new AdInfo2(requestOptions, tag, versionInfo, snapshot, versionName);
        CompositeListener responseCache = (CompositeListener) responseCacheProvider.get();
        int maxSize = FixedSet.maxSize;
        // The signal set is the renderer config's base signals plus one AdRequest that pairs the
        // signal plugin with the cached executor.
        SetBuilder signalBuilder = new SetBuilder(2);
        signalBuilder.addAll(this.adComponent.adConfig.baseSignals);
        Object signalPlugin = this.adComponent.signalPluginProvider.get();
        AdFormat2 defaultExecutor = ThreadPools.cachedExecutor;
        Checks.checkNotNull(defaultExecutor);
        signalBuilder.add(new AdRequest(signalPlugin, defaultExecutor));
        FixedSet signals = signalBuilder.build();
        ErrorSource signalSetWrapper = new ErrorSource(signals);
        // AdServices is assembled from eight parts: config, options, adapter and network loaders,
        // sampling policy, listener request, response cache and signal set.
        AdServices requestComposer = new AdServices(config, options, adapterInfoLoader, networkInfoLoader,
                formatSpec, listenerRequest, responseCache, signalSetWrapper);
        Context context = (Context) this.adComponent.contextProvider.get();
        SubscriptionFactory fallbackState = this.fallbackHandler;
        ContextInitializer errorReporter = fallbackState.registry;
        ClickListenerHolder policy = fallbackState.scheduler;
        Checks.checkNotNull(policy);
        // The status set combines the fallback handler's pending subscriptions for the current
        // request signal with device status and key record, which are each paired with the main
        // executor.
        SetBuilder statusBuilder = new SetBuilder(3);
        Set set = this.fallbackHandler.pendingSubscriptions((ScreenImpressionTracker) requestSignalProvider.get());
        Checks.checkNotNull(set);
        statusBuilder.addAll(set);
        WebViewSession deviceStatus = (WebViewSession) deviceStatusProvider.get();
        AdFormat2 mainExecutor = ThreadPools.mainExecutor;
        statusBuilder.add(new AdRequest(deviceStatus, mainExecutor));
        KeyRecord keyRecord = (KeyRecord) keyRecordProvider.get();
        statusBuilder.add(new AdRequest(keyRecord, mainExecutor));
        FixedSet statusSignals = statusBuilder.build();
        SignalSetHolder signalSetHolder = new SignalSetHolder(statusSignals);
        ScheduledAdTask locationLoader = (ScheduledAdTask) locationLoaderProvider.get();
        LoaderOptions loaderOptions = (LoaderOptions) this.adComponent.loaderOptionsProvider.get();
        PlaybackStateListener settingsLoader = (PlaybackStateListener) settingsLoaderProvider.get();
        RequestSpec sessionOptions = (RequestSpec) this.eventListener.handler;
        Checks.checkNotNull(sessionOptions);
        UptimeTracker uptimeTracker = (UptimeTracker) this.appComponent.uptimeTrackerProvider.get();
        VideoOptions adRequestOptions = (VideoOptions) this.adComponent.requestOptionsProvider.get();
        // The final argument order must match SessionHandler's constructor.
        return new SessionHandler(requestComposer, context, errorReporter, policy, signalSetHolder, locationLoader,
                loaderOptions, settingsLoader, sessionOptions, uptimeTracker, adRequestOptions);
    }

    /**
     * Makes a LoaderBundle directly from the eleven loader providers, reading each one on every
     * call, and casts each value to the type the bundle takes.
     */
    public final LoaderBundle createLoaderBundle() {
        return new LoaderBundle((SetListenerSet) requestParamsLoaderProvider.get(),
                (ConsentLoader) consentLoaderProvider.get(), (StaticSet) deviceInfoLoaderProvider.get(),
                (ReadyListenerSet) appInfoLoaderProvider.get(), (TagSetHolder) networkInfoLoaderProvider.get(),
                (ScheduledAdTask) locationLoaderProvider.get(), (ExtrasLoader) adComponent.extrasProvider.get(),
                (GuardedFlagSet) targetingLoaderProvider.get(),
                (SetBroadcaster) sessionInfoLoaderProvider.get(),
                (ScreenInfoLoader) screenInfoLoaderProvider.get(),
                (CacheInfoLoader) cacheInfoLoaderProvider.get());
    }

    /**
     * Each accessor from here on returns its provider's value cast to the declared type. A factory
     * that yields another type fails only at that cast, with ClassCastException.
     */
    @Override
    public final AdInfo loaderCoordinator() {
        return (AdInfo) loaderCoordinatorProvider.get();
    }

    @Override
    public final DelegateHolder2 requestPipeline() {
        return (DelegateHolder2) requestPipelineProvider.get();
    }

    public final SetBroadcaster sessionInfoLoader() {
        return (SetBroadcaster) sessionInfoLoaderProvider.get();
    }

    @Override
    public final StaticSet deviceInfoLoader() {
        return (StaticSet) deviceInfoLoaderProvider.get();
    }

    public final SetWrapper adapterInfoLoader() {
        return (SetWrapper) adapterInfoLoaderProvider.get();
    }

    @Override
    public final SetListenerSet requestParamsLoader() {
        return (SetListenerSet) requestParamsLoaderProvider.get();
    }

    public final ReadyListenerSet appInfoLoader() {
        return (ReadyListenerSet) appInfoLoaderProvider.get();
    }

    @Override
    public final ScreenInfoLoader screenInfoLoader() {
        return (ScreenInfoLoader) screenInfoLoaderProvider.get();
    }

    public final LoaderBundle loaderSet() {
        return (LoaderBundle) loaderSetProvider.get();
    }

    /** The ad's event parameters: the loader coordinator built from the session and settings loaders. */
    @Override
    public final AdInfo getConfigFactory() {
        return loaderCoordinator();
    }

    /** The web view listeners' shared holder, built by the request pipeline. */
    @Override
    public final DelegateHolder2 getEventSink() {
        return requestPipeline();
    }

    /** The loaders' response side: the app info loader (same instance as appInfoLoader). */
    public final ReadyListenerSet getResponse() {
        return appInfoLoader();
    }

    /** The loaders' session side: the request parameter loader (same as requestParamsLoader). */
    public final SetListenerSet getSession() {
        return requestParamsLoader();
    }

    /** The renderer's sync state: one per graph, made on first use. */
    public SyncState syncState;

    /** The adapter's listener set (the one adapterInfoLoader gives). */
    public final SetWrapper getSnapshot() {
        return adapterInfoLoader();
    }

    /** The reward listeners of this graph's ad, one set per graph, made on first use. */
    public ObservableSet resourcePool;

    /**
     * Synchronized on this graph, like getSyncState, so concurrent first calls create a single
     * set. The pool starts as an ObservableSet over an empty set.
     */
    @Override
    public final synchronized ObservableSet getResourcePool() {
        if (this.resourcePool == null) {
            this.resourcePool = new ObservableSet(Collections.emptySet());
        }
        return this.resourcePool;
    }

    /**
     * buildChannel goes through this getter, so the sync state always exists before it is handed
     * out.
     */
    public final synchronized SyncState getSyncState() {
        if (this.syncState == null) {
            this.syncState = new SyncState();
        }
        return this.syncState;
    }

    /** The ad's event listener: the session handler settingsProvider builds (as ComponentGraph's). */
    public final AdEventListener getListener() {
        // The cast needs settingsProvider's ContextProvider4 to yield an AdEventListener.
        return (AdEventListener) this.settingsProvider.get();
    }

    /** The channel the adapter's result sink receives: forwards its callbacks to this graph's sets. */
    public final ForwardingListener buildChannel() {
        // Each call makes a new ForwardingListener, but the sync state and resource pool it
        // receives are this graph's single lazily created instances.
        return new ForwardingListener(getSyncState(), getSession(), getResponse(), getResourcePool());
    }
}
