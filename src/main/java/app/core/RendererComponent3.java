/*
 * Builds the per-request object graph for one ad request and hands out its roots. The constructor
 * takes shared providers from the app-wide AppComponent and combines them with the request's
 * arguments. It wires a long chain of factories and stores the results in final public fields.
 * Most chains meet in two places: presenterProvider, which getRenderer returns, and
 * contextLookupProvider, which getLoader returns. createRenderer and createLoader each build a new
 * child graph that receives both the app component and this component through self. Several values
 * are shared by many factories: the app context holder, the request-params provider, the static
 * cipher provider and the service source. Each one therefore has to be built before the first
 * factory that takes it.
 */
package app.core;

import ads.common.ParamHolder;
import ads.signals.SwitchSupplier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every field is final and is assigned once in the constructor. The four overridden methods only
 * read those fields, so nothing changes after construction. The fields are public so the child
 * graphs can reach them through self. Renaming, retyping or reassigning one changes what those
 * graphs receive.
 */
public final class RendererComponent3 extends RendererFactory {
    /**
     * Instance initialisers run after super() returns and before the constructor body. self
     * therefore already refers to this object on every line of the body. It is the reference
     * wrapped into selfInstance and passed to both kinds of child graph.
     */
    public final RendererComponent3 self = this;
    /**
     * The caller's app-wide component. The constructor first reads it through fields such as
     * contextModule and cacheFactory, then through static accessors such as contextModuleOf.
     * createRenderer and createLoader pass it on unchanged.
     */
    public final AppComponent appComponent;
    /**
     * The constructor also reads this argument's extra field for responseInfoProvider, so a null
     * _config throws NullPointerException there.
     */
    public final EventBus config;
    /**
     * Wraps the request's AdRequestParams2. It is passed, often through the local alias
     * contextHolder, to roughly twenty factories below, so all of them share this one holder.
     */
    public final AppContextHolder appContextHolder;
    public final Provider2 sessionSupplierProvider;
    public final Provider2 sharedPoolProvider;
    public final Provider2 requestFactoryProvider;
    /**
     * Built as a plain object rather than through Providers.wrap. Within the constructor it is
     * read once, as the first argument to BinderFactory for the presenter.
     */
    public final RequestFactory rendererHolder;
    public final Provider2 valueSourceProvider;
    public final Provider2 fetchHelperProvider;
    public final Provider2 taskSourceProvider;
    public final Provider2 rendererSourceProvider;
    public final Provider2 signalsSwitchProvider;
    public final Provider2 bundleFactoryProvider;
    public final Provider2 valueSignalProvider;
    public final Provider2 moduleHolderProvider;
    public final Provider2 valueGroupProvider;
    public final Provider2 setFactoryProvider;
    public final Provider2 defaultConfigProvider;
    public final Provider2 scopeProvider;
    public final Provider2 serviceSourceProvider;
    public final Provider2 requestParamsProvider;
    public final Provider2 contentUrlSettingProvider;
    /**
     * Holds two string-keyed maps: the single measurement entry and the eight setting entries,
     * nine keys in all. A consumer finds a binding only under the exact key string written in the
     * constructor.
     */
    public final SettingsProvider settingsProvider;
    public final Provider2 poolSignalProvider;
    public final Provider2 signalServiceProvider;
    public final Provider2 returnProvider;
    public final Provider2 serviceFactoryProvider;
    public final Provider2 serviceSwitchProvider;
    public final Provider2 rootProvider;
    public final Provider2 providerCacheProvider;
    public final Provider2 serviceSupplierProvider;
    public final Provider2 configProvider;
    public final Provider2 providerFactoryProvider;
    public final Provider2 combinedServiceProvider;
    /**
     * Built from the EventBus argument. The same instance feeds the LiteProvider inside valueSet
     * and, through the alias valueSupplierRef, the renderer map factory.
     */
    public final ValueSupplier2 valueSupplier;
    public final Provider2 executorConfigProvider;
    public final Provider2 cachedSupplierProvider;
    public final Provider2 providerGateProvider;
    public final Provider2 debugServiceProvider;
    public final Provider2 resultSupplierProvider;
    public final Provider2 contextFactoryProvider;
    public final Provider2 contextLookupProvider;
    public final Provider2 hashProvider;
    public final Provider2 secondaryServiceProvider;
    public final Provider2 liteProvider;
    public final Provider2 cacheValueProvider;
    public final Provider2 holderProvider;
    public final Provider2 rendererCoreProvider;
    public final Provider2 renderSourceProvider;
    public final Provider2 renderTaskProvider;
    public final Provider2 fallbackRendererProvider;
    public final Provider2 rendererRegistryProvider;
    public final Provider2 staticCacheProvider;
    public final Provider2 fetchSetProvider;
    public final Provider2 scheduledSourceProvider;
    public final Provider2 webFactoryProvider;
    public final Provider2 keyConfigProvider;
    public final Provider2 scopeSourceProvider;
    public final Provider2 displayProvider;
    public final Provider2 presenterProvider;
    public final ProviderCombiner providerCombiner;
    public final ContextSetProvider nameBinder;
    public final SetProducer setProducer;
    public final ClickTrackerFactory providerCache;
    public final KindSupplier kindSupplier;
    public final ProviderFactory providerFactory;
    public final Provider2 scheduledFactoryProvider;
    public final AdLoaderHelper adLoaderHelper;
    public final SupplierAdapter supplierAdapter;
    public final VersionedSupplier versionedSupplier;
    public final Provider2 staticServiceProvider;
    public final LazyValueProvider lazyValueProvider;
    public final ValueFactory valueFactory;
    public final DensityProvider providerSwitch;
    public final ValueProvider valueProvider;
    public final SwitchSupplier switchSupplier;
    public final Provider2 versionedSupplierProvider;
    public final Provider2 dispatcherProvider;
    public final Provider2 secondaryScopeProvider;
    public final KeyedResolverFactory cookieStore;
    public final SourceProvider sourceProvider;
    public final EmptyProvider emptyProvider;
    public final Provider2 resultSwitchProvider;
    public final Provider2 providerSetProvider;
    public final SdkInfo objectProvider;
    public final EmptySetProvider2 emptySetProvider;
    public final SignalFactory sessionProvider;
    public final ConfigSupplier2 configSupplier;
    public final ModelProvider viewBinder;
    public final LazySetProvider lazySetProvider;
    public final EdgeProvider singleProvider;
    public final Provider2 modelSetProvider;
    // What the service graphs built by createRenderer read from this component.
    public final Provider2 adConfigurationProvider;
    /**
     * This field and the five that follow are RequestPartSupplier views of the one
     * adConfigurationProvider, differing only in their index argument.
     */
    public final Provider2 adRequestProvider;
    public final Provider2 adUnitProvider;
    public final Provider2 publisherProvider;
    public final Provider2 adFormatProvider;
    public final Provider2 nativeConfigProvider;
    public final Provider2 nativeOptionsProvider;
    public final Provider2 delayProvider;
    public final Provider2 responseProvider;
    public final Provider2 responseInfoProvider;
    public final Provider2 loadListenerProvider;
    public final Provider2 loadHandlerProvider;
    public final Provider2 clickListenerProvider;
    public final Provider2 clickHandlerProvider;
    public final Provider2 nativeListenerProvider;
    public final Provider2 eventListenerProvider;
    public final Provider2 eventHandlerProvider;
    public final Provider2 eventReporterProvider;
    public final Provider2 eventLoggerProvider;
    public final Provider2 queryListenerProvider;
    public final Provider2 adListenerSetProvider;
    public final Provider2 adEventSetProvider;
    public final Provider2 nativeListenerSetProvider;
    public final Provider2 nativeEventSetProvider;
    public final Provider2 clickListenerSetProvider;
    public final Provider2 clickEventSetProvider;
    public final Provider2 videoListenerSetProvider;
    public final Provider2 loadListenerSetProvider;
    public final Provider2 loadEventSetProvider;
    public final Provider2 metadataListenerSetProvider;
    public final Provider2 paidListenerSetProvider;
    public final Provider2 eventListenerSetProvider;
    public final Provider2 eventHandlerSetProvider;
    public final Provider2 eventReporterSetProvider;
    public final Provider2 swipeListenerSetProvider;
    public final Provider2 errorListenerSetProvider;
    public final Provider2 closeListenerSetProvider;
    public final Provider2 queryListenerSetProvider;
    public final Provider2 expandListenerSetProvider;
    /**
     * Built from the signal config. The same object is published again as configSource.
     */
    public final QueryRecorder queryRecorder;
    public final RenderConfig renderConfig;
    /**
     * Declared with a type but always assigned null in the constructor, so readers of this field
     * must handle null.
     */
    public final AdSession adSession;
    // The same bindings under the names the native graph (ProviderModule) reads.
    public final Provider2 whileProvider;
    public final Provider2 holder;
    public final Provider2 instanceofProvider;
    public final Provider2 secondProvider;
    public final Provider2 newProvider;
    public final Provider2 nativeProvider;
    public final Provider2 requestProvider;
    public final Provider2 loopItemsProvider;
    public final Provider2 loopExtraItemsProvider;
    public final Provider2 gotoEntryProvider;
    public final Provider2 gotoItemsProvider;
    public final Provider2 gotoExtraItemsProvider;
    public final Provider2 constEntryProvider;
    public final Provider2 constExtraEntryProvider;
    public final Provider2 constItemsProvider;
    public final Provider2 constExtraItemsProvider;
    public final Provider2 importItemsProvider;
    public final Provider2 nativeEntryProvider;
    public final Provider2 nativeExtraEntryProvider;
    public final Provider2 nativeItemsProvider;
    public final Provider2 nativeExtraItemsProvider;
    public final Provider2 returnItemsProvider;
    public final Provider2 switchItemsProvider;
    public final Provider2 defaultEntryProvider;
    public final Provider2 defaultSecondEntryProvider;
    public final Provider2 defaultThirdEntryProvider;
    public final Provider2 defaultFourthEntryProvider;
    public final Provider2 defaultItemsProvider;
    public final Provider2 defaultSecondItemsProvider;
    public final Provider2 defaultThirdItemsProvider;
    public final Provider2 packageItemsProvider;
    public final Provider2 privateItemsProvider;
    public final Provider2 interfaceItemsProvider;
    public final Provider2 requestItemsProvider;
    public final Provider2 requestEntryProvider;
    /**
     * Holds the same object as queryRecorder. Inside the constructor a local named configSource
     * (the app component's config source) hides this field. The assignment therefore goes through
     * this.
     */
    public final QueryRecorder configSource;
    /**
     * Not the same as resultSupplierProvider. A constructor local named resultSupplier holds that
     * provider, which is why this field is assigned through this and why the resultSwitchProvider
     * binding sees the local instead.
     */
    public final StoreProvider resultSupplier;
    /**
     * Wraps an anonymous provider that builds a SettingsListenerSet from the empty listener set on
     * each get.
     */
    public final Provider2 valuesProvider;

    /**
     * The Java compiler rejects reading a blank final field by simple name or through this before
     * it is assigned. Each binding must therefore come after every field it reads. Among the
     * arguments, _configHolder and _imageLoader are wrapped with InstanceProvider.ofNullable.
     * _request is wrapped with of, and the rest are used directly.
     */
    public RendererComponent3(AppComponent _component, ObjectHolder _request, EventBus _config, CodecUtil _codecUtil, HashUtil _hashUtil,
            HpkeUtil _hpkeUtil, KeyResolver _keyResolver, SignalConfig _signalConfig, AdRequestParams2 _adParams, ConfigHolder _configHolder,
            ImageLoader _imageLoader) {
        // Runs before the initialiser for self, so the parent constructor cannot observe self as
        // set.
        super();
        this.appComponent = _component;
        this.config = _config;
        // Created first because RequestFactory, ObjectFactory6 and most later factories take it.
        this.appContextHolder = new AppContextHolder(_adParams);
        Provider2 sessionSource = _component.sessionSourceProvider;
        // The session source is wrapped once. This same provider reaches RequestFactory,
        // ServiceHelper, ComponentFactory3, LoadCoordinator and AdConfigProvider.
        this.sessionSupplierProvider = Providers.wrap(new SessionSupplier(sessionSource));
        // Wraps the static shared pool. The local alias sharedPool later gives CacheFactory,
        // SettingsSignals and the pool SignalFactory this same wrapped provider.
        this.sharedPoolProvider = Providers.wrap(InstanceProvider.of(app.ui.Common.sharedPool));
        Provider2 timeProvider = _component.timeProvider;
        AdInfoProvider cacheFactory = _component.cacheFactory;
        // DEFAULT_CODEC is passed both as a plain constructor argument and, in valueSetBuilder, as
        // an addProvider entry. Its type must therefore suit both uses.
        DefaultCodecs sharedHelper = DefaultCodecs.DEFAULT_CODEC;
        // The request factory needs time, cache, context holder, pool and codec. Its wrapped
        // result is later aliased as requestFactory for ExecutorProvider and AdapterSignals.
        this.requestFactoryProvider = Providers.wrap(new ObjectFactory6(timeProvider, cacheFactory, this.appContextHolder,
                this.sharedPoolProvider, sharedHelper));
        InstanceProvider contextInstance = _component.contextInstance;
        ContextProvider contextModule = _component.contextModule;
        DataProvider packageModule = _component.packageModule;
        // The static HpkeUtil.cipherProvider is bound once to this local and passed as the
        // taskExecutor argument to most factories below. All of them receive this one object.
        CipherProvider taskExecutor = HpkeUtil.cipherProvider;
        Provider2 sharedPool = this.sharedPoolProvider;
        // Declared without a value so the RequestFactory call below can assign it inline. After
        // that it always equals sessionSupplierProvider.
        Provider2 sessionSupplier;
        AppContextHolder contextHolder;
        // The inline assignments make contextHolder and sessionSupplier aliases of
        // appContextHolder and sessionSupplierProvider. Later lines use the aliases.
        this.rendererHolder = new RequestFactory(contextInstance, contextModule, packageModule, contextHolder = this.appContextHolder,
                sharedHelper, sessionSupplier = this.sessionSupplierProvider, this.requestFactoryProvider);
        // One PackageNameSupplier over the context module. It is given both to UrlBuilderFactory
        // and to PackageContextSupplier.
        PackageNameSupplier packageNameSupplier = new PackageNameSupplier(contextModule);
        this.valueSourceProvider = Providers.wrap(SettingsDefaults.INSTANCE);
        ContextProvider fetchContextModule = _component.contextModule;
        DataProvider fetchPackageModule = _component.packageModule;
        ObjectFactory5 keySource = AdsHelper.debugExecutor;
        // Assigned without this, but it is the same final field. Its readers are PairSupplier,
        // ServiceFactory8, RendererCoreFactory and RendererHelper.
        fetchHelperProvider = Providers.wrap(new UrlBuilderFactory(fetchContextModule, packageNameSupplier, fetchPackageModule, keySource,
                this.valueSourceProvider, 0));
        this.taskSourceProvider = Providers.wrap(SignalsDefaults.INSTANCE);
        this.rendererSourceProvider = Providers.wrap(HpkeUtil.macProvider);
        int mapCapacity = UnmodifiableMapProvider.INITIAL_INDEX;
        // The 2 passed to MapBuilder matches the two puts that follow. The same holds for every
        // map built here: 1, 2 and 8 entries for builders of 1, 2 and 8. Adding a key means
        // raising the count too.
        MapBuilder rendererBindings = new MapBuilder(2);
        rendererBindings.put(RendererKey.SIGNALS, this.taskSourceProvider);
        rendererBindings.put(RendererKey.RENDERER, this.rendererSourceProvider);
        UnmodifiableMapProvider rendererMap = rendererBindings.build();
        // Pairs the URL builder with the two-entry RendererKey map, keyed by SIGNALS and RENDERER.
        // The pair, with the cipher provider, makes signalsSwitchProvider.
        PairSupplier fetchPair = new PairSupplier(fetchHelperProvider, rendererMap);
        signalsSwitchProvider = Providers.wrap(new ProviderFactory4(taskExecutor, fetchPair, 1));
        int listCapacity = SetFactory.BASE_SIZE;
        // SetFactory takes two lists, providers first and collection providers second. Here both
        // entries are providers and the second list is empty.
        List signalSources = new ArrayList<>(2);
        // Kept separate so SetFactory receives a real empty list instead of null.
        List noSignalCollections = Collections.emptyList();
        signalSources.add(CodecUtil.POOL3);
        signalSources.add(SeiUtil.ONE_STEP);
        SetFactory signalSourceList = new SetFactory(signalSources, noSignalCollections);
        Provider2 executor = _component.executorProvider;
        // Combines the wrapped request factory, the two-element signal source list and the app
        // executor.
        this.bundleFactoryProvider = Providers.wrap(new PolicyRendererFactory(this.requestFactoryProvider, signalSourceList, executor, 2));
        // The same one-list pattern with a single provider and no collection providers. The list
        // goes only into FallbackPolicyFactory.
        List timelineSources = new ArrayList<>(1);
        List noTimelineCollections = Collections.emptyList();
        timelineSources.add(FallbackDefaults.INSTANCE);
        SetFactory timelineList = new SetFactory(timelineSources, noTimelineCollections);
        // SignalFactory is reused with leading arguments 0, 1, 2 and 3 and different inputs: the
        // settings defaults here, then the shared pool, the image loader and the signal config.
        // Each binding depends on its own pair and must not be swapped with another.
        this.valueSignalProvider = Providers.wrap(new SignalFactory(0, this.valueSourceProvider));
        // Captures the wrapped request factory under a short name. ExecutorProvider and
        // AdapterSignals read it much later.
        Provider2 requestFactory = this.requestFactoryProvider;
        this.moduleHolderProvider = Providers.wrap(new FallbackPolicyFactory(timelineList, this.valueSignalProvider, 1));
        // Joins the bundle factory and the module holder. The result is the first provider in
        // groupList.
        this.valueGroupProvider = Providers.wrap(new AdSignalProvider(this.bundleFactoryProvider, this.moduleHolderProvider));
        Provider2 configSource = _component.configSourceProvider;
        InstanceProvider setContextInstance = _component.contextInstance;
        // Alias read later by ClickTrackerFactory for providerCacheProvider.
        Provider2 valueSignal = this.valueSignalProvider;
        // A widely shared binding. FactoryProvider, SetProvider2, AdSetProvider, ProviderCombiner,
        // ClickTrackerFactory, AdLoaderHelper, LazyValueProvider, KeyedResolverFactory and
        // TokenQueue all receive this one wrapped provider.
        this.setFactoryProvider = Providers.wrap(new SwitchFactory(configSource, setContextInstance, 1));
        FactoryProvider setFactoryHelper = new FactoryProvider(_keyResolver, this.setFactoryProvider, taskExecutor, 1);
        this.defaultConfigProvider = Providers.wrap(CustomTabsHelper.DEFAULT_CONFIG);
        ContextProvider helperContextModule = _component.contextModule;
        Provider2 valueSource = this.valueSourceProvider;
        ContextBinder contextHelper = new ContextBinder(helperContextModule);
        Provider2 preferences = _component.preferencesProvider;
        // contextSource is a plain local, not wrapped. Still, both the scoped pair below and
        // SessionFactory4 near the end receive this same ConsentStore object.
        ConsentStore contextSource = new ConsentStore(contextHelper, preferences);
        ClockModule clockModule = _component.clockModule;
        PairProvider2 scopedFactory = new PairProvider2(contextSource, clockModule);
        // The default config is wrapped first so this factory and, via the alias defaultConfig,
        // SessionFactory4 and AdConfigProvider share it.
        ServiceProvider8 defaultConfigFactory = new ServiceProvider8(this.defaultConfigProvider, scopedFactory);
        Provider2 defaultConfig = this.defaultConfigProvider;
        this.scopeProvider = Providers.wrap(new ProviderFactory4(defaultConfigFactory, taskExecutor, 2));
        // The adds alternate between the two lists. Each list still gets its elements in order:
        // valueGroupProvider then scopeProvider as providers, and signalsSwitchProvider then
        // setFactoryHelper as collection providers.
        List groupProviders = new ArrayList<>(2);
        List groupCollections = new ArrayList<>(2);
        groupCollections.add(signalsSwitchProvider);
        groupProviders.add(this.valueGroupProvider);
        groupCollections.add(setFactoryHelper);
        groupProviders.add(this.scopeProvider);
        SetFactory groupList = new SetFactory(groupProviders, groupCollections);
        // DispatchTargets wraps the four-entry group set, and StaticSource combines it with the
        // app signals and the cipher provider.
        DispatchTargets providerPair = new DispatchTargets(groupList);
        Provider2 signals = _component.signalsProvider;
        // The service source is read later by ServiceFactory, PackageContextSupplier, both
        // RendererSource entries, LoadCoordinator and BinderFactory. It is built before all of
        // them.
        this.serviceSourceProvider = Providers.wrap(new StaticSource(taskExecutor, signals, providerPair, 1));
        MeasurementSettings measurementSettings = _component.measurementSettings;
        // The one measurement entry uses the key setAppMeasurementNPA. It is kept in its own map
        // and passed to SettingsProvider ahead of the settings map.
        SwitchSupplier npaSupplier = new SwitchSupplier(2, measurementSettings);
        MapBuilder measurementBindings = new MapBuilder(1);
        measurementBindings.put("setAppMeasurementNPA", npaSupplier);
        UnmodifiableMapProvider measurementMap = measurementBindings.build();
        ContextProvider paramsContextModule = _component.contextModule;
        // Reads the ad params through the context module. Later lines mostly use it through the
        // alias requestParams, and it reaches more than a dozen factories.
        this.requestParamsProvider = Providers.wrap(new ContextSetSupplier(_adParams, paramsContextModule, 1));
        ContextProviderFactory2 cookieProvider = new ContextProviderFactory2(this.requestParamsProvider, 0);
        Provider2 browser = _component.browserProvider;
        ComponentProvider2 renderInBrowser = new ComponentProvider2(browser, 0);
        ClockModule urlClock = _component.clockModule;
        // Stored as a field as well as placed in the settings map under contentUrlOptedOutSetting.
        // Both hold the same wrapped provider.
        contentUrlSettingProvider = Providers.wrap(new ProviderSupplier3(0, urlClock));
        ClockModule verticalClock = _component.clockModule;
        ValueFactory contentVerticalSetting = new ValueFactory(0, verticalClock);
        ContextProvider consentContextModule = _component.contextModule;
        AdTypeProvider consentConfig = new AdTypeProvider(consentContextModule, 0);
        Provider2 debugSettings = _component.debugSettingsProvider;
        Provider2 serviceSource = this.serviceSourceProvider;
        // inspectorGesture, testMode and policyViolations all read the same debug settings
        // provider through different classes, each under its own key in the map below.
        SourceProvider inspectorGesture = new SourceProvider(1, debugSettings);
        Provider2 requestParams = this.requestParamsProvider;
        TemplateProvider testMode = new TemplateProvider(0, debugSettings);
        ModelProvider policyViolations = new ModelProvider(0, debugSettings);
        // Eight puts for a builder of 8. Consumers look each one up by the literal key string
        // shown.
        MapBuilder settingBindings = new MapBuilder(8);
        settingBindings.put("setCookie", cookieProvider);
        settingBindings.put("setRenderInBrowser", renderInBrowser);
        settingBindings.put("contentUrlOptedOutSetting", contentUrlSettingProvider);
        settingBindings.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingBindings.put("setAppMeasurementConsentConfig", consentConfig);
        settingBindings.put("setInspectorGesture", inspectorGesture);
        settingBindings.put("setTestMode", testMode);
        settingBindings.put("setPolicyViolations", policyViolations);
        UnmodifiableMapProvider settingMap = settingBindings.build();
        settingsProvider = new SettingsProvider(measurementMap, settingMap);
        Provider2 device = _component.deviceProvider;
        Provider2 flags = _component.flagsProvider;
        Provider2 network = _component.networkProvider;
        Provider2 logger = _component.loggerProvider;
        // Bundles device, flags, network and logger for the cached signal service only.
        WebViewSetup environment = new WebViewSetup(device, flags, network, logger);
        this.poolSignalProvider = Providers.wrap(new SignalFactory(1, sharedPool));
        Provider2 signalExecutor = _component.executorProvider;
        Provider2 uiThread = _component.uiThreadProvider;
        // Combines the signal config, the app executor, the environment bundle, the pool signal
        // and the UI thread. The alias signalService later reaches AdapterFactoryModule and
        // LoadCoordinator.
        this.signalServiceProvider = Providers.wrap(new CachedSingletonProvider(_signalConfig, signalExecutor, environment,
                this.poolSignalProvider, uiThread));
        ContextProvider returnContextModule = _component.contextModule;
        AdInfoProvider returnCache = _component.cacheFactory;
        // The return provider is shared by hashSetProducer and, through the alias returns, by
        // AdapterSignals.
        this.returnProvider = Providers.wrap(new ImpressionTrackerFactory(returnContextModule, returnCache, 1));
        SetProducer hashSetProducer = new SetProducer(_hashUtil, this.returnProvider, 2);
        // The nullable wrapper lets _configHolder be null. ServiceFactory8 and DebugSignals both
        // receive this one wrapper.
        InstanceProvider configInstance = InstanceProvider.ofNullable(_configHolder);
        // Its consumers are ServiceProvider2 here, ComponentFactory2 for staticCacheProvider,
        // ScheduledSource, both SessionLoaderFactory/SessionTrackerFactory bindings and
        // ObjectDispatcher.
        this.serviceFactoryProvider = Providers.wrap(new ServiceFactory8(fetchHelperProvider, configInstance, 2));
        this.serviceSwitchProvider = Providers.wrap(new ServiceProvider2(this.serviceFactoryProvider, taskExecutor, 0));
        Provider2 rootTime = _component.timeProvider;
        Provider2 returns = this.returnProvider;
        // rootProvider and providerCacheProvider are always used as a pair: in ServiceProvider7,
        // ClickPipelineFactory and ClickEventsFactory.
        rootProvider = Providers.wrap(new ExecutorProvider(requestFactory, rootTime, 1));
        Provider2 cacheLogger = _component.loggerProvider;
        AdInfoProvider defaultCache = _component.cacheFactory;
        providerCacheProvider = Providers.wrap(new ClickTrackerFactory(valueSignal, cacheLogger, defaultCache, 0));
        this.serviceSupplierProvider = Providers.wrap(new ServiceProvider7(rootProvider, taskExecutor, providerCacheProvider, 2));
        // setProviderItems and signalSetting become the two collection entries of lookupSet.
        SetProvider2 setProviderItems = new SetProvider2(this.setFactoryProvider);
        ProviderSupplier3 signalSetting = new ProviderSupplier3(3, _signalConfig);
        Provider2 configDebugSettings = _component.debugSettingsProvider;
        // The config cache is read by configSwitch here, by the SessionLoaderFactory for the
        // presenter set and by lazySetProvider.
        configProvider = Providers.wrap(new CacheFactory(configDebugSettings, contextHolder, sharedPool, 2));
        ServiceProvider2 configSwitch = new ServiceProvider2(configProvider, taskExecutor, 1);
        // Built from requestParams. ProviderFactory, ObjectDispatcher and PackageContextSupplier
        // all take this same object.
        ApplicationInfoProvider objectHolderProvider = new ApplicationInfoProvider(requestParams);
        this.providerFactoryProvider = Providers.wrap(new ProviderFactory(requestParams, objectHolderProvider, 1));
        Provider2 poolSignal = this.poolSignalProvider;
        // Joins the service source and request params. The alias combinedService passes it to
        // PackageContextSupplier.
        this.combinedServiceProvider = Providers.wrap(new ServiceFactory(serviceSource, requestParams, 2));
        ClockModule hostClock = _component.clockModule;
        Provider2 signalService = this.signalServiceProvider;
        Provider2 combinedService = this.combinedServiceProvider;
        Provider2 serviceSwitch = this.serviceSwitchProvider;
        Provider2 providerFactorySource;
        // The first entry of componentSet. The inline assignment makes providerFactorySource an
        // alias of providerFactoryProvider for ObjectDispatcher and PackageContextSupplier.
        HolderSignal holderFactory = new HolderSignal(taskExecutor, contextHolder,
                providerFactorySource = this.providerFactoryProvider, hostClock, 2);
        // Wraps the request holder for ServiceFactory11 only. responseProvider later builds a
        // separate ObjectHolderHelper over the same _request.
        ObjectHolderHelper objectHolderHelper = new ObjectHolderHelper(_request);
        this.valueSupplier = new ValueSupplier2(_config);
        LiteProvider valueLiteProvider = new LiteProvider(this.valueSupplier, 2);
        // One collection provider and one provider, matching the calls below. For every
        // ProviderSetBuilder here, the first argument equals the addProvider count and the second
        // the addCollectionProvider count.
        ProviderSetBuilder valueSetBuilder = new ProviderSetBuilder(1, 1);
        valueSetBuilder.addCollectionProvider(valueLiteProvider);
        valueSetBuilder.addProvider(sharedHelper);
        // valueSet is shared by ServiceFactory11, the third CacheFactory and ServiceProvider5.
        SetFactory valueSet = valueSetBuilder.build();
        ServiceFactory11 requestServiceFactory = new ServiceFactory11(taskExecutor, objectHolderHelper, requestParams, valueSet, 1);
        Provider2 configExecutor = _component.executorProvider;
        AdInfoProvider configCache = _component.cacheFactory;
        ValueSupplier2 valueSupplierRef = this.valueSupplier;
        // The executor config is read only by the ComponentFactory2 that makes
        // cachedSupplierProvider.
        executorConfigProvider = Providers.wrap(new CacheFactory(configExecutor, configCache, contextHolder, 0));
        Provider2 cachedExecutor = _component.executorProvider;
        // Read by TemplateEncoder, FetchTask, InterstitialListener, SetProducer, ProviderFactory,
        // VersionedSupplier and ProviderWrapper2. Some of these reach it through the alias
        // cachedSupplier.
        this.cachedSupplierProvider = Providers.wrap(new ComponentFactory2(cachedExecutor, executorConfigProvider, 0));
        // The TemplateEncoder is shared by AdapterSignals and AdapterFactoryModule.
        TemplateEncoder providerHelper = new TemplateEncoder(this.cachedSupplierProvider);
        Provider2 view = _component.viewProvider;
        Provider2 serviceFactory = this.serviceFactoryProvider;
        Provider2 serviceSupplier = this.serviceSupplierProvider;
        // Gathers the encoder, the app view, the cached supplier, the return provider, the context
        // holder and the request factory.
        AdapterSignals dynamicProvider = new AdapterSignals(providerHelper, view, this.cachedSupplierProvider, returns, contextHolder,
                requestFactory);
        Provider2 errors = _component.errorProvider;
        ContextProvider componentContextModule = _component.contextModule;
        Provider2 bundles = _component.bundleProvider;
        ContextProviderFactory contextProviderFactory = new ContextProviderFactory(errors, contextHolder, componentContextModule, bundles);
        Provider2 holderExecutor = _component.executorProvider;
        ComponentFactory2 holderSupplier = new ComponentFactory2(holderExecutor, contextHolder, 3);
        // A third CacheFactory, here over the cipher provider, the context module and valueSet.
        CacheFactory valueConfigProvider = new CacheFactory(taskExecutor, componentContextModule, valueSet, 3);
        Provider2 layout = _component.layoutProvider;
        Provider2 results = _component.resultProvider;
        Provider2 cachedSupplier = this.cachedSupplierProvider;
        Provider2 format = _component.formatProvider;
        ConfigSignals locationProvider = new ConfigSignals(layout, results, format);
        ListenerSignals windowProvider = new ListenerSignals(requestParams);
        ServiceProvider5 executorSource = new ServiceProvider5(valueSet, 1);
        ValueGetter adParamsReader = new ValueGetter(_adParams);
        ServiceProvider4 paramsContextFactory = new ServiceProvider4(taskExecutor, adParamsReader, 4);
        SwitchFactory contextSetFactory = new SwitchFactory(componentContextModule, taskExecutor, 2);
        ObjectDispatcher holderDispatcher = new ObjectDispatcher(objectHolderProvider, providerFactorySource, 3);
        DebugSignals networkFactory = new DebugSignals(configInstance);
        DataProvider factoryPackageModule = _component.packageModule;
        AdInfoProvider factoryCache = _component.cacheFactory;
        ProviderFactory7 packageFactory = new ProviderFactory7(contextHolder, factoryPackageModule, factoryCache);
        ExecutorContextSignals viewStateFactory = new ExecutorContextSignals(taskExecutor, componentContextModule, 1);
        Provider2 tasks = _component.taskProvider;
        // Wrapped so the gate can be stored as a field, then wrapped again with the cipher
        // provider as gateSwitch for the component set.
        providerGateProvider = Providers.wrap(new NativeRendererFactory(tasks, componentContextModule, taskExecutor, 0));
        ProviderFactory4 gateSwitch = new ProviderFactory4(providerGateProvider, taskExecutor, 3);
        // From here on, the app component is read through static accessors such as contextModuleOf
        // instead of its fields, with one accessor call per local.
        ContextProvider gateContextModule = AppComponent.contextModuleOf(_component);
        DataProvider gatePackageModule = AppComponent.packageModuleOf(_component);
        NativeRendererFactory contextGate = new NativeRendererFactory(taskExecutor, gateContextModule, gatePackageModule, 1);
        ContextProvider switchContextModule = AppComponent.contextModuleOf(_component);
        ServiceProvider2 contextSwitch = new ServiceProvider2(taskExecutor, switchContextModule, 2);
        QueueSignals executorSet = new QueueSignals(taskExecutor, 2);
        Provider2 display = AppComponent.displayOf(_component);
        ContextProvider supplierContextModule = AppComponent.contextModuleOf(_component);
        ServiceProvider7 displaySupplier = new ServiceProvider7(display, taskExecutor, supplierContextModule, 3);
        ServiceFactory14 workerFactory = new ServiceFactory14(taskExecutor, 3);
        Provider2 locale = AppComponent.localeOf(_component);
        ProviderFactory localeFactory = new ProviderFactory(taskExecutor, locale, 2);
        Provider2 trackingNetwork = AppComponent.networkOf(_component);
        BufferSignals trackingFactory = new BufferSignals(trackingNetwork);
        Provider2 debugSettingsSource = AppComponent.debugSettingsOf(_component);
        // The debug service is shared by ServiceFactory6 and, through the alias debugService, by
        // ViewFactory.
        this.debugServiceProvider = Providers.wrap(new ClassBinding(debugSettingsSource, 1));
        Provider2 serviceDevice = AppComponent.deviceOf(_component);
        Provider2 sdkVersion = AppComponent.sdkVersionOf(_component);
        Provider2 serviceDebugSettings = AppComponent.debugSettingsOf(_component);
        // ServiceFactory6 takes seven inputs, including the codec, the SDK version and the wrapped
        // debug service.
        ServiceFactory6 deviceServiceProvider = new ServiceFactory6(serviceDevice, sharedHelper, sdkVersion, requestParams, contextHolder,
                this.debugServiceProvider, serviceDebugSettings);
        ContextProvider configContextModule = AppComponent.contextModuleOf(_component);
        ProviderFactory9 contextConfigSupplier = new ProviderFactory9(configContextModule);
        // _imageLoader may be null, since it goes through ofNullable before SignalFactory.
        InstanceProvider imageInstance = InstanceProvider.ofNullable(_imageLoader);
        SignalFactory imageSignal = new SignalFactory(2, imageInstance);
        SettingsSignals listProvider = new SettingsSignals(valueSource, sharedPool, 2);
        Provider2 storage = AppComponent.storageOf(_component);
        Provider2 debugService = this.debugServiceProvider;
        ServiceSupplierFactory namedSupplier = new ServiceSupplierFactory(taskExecutor, storage, contextHolder, sharedHelper, 2);
        Provider2 bundle = AppComponent.bundleOf(_component);
        BannerSignals bundlePair = new BannerSignals(taskExecutor, bundle, 1);
        Provider2 taskDevice = AppComponent.deviceOf(_component);
        InstanceProvider taskContextInstance = AppComponent.contextInstanceOf(_component);
        ClockSignals taskFactory = new ClockSignals(taskExecutor, taskDevice, sharedHelper, requestParams, contextHolder, taskContextInstance, 1);
        ProviderSupplier2 contextStateFactory = new ProviderSupplier2(contextHolder);
        ContextProvider zoneContextModule = AppComponent.contextModuleOf(_component);
        Provider2 zoneNetwork = AppComponent.networkOf(_component);
        Provider2 zoneDevice = AppComponent.deviceOf(_component);
        StateSignals zoneFactory = new StateSignals(zoneContextModule, zoneNetwork, zoneDevice);
        Provider2 scheduler = AppComponent.schedulerOf(_component);
        KeyedResolverFactory serviceBinder = new KeyedResolverFactory(taskExecutor, contextHolder, scheduler, 2);
        ContextProvider setContextModule = AppComponent.contextModuleOf(_component);
        ContextSetProvider contextSetProvider = new ContextSetProvider(2, setContextModule);
        // Thirty-six providers and no collection providers, matching the thirty-six addProvider
        // calls below. Two of them come straight from the app component's adapterOf and parserOf.
        ProviderSetBuilder componentSetBuilder = new ProviderSetBuilder(36, 0);
        componentSetBuilder.addProvider(holderFactory);
        componentSetBuilder.addProvider(requestServiceFactory);
        componentSetBuilder.addProvider(dynamicProvider);
        componentSetBuilder.addProvider(contextProviderFactory);
        componentSetBuilder.addProvider(holderSupplier);
        componentSetBuilder.addProvider(valueConfigProvider);
        componentSetBuilder.addProvider(locationProvider);
        componentSetBuilder.addProvider(windowProvider);
        componentSetBuilder.addProvider(executorSource);
        componentSetBuilder.addProvider(paramsContextFactory);
        componentSetBuilder.addProvider(contextSetFactory);
        componentSetBuilder.addProvider(holderDispatcher);
        componentSetBuilder.addProvider(networkFactory);
        componentSetBuilder.addProvider(packageFactory);
        componentSetBuilder.addProvider(viewStateFactory);
        componentSetBuilder.addProvider(gateSwitch);
        componentSetBuilder.addProvider(contextGate);
        componentSetBuilder.addProvider(AppComponent.adapterOf(_component));
        componentSetBuilder.addProvider(contextSwitch);
        componentSetBuilder.addProvider(AppComponent.parserOf(_component));
        componentSetBuilder.addProvider(executorSet);
        componentSetBuilder.addProvider(displaySupplier);
        componentSetBuilder.addProvider(workerFactory);
        componentSetBuilder.addProvider(localeFactory);
        componentSetBuilder.addProvider(trackingFactory);
        componentSetBuilder.addProvider(deviceServiceProvider);
        componentSetBuilder.addProvider(contextConfigSupplier);
        componentSetBuilder.addProvider(imageSignal);
        componentSetBuilder.addProvider(listProvider);
        componentSetBuilder.addProvider(namedSupplier);
        componentSetBuilder.addProvider(bundlePair);
        componentSetBuilder.addProvider(taskFactory);
        componentSetBuilder.addProvider(contextStateFactory);
        componentSetBuilder.addProvider(zoneFactory);
        componentSetBuilder.addProvider(serviceBinder);
        componentSetBuilder.addProvider(contextSetProvider);
        SetFactory componentSet = componentSetBuilder.build();
        ContextProvider helperContext = AppComponent.contextModuleOf(_component);
        Provider2 registry = AppComponent.registryOf(_component);
        // The component set, the session supplier and the app registry meet here. Through
        // PackageContextSupplier they reach both the result supplier and the presenter.
        ServiceHelper serviceHelper = new ServiceHelper(helperContext, componentSet, sessionSupplier, registry);
        DataProvider dependencyPackageModule = AppComponent.packageModuleOf(_component);
        ClockModule dependencyClock = AppComponent.clockModuleOf(_component);
        // Nine inputs. The same dependencies object goes to SessionFactory4 below and to
        // BinderFactory for the presenter.
        PackageContextSupplier dependencies = new PackageContextSupplier(serviceSource, dependencyPackageModule, objectHolderProvider,
                packageNameSupplier, providerFactorySource, combinedService, dependencyClock, valueSource, serviceHelper);
        ContextProvider factoryContextModule = AppComponent.contextModuleOf(_component);
        ClockModule factoryClock = AppComponent.clockModuleOf(_component);
        // SessionFactory4 feeds ResultSupplier3, which feeds contextFactoryProvider. The chain
        // from the component set therefore ends in lookupSet.
        SessionFactory4 resultFactory = new SessionFactory4(factoryContextModule, dependencies, defaultConfig, contextSource, factoryClock);
        ClockModule resultClock = AppComponent.clockModuleOf(_component);
        this.resultSupplierProvider = Providers.wrap(new ResultSupplier3(resultFactory, resultClock, 1));
        contextFactoryProvider = Providers.wrap(new ServiceProvider4(this.resultSupplierProvider, taskExecutor, 3));
        // Five providers and two collection providers. The result is what getLoader returns, so an
        // entry added here becomes part of the loader.
        ProviderSetBuilder lookupSetBuilder = new ProviderSetBuilder(5, 2);
        lookupSetBuilder.addProvider(hashSetProducer);
        lookupSetBuilder.addProvider(serviceSwitch);
        lookupSetBuilder.addProvider(serviceSupplier);
        lookupSetBuilder.addCollectionProvider(setProviderItems);
        lookupSetBuilder.addCollectionProvider(signalSetting);
        lookupSetBuilder.addProvider(configSwitch);
        lookupSetBuilder.addProvider(contextFactoryProvider);
        SetFactory lookupSet = lookupSetBuilder.build();
        // Built from the signal config and lookupSet. getLoader casts this provider's value to
        // ListenerSet2.
        contextLookupProvider = Providers.wrap(new ProviderFactory9(_signalConfig, lookupSet, 2));
        FieldSupplier requestParamsSource = new FieldSupplier(_adParams);
        hashProvider = Providers.wrap(FormatDefaults.INSTANCE);
        AppComponent component = this.appComponent;
        DataProvider servicePackageModule = AppComponent.packageModuleOf(component);
        Provider2 consent = AppComponent.consentOf(component);
        Provider2 tracker = AppComponent.trackerOf(component);
        Provider2 cache = AppComponent.cacheOf(component);
        // Nine inputs, among them the signal service, the encoder, consent, tracker and cache. The
        // result is passed to LoadCoordinator.
        secondaryServiceProvider = Providers.wrap(new AdapterFactoryModule(signalService, servicePackageModule, providerHelper, consent,
                requestParams, requestParamsSource, hashProvider, tracker, cache));
        // These three wrap constructor arguments. Both the recursive renderer and the fallback
        // renderer factory receive them.
        EventBusProvider eventBusProvider = new EventBusProvider(_config);
        AdParamsProvider adParamsProvider = new AdParamsProvider(_adParams);
        SignalConfigProvider signalConfigProvider = new SignalConfigProvider(_signalConfig);
        InstanceProvider recursiveInstance = AppComponent.contextInstanceOf(this.appComponent);
        Provider2 resultSupplier = this.resultSupplierProvider;
        // The only entry of the map keyed RecursiveRendererNative.
        ServiceFactory11 recursiveRenderer = new ServiceFactory11(recursiveInstance, eventBusProvider, adParamsProvider,
                signalConfigProvider, 0);
        MapBuilder recursiveBindings = UnmodifiableMapProvider.builder(1);
        recursiveBindings.put("RecursiveRendererNative", recursiveRenderer);
        UnmodifiableMapProvider recursiveMap = recursiveBindings.build();
        // Hands this component to the adapter sources and FirstPartyRenderer while it is still
        // being constructed. Any code that reads fields through it before the constructor ends
        // sees unassigned fields as null.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        AppComponent thirdPartyComponent = this.appComponent;
        Provider2 renderer = AppComponent.rendererOf(thirdPartyComponent);
        FirstPartyAdapterSource requestSource = new FirstPartyAdapterSource(requestParams, selfInstance, renderer);
        Provider2 events = AppComponent.eventsOf(thirdPartyComponent);
        Provider2 rendererFormat = AppComponent.formatOf(thirdPartyComponent);
        // The ThirdPartyRenderer and RtbRendererNative entries both use RendererSource over the
        // service source. They differ in the event provider, the third argument and the adapter
        // source.
        RendererSource thirdPartyRenderer = new RendererSource(serviceSource, events, rendererFormat, requestSource);
        ViewFactory viewFactory = new ViewFactory(debugService);
        DataProvider rtbPackageModule = AppComponent.packageModuleOf(thirdPartyComponent);
        ThirdPartyAdapterSource rtbSource = new ThirdPartyAdapterSource(requestParams, selfInstance, rtbPackageModule, 1);
        Provider2 rtbEvents = AppComponent.eventsOf(thirdPartyComponent);
        RendererSource rtbRenderer = new RendererSource(serviceSource, rtbEvents, viewFactory, rtbSource);
        MapBuilder thirdPartyBindings = UnmodifiableMapProvider.builder(2);
        thirdPartyBindings.put("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyBindings.put("RtbRendererNative", rtbRenderer);
        UnmodifiableMapProvider thirdPartyMap = thirdPartyBindings.build();
        ContextProvider liteContextModule = AppComponent.contextModuleOf(this.appComponent);
        // Wrapped with SingleProviders.wrap instead of Providers.wrap, as is cacheValueProvider
        // below. Keep that wrapper when changing either.
        liteProvider = SingleProviders.wrap(new LiteProvider(liteContextModule, 0));
        Provider2 cacheTracker = AppComponent.trackerOf(this.appComponent);
        this.cacheValueProvider = SingleProviders.wrap(new CacheValueFactory(liteProvider, cacheTracker));
        AppComponent holderComponent = this.appComponent;
        ContextProvider holderContextModule = AppComponent.contextModuleOf(holderComponent);
        Provider2 holderDevice = AppComponent.deviceOf(holderComponent);
        ProviderSupplier stateModule = AppComponent.stateModuleOf(holderComponent);
        // Uses the session supplier together with the state module. rendererCoreProvider reads the
        // result.
        this.holderProvider = Providers.wrap(new ComponentFactory3(holderContextModule, holderDevice, stateModule,
                this.sessionSupplierProvider, 0));
        AppComponent coreComponent = this.appComponent;
        LocaleModule localeModule = AppComponent.localeModuleOf(coreComponent);
        ProviderSupplier3 localeSetting = new ProviderSupplier3(1, localeModule);
        Provider2 coreCache = AppComponent.cacheOf(coreComponent);
        DataProvider corePackageModule = AppComponent.packageModuleOf(coreComponent);
        LazyValueSupplier networkModule = AppComponent.networkModuleOf(coreComponent);
        // The renderer core is shared by RenderTaskFactory and RendererHelper.
        this.rendererCoreProvider = Providers.wrap(new RendererCoreFactory(requestParams, coreCache, this.holderProvider,
                corePackageModule, networkModule, fetchHelperProvider, localeSetting));
        // One constant source, shared by RenderTaskFactory, RendererHelper and FirstPartyRenderer.
        this.renderSourceProvider = Providers.wrap(ConstantHolder.DEFAULT);
        AppComponent taskComponent = this.appComponent;
        Provider2 taskRenderer = AppComponent.rendererOf(taskComponent);
        Provider2 taskRegistry = AppComponent.registryOf(taskComponent);
        Provider2 taskErrors = AppComponent.errorsOf(taskComponent);
        Provider2 taskTiming = AppComponent.timingOf(taskComponent);
        Provider2 taskWorker = AppComponent.workerOf(taskComponent);
        // The render task needs the renderer core, so it comes after rendererCoreProvider.
        // RendererHelper needs the task, so it comes after this.
        this.renderTaskProvider = Providers.wrap(new RenderTaskFactory(this.appContextHolder, taskRenderer, this.rendererCoreProvider,
                requestParams, taskRegistry, taskErrors, taskTiming, taskWorker, this.renderSourceProvider));
        AppComponent helperComponent = this.appComponent;
        Provider2 helperCache = AppComponent.cacheOf(helperComponent);
        DataProvider helperPackageModule = AppComponent.packageModuleOf(helperComponent);
        LazyValueSupplier helperNetworkModule = AppComponent.networkModuleOf(helperComponent);
        Provider2 helperDevice = AppComponent.deviceOf(helperComponent);
        Provider2 helperRegistry = AppComponent.registryOf(helperComponent);
        Provider2 helperErrors = AppComponent.errorsOf(helperComponent);
        Provider2 helperTiming = AppComponent.timingOf(helperComponent);
        Provider2 helperWorker = AppComponent.workerOf(helperComponent);
        // Fifteen inputs. The same helper reaches ServiceSource5 twice: directly and wrapped in
        // RendererCallbacks.
        RendererHelper rendererHelper = new RendererHelper(requestParams, this.cacheValueProvider, helperCache, helperPackageModule,
                helperNetworkModule, fetchHelperProvider, this.appContextHolder, this.renderTaskProvider, this.rendererCoreProvider,
                helperDevice, helperRegistry, helperErrors, helperTiming, helperWorker, this.renderSourceProvider);
        RendererCallbacks rendererCallbacks = new RendererCallbacks(rendererHelper);
        ServiceSource5 firstPartySource = new ServiceSource5(rendererHelper, rendererCallbacks);
        Provider2 reporter = AppComponent.reporterOf(helperComponent);
        // FirstPartyRenderer gets selfInstance, the first-party source, the reporter and the
        // shared render source. It is stored under the key FirstPartyRenderer.
        FirstPartyRenderer firstPartyRenderer = new FirstPartyRenderer(selfInstance, firstPartySource, reporter, this.renderSourceProvider);
        MapBuilder firstPartyBindings = UnmodifiableMapProvider.builder(1);
        firstPartyBindings.put("FirstPartyRenderer", firstPartyRenderer);
        UnmodifiableMapProvider firstPartyMap = firstPartyBindings.build();
        AppComponent fallbackComponent = this.appComponent;
        InstanceProvider fallbackInstance = AppComponent.contextInstanceOf(fallbackComponent);
        LocaleModule fallbackLocaleModule = AppComponent.localeModuleOf(fallbackComponent);
        // The fallback renderer uses the app context instance, the three argument wrappers and the
        // locale module.
        this.fallbackRendererProvider = Providers.wrap(new FallbackRendererFactory(fallbackInstance, adParamsProvider,
                signalConfigProvider, eventBusProvider, fallbackLocaleModule));
        // Combines three maps with four keys in all (RecursiveRendererNative, ThirdPartyRenderer,
        // RtbRendererNative, FirstPartyRenderer) plus the fallback provider and the value
        // supplier.
        this.rendererRegistryProvider = Providers.wrap(new RendererMapFactory(recursiveMap, thirdPartyMap, firstPartyMap,
                this.fallbackRendererProvider, valueSupplierRef));
        AppComponent groupComponent = this.appComponent;
        ContextProvider groupContextModule = AppComponent.contextModuleOf(groupComponent);
        Provider2 groupTiming = AppComponent.timingOf(groupComponent);
        Provider2 groupDevice = AppComponent.deviceOf(groupComponent);
        // The load coordinator gathers ten providers, among them the renderer registry and
        // contextLookupProvider. It is passed to BinderFactory as rendererGroup.
        LoadCoordinator rendererGroup = new LoadCoordinator(groupContextModule, this.serviceSourceProvider, signalService,
                contextLookupProvider, secondaryServiceProvider, groupTiming, this.rendererRegistryProvider, groupDevice, poolSignal,
                this.sessionSupplierProvider);
        // Two providers, FetchTask and the static cache, form fetchSet. SetSupplier wraps it as
        // fetchSetProvider.
        FetchTask fetchSource = new FetchTask(_codecUtil, cachedSupplier, 0);
        this.staticCacheProvider = Providers.wrap(new ComponentFactory2(serviceFactory, taskExecutor, 2));
        ProviderSetBuilder fetchSetBuilder = new ProviderSetBuilder(2, 0);
        fetchSetBuilder.addProvider(fetchSource);
        fetchSetBuilder.addProvider(this.staticCacheProvider);
        SetFactory fetchSet = fetchSetBuilder.build();
        this.fetchSetProvider = Providers.wrap(new SetSupplier(1, fetchSet));
        // A provider that holds no value. It is passed to BinderFactory.
        InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
        AppComponent viewComponent = this.appComponent;
        ContextProvider viewContextModule = AppComponent.contextModuleOf(viewComponent);
        ContextProvider2 viewContextFactory = new ContextProvider2(viewContextModule);
        ContextProvider viewHolderContextModule = AppComponent.contextModuleOf(viewComponent);
        Provider2 viewRenderer = AppComponent.rendererOf(viewComponent);
        LoggerModule loggerModule = AppComponent.loggerModuleOf(viewComponent);
        VersionModule versionModule = AppComponent.versionModuleOf(viewComponent);
        Provider2 permissions = AppComponent.permissionsOf(viewComponent);
        Provider2 analytics = AppComponent.analyticsOf(viewComponent);
        // viewHolderFactory is used twice: in viewPair and inside layoutFactory, so both hold the
        // same AdapterTask.
        AdapterTask viewHolderFactory = new AdapterTask(viewHolderContextModule, viewRenderer, loggerModule, versionModule,
                permissions, analytics);
        TaskPair viewPair = new TaskPair(viewContextFactory, viewHolderFactory);
        ContextProviderFactory3 paramsWrapper = new ContextProviderFactory3(this.requestParamsProvider);
        ListenerChain layoutFactory = new ListenerChain(paramsWrapper, viewHolderFactory);
        ContextProvider containerContextModule = AppComponent.contextModuleOf(viewComponent);
        Provider2 containerDevice = AppComponent.deviceOf(viewComponent);
        // The only entry of containerSet. The no-argument builder below receives exactly this one
        // provider.
        AdConfigProvider containerFactory = new AdConfigProvider(containerContextModule, this.appContextHolder, layoutFactory,
                containerDevice, this.defaultConfigProvider, this.sessionSupplierProvider);
        ProviderSetBuilder containerSetBuilder = new ProviderSetBuilder();
        containerSetBuilder.addProvider(containerFactory);
        SetFactory containerSet = containerSetBuilder.build();
        InterstitialListener prefetchSource = new InterstitialListener(_codecUtil, cachedSupplier, 0);
        this.scheduledSourceProvider = Providers.wrap(new ScheduledSource(this.serviceFactoryProvider, taskExecutor, 1));
        AppComponent webComponent = this.appComponent;
        ContextProvider webContextModule = AppComponent.contextModuleOf(webComponent);
        DataProvider webPackageModule = AppComponent.packageModuleOf(webComponent);
        ClockModule webClock = AppComponent.clockModuleOf(webComponent);
        Provider2 webPreferences = AppComponent.preferencesOf(webComponent);
        Provider2 webAnalytics = AppComponent.analyticsOf(webComponent);
        // The web factory feeds keyConfigProvider, which is the one place _hpkeUtil is used.
        this.webFactoryProvider = Providers.wrap(new AdResponseFactory(webContextModule, this.appContextHolder, webPackageModule, webClock,
                webPreferences, webAnalytics));
        this.keyConfigProvider = Providers.wrap(new ProviderFactory9(_hpkeUtil, this.webFactoryProvider, 1));
        // ClickPipelineFactory and, later, ClickEventsFactory take the same rootProvider and
        // providerCacheProvider.
        this.scopeSourceProvider = Providers.wrap(new ClickPipelineFactory(rootProvider, providerCacheProvider, 1));
        AdSetProvider configSetProvider = new AdSetProvider(this.setFactoryProvider);
        LazyValueSupplier signalNetworkModule = new LazyValueSupplier(2, _signalConfig);
        SessionLoaderFactory scheduledFactory = new SessionLoaderFactory(configProvider, taskExecutor, 2);
        AppComponent displayComponent = this.appComponent;
        ContextProvider displayContextModule = AppComponent.contextModuleOf(displayComponent);
        Provider2 displaySource = AppComponent.displayOf(displayComponent);
        ContextModelFactory displayFactory = new ContextModelFactory(displayContextModule, displaySource);
        this.displayProvider = Providers.wrap(new LazyDataProvider(displayFactory));
        // Six providers and two collection providers, matching the calls below. SetProvider3 wraps
        // the set, and TaskSet joins it with containerSet.
        ProviderSetBuilder presenterSetBuilder = new ProviderSetBuilder(6, 2);
        presenterSetBuilder.addProvider(prefetchSource);
        presenterSetBuilder.addProvider(this.scheduledSourceProvider);
        presenterSetBuilder.addProvider(this.keyConfigProvider);
        presenterSetBuilder.addProvider(this.scopeSourceProvider);
        presenterSetBuilder.addCollectionProvider(configSetProvider);
        presenterSetBuilder.addCollectionProvider(signalNetworkModule);
        presenterSetBuilder.addProvider(scheduledFactory);
        presenterSetBuilder.addProvider(this.displayProvider);
        SetFactory presenterSet = presenterSetBuilder.build();
        SetProvider3 compositeSource = new SetProvider3(presenterSet);
        TaskSet viewBundle = new TaskSet(containerSet, compositeSource);
        // Eleven inputs meet here. getRenderer casts the result to Presenter.
        this.presenterProvider = Providers.wrap(new BinderFactory(this.rendererHolder, this.appContextHolder,
                this.serviceSourceProvider, settingsProvider, rendererGroup, this.fetchSetProvider, emptyInstance, viewPair, dependencies,
                viewBundle, this.poolSignalProvider));
        // The fields from here to the end are not read again by this constructor. The one
        // exception is emptySetProvider, which the listener-set fields and valuesProvider read.
        // They stay reachable through self.
        Provider2 setFactory = this.setFactoryProvider;
        this.providerCombiner = new ProviderCombiner(_keyResolver, setFactory);
        this.nameBinder = new ContextSetProvider(3, _signalConfig);
        // The same SetProducer class as hashSetProducer, but over the codec and cached supplier
        // with leading argument 0.
        setProducer = new SetProducer(_codecUtil, cachedSupplier, 0);
        providerCache = new ClickTrackerFactory(_keyResolver, setFactory);
        kindSupplier = new KindSupplier(0, _signalConfig);
        providerFactory = new ProviderFactory(_codecUtil, cachedSupplier);
        // A second SessionLoaderFactory, this time over the service factory instead of
        // configProvider.
        this.scheduledFactoryProvider = Providers.wrap(new SessionLoaderFactory(this.serviceFactoryProvider, taskExecutor, 0));
        adLoaderHelper = new AdLoaderHelper(this.setFactoryProvider);
        supplierAdapter = new SupplierAdapter(_signalConfig);
        versionedSupplier = new VersionedSupplier(_codecUtil, this.cachedSupplierProvider, 0);
        this.staticServiceProvider = Providers.wrap(new SessionTrackerFactory(this.serviceFactoryProvider, taskExecutor, 2));
        lazyValueProvider = new LazyValueProvider(this.setFactoryProvider);
        valueFactory = new ValueFactory(2, _signalConfig);
        providerSwitch = new DensityProvider(1, _signalConfig);
        valueProvider = new ValueProvider(1, _signalConfig);
        switchSupplier = new SwitchSupplier(3, _signalConfig);
        versionedSupplierProvider = Providers.wrap(new ProviderWrapper2(_codecUtil, this.cachedSupplierProvider, 0));
        this.dispatcherProvider = Providers.wrap(new ObjectDispatcher(this.serviceFactoryProvider, taskExecutor, 1));
        this.secondaryScopeProvider = Providers.wrap(new ClickEventsFactory(rootProvider, providerCacheProvider, 1));
        cookieStore = new KeyedResolverFactory(_keyResolver, this.setFactoryProvider);
        sourceProvider = new SourceProvider(3, _signalConfig);
        emptyProvider = new EmptyProvider();
        // resultSupplier here is the local alias of resultSupplierProvider, not the StoreProvider
        // field of the same name.
        this.resultSwitchProvider = Providers.wrap(new ProviderFactory4(resultSupplier, taskExecutor, 2));
        TokenQueue keySet = new TokenQueue(_keyResolver, this.setFactoryProvider, 1);
        ProviderSupplier signalStateModule = new ProviderSupplier(2, _signalConfig);
        // No providers and two collection providers, matching the two collection calls.
        ProviderSetBuilder keySetBuilder = new ProviderSetBuilder(0, 2);
        keySetBuilder.addCollectionProvider(keySet);
        keySetBuilder.addCollectionProvider(signalStateModule);
        SetFactory keySetList = keySetBuilder.build();
        this.providerSetProvider = Providers.wrap(new SetProvider(keySetList, 1));
        objectProvider = new SdkInfo(1, _signalConfig);
        // Must be assigned before the nineteen listener-set fields and valuesProvider copy it
        // below.
        emptySetProvider = new EmptySetProvider2();
        sessionProvider = new SignalFactory(3, _signalConfig);
        configSupplier = new ConfigSupplier2(_signalConfig);
        this.viewBinder = new ModelProvider(1, _signalConfig);
        this.lazySetProvider = new LazySetProvider(configProvider, taskExecutor, 0);
        this.singleProvider = new EdgeProvider(1, _signalConfig);
        ModelProvider policyModel = new ModelProvider(3, _signalConfig);
        // No providers and one collection provider, the policy ModelProvider with leading argument
        // 3.
        ProviderSetBuilder modelSetBuilder = new ProviderSetBuilder(0, 1);
        modelSetBuilder.addCollectionProvider(policyModel);
        SetFactory modelSet = modelSetBuilder.build();
        modelSetProvider = Providers.wrap(new QueueSignals(modelSet, 0));
        // The request this component was built for (its configuration) and its parts: the ad
        // request, ad unit, app info, native settings and delay binder, read when asked for.
        LazyResultSupplier adRequestConfig = new LazyResultSupplier(_adParams);
        // adRequestConfig is the single LazyResultSupplier over _adParams. Every
        // RequestPartSupplier below reads through it with its own index from 0 to 5.
        this.adConfigurationProvider = adRequestConfig;
        this.adRequestProvider = new RequestPartSupplier(adRequestConfig, 0);
        this.adUnitProvider = new RequestPartSupplier(adRequestConfig, 1);
        this.publisherProvider = new RequestPartSupplier(adRequestConfig, 2);
        // The loaders take the ad unit as their format string.
        this.adFormatProvider = this.adUnitProvider;
        this.nativeConfigProvider = new RequestPartSupplier(adRequestConfig, 3);
        this.nativeOptionsProvider = new RequestPartSupplier(adRequestConfig, 4);
        // delayProvider is the one request part with no alias among the native-graph names below.
        this.delayProvider = new RequestPartSupplier(adRequestConfig, 5);
        // A second ObjectHolderHelper over _request, separate from the one inside
        // ServiceFactory11.
        this.responseProvider = Providers.wrap(new ObjectHolderHelper(_request));
        // Reads _config.extra once, at construction. The nullable wrapper accepts a null extra.
        this.responseInfoProvider = InstanceProvider.ofNullable(_config.extra);
        // The request holder, on the shared executor, is the one listener this component adds to
        // each of the graphs' listener sets.
        Provider2 requestListenerProvider = Providers.wrap(new ImpressionFactory(InstanceProvider.of(_request), taskExecutor,
                null, 0));
        // This field and the nine that follow all hold the same wrapped provider object.
        this.loadListenerProvider = requestListenerProvider;
        this.loadHandlerProvider = requestListenerProvider;
        this.clickListenerProvider = requestListenerProvider;
        this.clickHandlerProvider = requestListenerProvider;
        this.nativeListenerProvider = requestListenerProvider;
        this.eventListenerProvider = requestListenerProvider;
        this.eventHandlerProvider = requestListenerProvider;
        this.eventReporterProvider = requestListenerProvider;
        this.eventLoggerProvider = requestListenerProvider;
        this.queryListenerProvider = requestListenerProvider;
        // No listeners were registered on the request beyond that one, so each set is empty.
        this.adListenerSetProvider = this.emptySetProvider;
        // Along with the line above, nineteen set fields point at the single EmptySetProvider2
        // instance.
        this.adEventSetProvider = this.emptySetProvider;
        this.nativeListenerSetProvider = this.emptySetProvider;
        this.nativeEventSetProvider = this.emptySetProvider;
        this.clickListenerSetProvider = this.emptySetProvider;
        this.clickEventSetProvider = this.emptySetProvider;
        this.videoListenerSetProvider = this.emptySetProvider;
        this.loadListenerSetProvider = this.emptySetProvider;
        this.loadEventSetProvider = this.emptySetProvider;
        this.metadataListenerSetProvider = this.emptySetProvider;
        this.paidListenerSetProvider = this.emptySetProvider;
        this.eventListenerSetProvider = this.emptySetProvider;
        this.eventHandlerSetProvider = this.emptySetProvider;
        this.eventReporterSetProvider = this.emptySetProvider;
        this.swipeListenerSetProvider = this.emptySetProvider;
        this.errorListenerSetProvider = this.emptySetProvider;
        this.closeListenerSetProvider = this.emptySetProvider;
        this.queryListenerSetProvider = this.emptySetProvider;
        this.expandListenerSetProvider = this.emptySetProvider;
        this.queryRecorder = new QueryRecorder(_signalConfig);
        // The literal renderer and RenderMode.RENDERER are fixed here for every instance.
        this.renderConfig = new RenderConfig("renderer", RenderMode.RENDERER);
        // This component renders no native ad, so it holds no native ad session.
        this.adSession = null;
        // The native graph reads the same bindings under its own names.
        this.whileProvider = this.adConfigurationProvider;
        // Plain copies: each native name holds the same provider object as the field it copies.
        // Each source must be assigned above, or the compiler rejects the read.
        this.holder = this.adRequestProvider;
        this.instanceofProvider = this.adUnitProvider;
        this.secondProvider = this.publisherProvider;
        this.newProvider = this.adFormatProvider;
        this.nativeProvider = this.nativeConfigProvider;
        this.requestProvider = this.nativeOptionsProvider;
        this.loopItemsProvider = this.adListenerSetProvider;
        this.loopExtraItemsProvider = this.adEventSetProvider;
        this.gotoEntryProvider = this.nativeListenerProvider;
        this.gotoItemsProvider = this.nativeListenerSetProvider;
        this.gotoExtraItemsProvider = this.nativeEventSetProvider;
        this.constEntryProvider = this.clickListenerProvider;
        this.constExtraEntryProvider = this.clickHandlerProvider;
        this.constItemsProvider = this.clickListenerSetProvider;
        this.constExtraItemsProvider = this.clickEventSetProvider;
        this.importItemsProvider = this.videoListenerSetProvider;
        this.nativeEntryProvider = this.loadListenerProvider;
        this.nativeExtraEntryProvider = this.loadHandlerProvider;
        this.nativeItemsProvider = this.loadListenerSetProvider;
        this.nativeExtraItemsProvider = this.loadEventSetProvider;
        this.returnItemsProvider = this.metadataListenerSetProvider;
        this.switchItemsProvider = this.paidListenerSetProvider;
        this.defaultEntryProvider = this.eventListenerProvider;
        this.defaultSecondEntryProvider = this.eventHandlerProvider;
        this.defaultThirdEntryProvider = this.eventReporterProvider;
        this.defaultFourthEntryProvider = this.eventLoggerProvider;
        this.defaultItemsProvider = this.eventListenerSetProvider;
        this.defaultSecondItemsProvider = this.eventHandlerSetProvider;
        this.defaultThirdItemsProvider = this.eventReporterSetProvider;
        this.packageItemsProvider = this.swipeListenerSetProvider;
        this.privateItemsProvider = this.errorListenerSetProvider;
        this.interfaceItemsProvider = this.closeListenerSetProvider;
        this.requestItemsProvider = this.queryListenerSetProvider;
        this.requestEntryProvider = this.queryListenerProvider;
        this.configSource = this.queryRecorder;
        // The native ad view binding: no view or size yet, the request holder fetches the result.
        this.resultSupplier = new StoreProvider(new AdViewBinding(null, null, _request, null));
        // The component's own listener set for the native graphs, built from the (empty) set of
        // listeners registered on the request.
        final Provider2 settingsListeners = this.emptySetProvider;
        // Each call to the anonymous provider calls settingsListeners.get and casts the result to
        // Set. A value of any other type would throw ClassCastException.
        this.valuesProvider = Providers.wrap(new Provider2() {
            // The anonymous class captures the final local instead of the field.
            @Override
            public Object get() {
                // Builds a new SettingsListenerSet on each call to the inner provider.
                return new SettingsListenerSet((Set) settingsListeners.get());
            }
        });
    }

    /**
     * Gets the BinderFactory result from presenterProvider and casts it to Presenter. The cast
     * throws ClassCastException if the result is anything else.
     */
    @Override
    public final Presenter getRenderer() {
        // Each call asks the wrapped provider again. Whether it gives the same presenter twice
        // depends on Providers.wrap.
        return (Presenter) presenterProvider.get();
    }

    /**
     * Builds a new ServiceGraph on each call from the app component, self and the caller's
     * listener, view event and parameters. Nothing is cached in this component.
     */
    @Override
    public final ServiceGraph createRenderer(AdEventListener3 req, ViewEvent cb, ParamHolder params) {
        // Passing self lets the graph read the fields assigned in the constructor, which is
        // complete by the time this method can be called.
        return new ServiceGraph(appComponent, self, req, cb, params);
    }

    /**
     * Returns the value built from the signal config and lookupSet, whose entries include
     * contextFactoryProvider. The component set, the result supplier and the service switches all
     * contribute to it.
     */
    @Override
    public final ListenerSet2 getLoader() {
        // The same run-time cast applies here to contextLookupProvider.
        return (ListenerSet2) contextLookupProvider.get();
    }

    /**
     * Returns a new ProviderModule on each call and keeps no reference to it. Repeated calls give
     * independent modules over the same component.
     */
    @Override
    public final ProviderModule createLoader(AdEventListener3 req, ViewEvent cb, ServiceBundle state) {
        // This follows the same pattern as createRenderer, taking a ServiceBundle instead of the
        // param holder.
        return new ProviderModule(appComponent, self, req, cb, state);
    }
}
