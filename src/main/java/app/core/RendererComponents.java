package app.core;

import java.util.Collections;

import ads.signals.SwitchSupplier;

/**
 * Wires the providers used to load and render ads within one renderer scope.
 */
public final class RendererComponents extends AdComponentFactory2 {

    /**
     * Same object as this. createLoader and createRenderer pass it to the child components they
     * build, and those children reach this scope's public fields through it.
     */
    public final RendererComponents selfRef = this;
    /**
     * Kept after construction because both child-component methods pass it on. The constructor
     * reads app-scope sources from its fields directly in the first half and through static
     * AppComponent accessors that take it as an argument in the second half.
     */
    public final AppComponent appComponent;
    /**
     * Handed unchanged to many small objects near the end of the constructor, such as
     * ContextSetProvider, KindSupplier, ValueFactory and SwitchSupplier, each built with its own
     * leading integer. Keep each integer as it is when moving such a construction, because the
     * same class is built with other integers elsewhere here.
     */
    public final SignalConfig signalConfig;
    /**
     * Each request-specific piece is built directly over this value: AppContextHolder,
     * ContextSetSupplier (the request params provider), ValueGetter, FieldSupplier, ConfigFactory,
     * AdUnitIdSupplier and RequestMonitor.
     */
    public final AdRequestParams2 adRequestParams;
    /**
     * Read by EventBinding inside the recursive banner renderer, and by the EventBusAdapter and
     * EventValueSupplier fields.
     */
    public final EventBus eventBus;
    /**
     * Built first among the providers because hashSetProducer and AdapterSignals receive it. It
     * combines the app context with the app's ad info provider.
     */
    public final Provider2 contextProvider;
    public final Provider2 viewProvider;
    /**
     * Feeds eventProvider, the stage PairSupplier behind pageRequestProvider, and RenderGate, so
     * it has to exist before all three.
     */
    public final Provider2 dataProvider;
    /**
     * Common root of six event-side providers. The lifecycle, event completion, event task, event
     * config, event publisher and event task factory providers each take it together with the
     * executor.
     */
    public final Provider2 eventProvider;
    public final Provider2 lifecycleProvider;
    /**
     * One instance serves the whole scope. The constructor copies it into the locals
     * contextHolderRef, completionHolder and collectorHolder, and each factory that takes an
     * AppContextHolder receives this same object under one of those names.
     */
    public final AppContextHolder appContextHolder;
    /**
     * Wraps the static LruPool from app.ui.Common, so any other code reading that static field
     * sees the same pool object.
     */
    public final Provider2 sharedDefaultsProvider;
    /**
     * Built from the app's toolbar source together with the holder, the shared defaults and the
     * fallback. headerProvider, PolicyRendererFactory, AdapterSignals and ContentFactory all read
     * it.
     */
    public final Provider2 toolbarProvider;
    public final Provider2 headerProvider;
    public final Provider2 footerProvider;
    /**
     * Reads footerProvider, so it is built after it. pageProvider depends on it, and so do the
     * header binding and header task providers through sessionAlias.
     */
    public final Provider2 sessionProvider;
    /**
     * Combines headerProvider and sessionProvider with the executor. Its only consumer is the
     * config set.
     */
    public final Provider2 pageProvider;
    /**
     * Every keyResolver-based object in the constructor also takes this provider: FactoryProvider,
     * ProviderCombiner, ClickTrackerFactory, TokenQueue and KeyedResolverFactory. The collection
     * providers SetProvider2 and AdSetProvider read it as well.
     */
    public final Provider2 pageSessionProvider;
    /**
     * Read by pageConfigTask in the config set, by SessionLoaderFactory in the merge set, and by
     * ConfigBinding.
     */
    public final Provider2 pageConfigProvider;
    public final Provider2 pageStateProvider;
    public final Provider2 pageModelProvider;
    public final Provider2 pageRequestProvider;
    public final Provider2 bindingProvider;
    public final Provider2 listenerProvider;
    /**
     * Pairs bindingProvider with listenerProvider and then enters the dispatch set as one
     * provider, so both of them must be built before it.
     */
    public final Provider2 compositeProvider;
    /**
     * Holds CustomTabsHelper.DEFAULT_CONFIG. Besides the publisher factory, SessionFactory4 and
     * AdConfigProvider receive it directly.
     */
    public final Provider2 publisherDefaultsProvider;
    public final Provider2 publisherProvider;
    /**
     * Built over the four-entry dispatch set. The same reference later moves as dispatchAlias,
     * dispatchAlias2 and dispatchAlias3 into the banner renderers, LoadCoordinator and
     * BinderFactory. mergeProvider and PackageContextSupplier read it as well.
     */
    public final Provider2 dispatchProvider;
    /**
     * Reached by many consumers through the local requestParamsProvider and through paramsAlias.
     * These include the signal set, the setCookie command, the coordinator, RenderGate, the banner
     * renderers and the query listener.
     */
    public final Provider2 requestParamsProvider;
    public final Provider2 paramsProvider;
    /**
     * Joins the dispatch provider with the request params provider. PackageContextSupplier is its
     * only reader.
     */
    public final Provider2 mergeProvider;
    public final Provider2 dispatchConfigProvider;
    /**
     * Every use of codecUtil in the constructor pairs it with this provider, under completionAlias
     * or completionAlias2. Those uses are FetchTask, InterstitialListener, SetProducer,
     * ProviderFactory, VersionedSupplier and ProviderWrapper2.
     */
    public final Provider2 completionProvider;
    /**
     * Read by continuationRequest in the signal set, and by the nativeRenderer method reference at
     * call time.
     */
    public final Provider2 continuationProvider;
    public final Provider2 classBindingProvider;
    /**
     * Shared by the signal collector, ContentFactory, SyncBinding, LoadCoordinator and
     * AdConfigProvider.
     */
    public final Provider2 readerProvider;
    public final Provider2 assemblerProvider;
    /**
     * Enters the config set last, which places the assembler and the signal collector inside the
     * value that configProvider builds.
     */
    public final Provider2 assemblerTaskProvider;
    public final Provider2 configProvider;
    public final Provider2 urlOptOutProvider;
    /**
     * Built over the shared defaults provider through sharedAlias. storageProvider,
     * LoadCoordinator and BinderFactory read it.
     */
    public final Provider2 sharedSignalProvider;
    /**
     * Needs sharedSignalProvider and the TransitionHolder built just before it, and must exist
     * before AdapterFactoryModule and LoadCoordinator.
     */
    public final Provider2 storageProvider;
    public final Provider2 flagDefaultsProvider;
    /**
     * Built after storageProvider and flagDefaultsProvider because AdapterFactoryModule takes
     * both. LoadCoordinator is its only later reader.
     */
    public final Provider2 coordinatorProvider;
    /**
     * RenderGate is its only reader, so it is built just before gateProvider.
     */
    public final Provider2 syncProvider;
    /**
     * One EntryViewHolder over cacheEntry, shared by RenderGate and
     * RecursiveRendererBannerFactory.
     */
    public final EntryViewHolder viewHolder;
    /**
     * BannerLoader is its only reader.
     */
    public final Provider2 gateProvider;
    /**
     * BannerLoader is its only reader. RendererBindingFactory appears again later with different
     * arguments as the recursive renderer switcher.
     */
    public final Provider2 bannerBindingProvider;
    /**
     * Read only by RecursiveRendererBannerFactory. It is a separate DensityProvider from the
     * renderSettingFactory field, which is built with a different integer over signalConfig.
     */
    public final Provider2 renderSettingProvider;
    /**
     * Read by LoadCoordinator and, at call time, by the mediationConfig method reference.
     */
    public final Provider2 rendererMapProvider;
    /**
     * Makes this scope's renderer lookup (SessionFactory asks for it): a MapValueFactory over the
     * renderer map above, keyed by renderer name and read afresh on each call.
     */
    public final app.support.Factory factory;
    /**
     * Goes into the two-entry codec set that setDispatchProvider wraps.
     */
    public final Provider2 eventCompletionProvider;
    public final Provider2 setDispatchProvider;
    /**
     * Second entry of the merge set. It reuses eventAlias and executorAlias2, the same references
     * that eventCompletionProvider received.
     */
    public final Provider2 eventTaskProvider;
    /**
     * Read only by contextSetBindingProvider, which is the only place the hpkeUtil argument is
     * used.
     */
    public final Provider2 workProvider;
    public final Provider2 contextSetBindingProvider;
    public final Provider2 headerBindingProvider;
    public final Provider2 readerWrapperProvider;
    /**
     * A FactorySupplier over cacheEntry, distinct from the factorySupplier field, which is built
     * over signalConfig.
     */
    public final Provider2 cacheProvider;
    /**
     * getPresenter reads this provider and casts its value.
     */
    public final Provider2 settingsProvider;
    /**
     * From here to mapSupplier, many fields are plain objects built near the end of the
     * constructor and not wrapped with Providers.of. Most of them take signalConfig, or
     * keyResolver with pageSessionProvider, or codecUtil with the completion provider.
     */
    public final ProviderCombiner providerCombiner;
    public final ContextSetProvider contextSetProvider;
    public final SetProducer setProducer;
    /**
     * Built from keyResolver and pageSessionProvider, just like providerCombiner and
     * keyedResolverFactory.
     */
    public final ClickTrackerFactory sessionFactory;
    public final KindSupplier optionsFactory;
    public final ProviderFactory providerFactory;
    public final Provider2 eventConfigProvider;
    /**
     * Another object built only over pageSessionProvider, alongside lazyValueProvider.
     */
    public final KeyedFactory keyedFactory;
    public final SupplierAdapter supplierAdapter;
    public final VersionedSupplier versionedSupplier;
    public final Provider2 eventPublisherProvider;
    public final LazyValueProvider lazyValueProvider;
    public final ValueFactory valueFactory;
    public final DensityProvider renderSettingFactory;
    public final ValueProvider valueProvider;
    /**
     * Same SwitchSupplier class as the setAppMeasurementNPA handler, built with a different
     * integer over signalConfig instead of the measurement source.
     */
    public final SwitchSupplier switchSupplier;
    public final Provider2 codecBindingProvider;
    public final Provider2 eventTaskFactoryProvider;
    public final Provider2 headerTaskProvider;
    public final Provider2 assemblerRequestProvider;
    public final FactorySupplier factorySupplier;
    public final Provider2 setConsumerProvider;
    public final SdkInfo signalInputFactory;
    public final EmptySetProvider emptySetProvider;
    public final SignalFactory signalFactory;
    public final EventBusAdapter eventBusAdapter;
    /**
     * A separate instance from the local keyedSignal in the signal set, which is built with the
     * executor, the holder and the app key source.
     */
    public final KeyedResolverFactory keyedResolverFactory;
    public final SourceProvider sourceProvider;
    public final ListSupplier listSupplier;
    public final ConfigSupplier2 configReader;
    public final SignalGate signalGate;
    public final ConfigBinding configBinding;
    public final EventValueSupplier eventValueSupplier;
    /**
     * Wraps a one-entry set whose only member is a collection provider over signalConfig.
     */
    public final Provider2 queueProvider;
    public final EdgeProvider eventInput;
    public final MessageSender mapSupplier;
    /**
     * The listener sets the screen graph (ScreenComponent) merges with its own listeners. This
     * renderer binds no listener of its own into them, so each provides the empty set.
     */
    public final Provider2 sessionListeners;
    public final Provider2 extraSessionListeners;
    public final Provider2 settingsListeners;
    public final Provider2 extraSettingsListeners;
    public final Provider2 clickListeners;
    public final Provider2 extraClickListeners;
    public final Provider2 callbackListeners;
    public final Provider2 impressionListeners;
    public final Provider2 extraImpressionListeners;
    public final Provider2 reportListeners;
    public final Provider2 appEventListeners;
    public final Provider2 fullScreenListeners;
    public final Provider2 showListeners;
    public final Provider2 rewardListeners;
    public final Provider2 metadataListeners;
    public final Provider2 loadStartListeners;
    public final Provider2 loadEndListeners;
    public final Provider2 loadErrorListeners;
    public final Provider2 adClickListeners;
    public final Provider2 reloadListeners;
    public final Provider2 viewEventListeners;
    /**
     * The other bindings and values the screen graph reads from this scope. Most are bindings
     * built above under this scope's own names (see the end of the constructor).
     */
    public final Provider2 adFlagsProvider;
    public final Provider2 screenInfoProvider;
    public final Provider2 orientationProvider;
    public final Provider2 monitorConfigProvider;
    public final Provider2 placementIdProvider;
    public final Provider2 adSizeProvider;
    public final Provider2 settingsListener;
    public final Provider2 clickListener;
    public final Provider2 extraClickListener;
    public final Provider2 impressionListener;
    public final Provider2 extraImpressionListener;
    public final Provider2 adClickListener;
    public final Provider2 loadStartBinding;
    public final Provider2 loadEndBinding;
    public final Provider2 loadErrorBinding;
    public final Provider2 loadExtraBinding;
    /**
     * Method reference over paramsListener, so each read calls paramsListener.get() and nothing is
     * computed during construction.
     */
    public final AdLoadInfo adLoadInfo;
    public final NativeRenderer nativeRenderer;
    public final MediationConfig mediationConfig;
    /**
     * Taken from the static ServiceLocator instance and not built here, so it is the same object
     * every instance of this class gets from that field at construction time.
     */
    public final ClientFactory webViewFactory;
    public final ViewEventConfig viewEventConfig;
    public final Provider2 sessionTracker;
    /**
     * A new ObserverSet over an empty set, wrapped once per scope.
     */
    public final Provider2 videoSourceProvider;
    public final Provider2 errorListenerProvider;
    public final AppConfigHolder appConfigHolder;
    public final Provider2 requestMonitorProvider;
    /** The video renderer BannerAdManager reads when VideoFlags.VIDEO_FLAG is on. */
    public final Provider2 videoRendererProvider;

    /**
     * dependencies, inputs and errorHandler reach factories through InstanceProvider.ofNullable or
     * ValueSupplier3. The other arguments are passed directly to constructors. A statement may
     * only use a provider after the statement that assigns it, so any new binding has to go after
     * everything it reads.
     */
    public RendererComponents(
            AppComponent appComponent, ObjectHolder holder, EventBus eventBus,
            CodecUtil codecUtil, HashUtil hashUtil, HpkeUtil hpkeUtil,
            KeyResolver keyResolver, SignalConfig signalConfig,
            AdRequestParams2 adRequestParams, JsEngineErrorHandler errorHandler,
            CacheEntryPair cacheEntry, Dependencies dependencies, Inputs inputs) {
        this.appComponent = appComponent;
        this.signalConfig = signalConfig;
        this.adRequestParams = adRequestParams;
        this.eventBus = eventBus;
        // The app context is read here and again under several local names further down; each of
        // those locals reads the same appComponent.contextProvider field.
        ContextProvider contextHolder = appComponent.contextProvider;
        AdInfoProvider moduleProvider = appComponent.adInfoProvider;
        this.contextProvider = Providers.of(new ContextModuleFactory(contextHolder, moduleProvider, 1));
        // Enters the config set and is also assigned to impressionListener at the end, so one
        // instance serves both.
        SetProducer hashSetProducer = new SetProducer(hashUtil, this.contextProvider, 2);
        ContextProvider wrapperContext = appComponent.contextProvider;
        // Shared by UrlBuilderFactory and later by PackageContextSupplier.
        PackageNameSupplier contextWrapper = new PackageNameSupplier(wrapperContext);
        // Used by UrlBuilderFactory, footerProvider and SettingsSignals (as viewAlias), and by the
        // viewEventConfig method reference.
        this.viewProvider = Providers.of(SettingsDefaults.INSTANCE);
        ContextProvider dataContext = appComponent.contextProvider;
        DataProvider loaderProvider = appComponent.packageModule;
        // Read from a static field of AdsHelper rather than from appComponent.
        ObjectFactory5 appContextFactory = AdsHelper.debugExecutor;
        this.dataProvider = Providers.of(new UrlBuilderFactory(dataContext, contextWrapper, loaderProvider, appContextFactory, this.viewProvider, 0));
        // The wrapped dependencies are built once and shared by EventFactory and DebugSignals.
        InstanceProvider dependenciesValue = InstanceProvider.ofNullable(dependencies);
        this.eventProvider = Providers.of(new ServiceFactory8(this.dataProvider, dependenciesValue, 2));
        // Static field of HpkeUtil, not the hpkeUtil argument. Under the name executor, and later
        // as executorAlias and executorAlias2, it goes to many task-building factories in this
        // constructor.
        CipherProvider executor = HpkeUtil.cipherProvider;
        this.lifecycleProvider = Providers.of(new ServiceProvider2(this.eventProvider, executor, 0));
        this.appContextHolder = new AppContextHolder(adRequestParams);
        LruPool sharedDefaults = app.ui.Common.sharedPool;
        // This local shadows the field of the same name and holds the same reference. Later bare
        // uses, such as eventAlias and the event config and publisher providers, read this local.
        Provider2 eventProvider = this.eventProvider;
        this.sharedDefaultsProvider = Providers.of(InstanceProvider.of(sharedDefaults));
        Provider2 toolbarSource = appComponent.toolbarSource;
        AdInfoProvider toolbarModule = appComponent.adInfoProvider;
        Provider2 lifecycleProvider = this.lifecycleProvider;
        // Shared fallback used by the toolbar, the one-entry fallback set, ServiceSupplierFactory,
        // ClockSignals, ServiceFactory6 and ContentFactory.
        InstanceProvider fallback = ViewDefaults.FALLBACK;
        AppContextHolder appContextHolder;
        // The local appContextHolder is assigned inside this argument list. contextHolderRef is
        // copied from it next, so this statement must run before any use of contextHolderRef.
        this.toolbarProvider = Providers.of(new ObjectFactory6(toolbarSource, toolbarModule, appContextHolder = this.appContextHolder, this.sharedDefaultsProvider, fallback));
        Provider2 headerSource = appComponent.toolbarSource;
        // Takes the same app toolbar source as toolbarProvider, in addition to toolbarProvider
        // itself.
        this.headerProvider = Providers.of(new ExecutorProvider(this.toolbarProvider, headerSource, 1));
        // SignalFactory is built four times in this constructor with different leading integers
        // and inputs; this instance works over viewProvider.
        this.footerProvider = Providers.of(new SignalFactory(0, this.viewProvider));
        Provider2 sessionSource = appComponent.sessionSource;
        AdInfoProvider sessionModule = appComponent.adInfoProvider;
        Provider2 viewProvider = this.viewProvider;
        Provider2 contextProvider = this.contextProvider;
        this.sessionProvider = Providers.of(new CacheFactory(this.footerProvider, sessionSource, sessionModule, 0));
        // Needs headerProvider and sessionProvider, which is why the page provider comes after
        // both.
        this.pageProvider = Providers.of(new ServiceProvider7(this.headerProvider, executor, this.sessionProvider, 2));
        Provider2 pageSource = appComponent.pageSource;
        InstanceProvider appValue = appComponent.appValue;
        Provider2 sessionProvider = this.sessionProvider;
        Provider2 headerProvider = this.headerProvider;
        // Built only from the app's page source and app value. Everything keyed by session reads
        // it afterwards.
        this.pageSessionProvider = Providers.of(new SwitchFactory(pageSource, appValue, 1));
        // Collection-style entry of the config set. It is added with addCollectionProvider, not
        // addProvider.
        SetProvider2 sessionInput = new SetProvider2(this.pageSessionProvider);
        // Second collection-style entry of the config set, built over signalConfig.
        ProviderSupplier3 configInput = new ProviderSupplier3(3, signalConfig);
        Provider2 configSource = appComponent.configSource;
        AppContextHolder contextHolderRef;
        // contextHolderRef is assigned here from the local holder. The statements that follow use
        // contextHolderRef where an AppContextHolder is needed.
        this.pageConfigProvider = Providers.of(new CacheFactory(configSource, contextHolderRef = appContextHolder, this.sharedDefaultsProvider, 2));
        // Fourth plain entry of the config set. ServiceProvider2 is also built elsewhere with
        // other argument types and integers, such as lifecycleProvider and contextLifecycle.
        ServiceProvider2 pageConfigTask = new ServiceProvider2(this.pageConfigProvider, executor, 1);
        // Becomes the SIGNALS entry of the stage map.
        this.pageStateProvider = Providers.of(SignalsDefaults.INSTANCE);
        // Another static field of HpkeUtil. It becomes pageModelProvider and, at the end,
        // orientationProvider.
        ObjectProvider2 model = HpkeUtil.macProvider;
        Provider2 pageConfigProvider = this.pageConfigProvider;
        this.pageModelProvider = Providers.of(model);
        int initialSize = UnmodifiableMapProvider.INITIAL_INDEX;
        Provider2 pageProvider = this.pageProvider;
        // The size 2 matches the two entries put below, one for each RendererKey.
        MapBuilder stageMap = new MapBuilder(2);
        stageMap.put(RendererKey.SIGNALS, this.pageStateProvider);
        stageMap.put(RendererKey.RENDERER, this.pageModelProvider);
        // PairSupplier joins the built map with dataProvider, so the request factory sees both the
        // URL builder and the keyed stages.
        UnmodifiableMapProvider stages = stageMap.build();
        PairSupplier stageFactory = new PairSupplier(this.dataProvider, stages);
        // First collection-style entry of the dispatch set.
        this.pageRequestProvider = Providers.of(new ProviderFactory4(executor, stageFactory, 1));
        // Every ProviderSetBuilder in this constructor takes the count of addProvider calls
        // first and the count of addCollectionProvider calls second. Here that is two addProvider
        // calls and no addCollectionProvider. Keep the pair in step whenever an entry is added or
        // removed.
        ProviderSetBuilder bindingSetBuilder = new ProviderSetBuilder(2, 0);
        bindingSetBuilder.addProvider(CodecUtil.POOL3);
        bindingSetBuilder.addProvider(SeiUtil.ONE_STEP);
        SetFactory bindingSet = bindingSetBuilder.build();
        Provider2 bindingDispatch = appComponent.dispatchSource;
        Provider2 dataProvider = this.dataProvider;
        // Assigned without this., to the same field. It needs toolbarProvider and the two-entry
        // binding set.
        bindingProvider = Providers.of(new PolicyRendererFactory(this.toolbarProvider, bindingSet, bindingDispatch, 2));
        ProviderSetBuilder listenerSetBuilder = new ProviderSetBuilder(1, 0);
        listenerSetBuilder.addProvider(FallbackDefaults.INSTANCE);
        SetFactory listenerSet = listenerSetBuilder.build();
        // Built over a one-entry set holding FallbackDefaults and over footerProvider.
        listenerProvider = Providers.of(new FallbackPolicyFactory(listenerSet, this.footerProvider, 1));
        compositeProvider = Providers.of(new AdSignalProvider(bindingProvider, listenerProvider));
        // Collection-style entry of the dispatch set, keyed through keyResolver.
        FactoryProvider keyedSession = new FactoryProvider(keyResolver, this.pageSessionProvider, executor, 1);
        this.publisherDefaultsProvider = Providers.of(CustomTabsHelper.DEFAULT_CONFIG);
        ContextProvider readerContext = appComponent.contextProvider;
        ContextBinder contextReader = new ContextBinder(readerContext);
        Provider2 contextSource = appComponent.contextSource;
        // Shared by the settings adapter below and by SessionFactory4, so both read the same
        // ConsentStore.
        ConsentStore contextAdapter = new ConsentStore(contextReader, contextSource);
        DataProvider environment = appComponent.environment;
        PairProvider2 settingsAdapter = new PairProvider2(contextAdapter, environment);
        ServiceProvider8 publisherFactory = new ServiceProvider8(this.publisherDefaultsProvider, settingsAdapter);
        Provider2 pageSessionProvider = this.pageSessionProvider;
        // Fourth entry of the dispatch set. Its publisher factory combines the default config with
        // the consent and environment adapter.
        this.publisherProvider = Providers.of(new ProviderFactory4(publisherFactory, executor, 2));
        // builder(2, 2) matches the two addProvider calls and two addCollectionProvider calls that
        // follow. pageRequestProvider and keyedSession go in through addCollectionProvider, while
        // compositeProvider and publisherProvider go in through add.
        ProviderSetBuilder dispatchSetBuilder = new ProviderSetBuilder(2, 2);
        dispatchSetBuilder.addCollectionProvider(this.pageRequestProvider);
        dispatchSetBuilder.addProvider(compositeProvider);
        dispatchSetBuilder.addCollectionProvider(keyedSession);
        dispatchSetBuilder.addProvider(this.publisherProvider);
        SetFactory dispatchSet = dispatchSetBuilder.build();
        DispatchTargets dispatchWrapper = new DispatchTargets(dispatchSet);
        Provider2 eventSource = appComponent.eventSource;
        // Needs the complete dispatch set, so it can only be built after all four entries are
        // added.
        this.dispatchProvider = Providers.of(new DispatchFactory(executor, eventSource, dispatchWrapper, 1));
        ContextProvider paramsContext = appComponent.contextProvider;
        // Built from adRequestParams and the app context. It has to exist before paramsReader,
        // paramsProvider and mergeProvider.
        this.requestParamsProvider = Providers.of(new ContextSetSupplier(adRequestParams, paramsContext, 1));
        // Shared by paramsProvider, paramsFactory in the signal set, and PackageContextSupplier.
        ApplicationInfoProvider paramsReader = new ApplicationInfoProvider(this.requestParamsProvider);
        this.paramsProvider = Providers.of(new ProviderFactory(this.requestParamsProvider, paramsReader, 1));
        this.mergeProvider = Providers.of(new ServiceFactory(this.dispatchProvider, this.requestParamsProvider, 2));
        // Shared by HolderSignal, ExecutorSignal and RecursiveRendererBannerFactory.
        HolderWrapper holderWrapper = new HolderWrapper(holder);
        Provider2 holderSource = appComponent.holderSource;
        Provider2 publisherDefaultsProvider = this.publisherDefaultsProvider;
        ContextProvider signalContext = appComponent.contextProvider;
        Provider2 mergeProvider = this.mergeProvider;
        // First of the 36 signal entries.
        HolderSignal holderSignal = new HolderSignal(holderSource, signalContext, contextHolderRef, holderWrapper);
        ProviderSetBuilder fallbackSetBuilder = new ProviderSetBuilder(1, 0);
        fallbackSetBuilder.addProvider(fallback);
        // One-entry set holding the fallback, shared by ExecutorSignal, the executor CacheFactory
        // and ServiceProvider5.
        SetFactory fallbackSet = fallbackSetBuilder.build();
        ExecutorSignal executorSignal = new ExecutorSignal(executor, holderWrapper, this.requestParamsProvider, fallbackSet, 1);
        Provider2 dispatchSource = appComponent.dispatchSource;
        Provider2 dispatchProvider = this.dispatchProvider;
        AdInfoProvider configModule = appComponent.adInfoProvider;
        // dispatchConfigProvider is assigned without this. It is read only by completionProvider.
        dispatchConfigProvider = Providers.of(new CacheFactory(dispatchSource, configModule, contextHolderRef, 0));
        Provider2 completionDispatch = appComponent.dispatchSource;
        this.completionProvider = Providers.of(new ComponentFactory2(completionDispatch, dispatchConfigProvider, 0));
        // completionAdapter is shared by AdapterSignals and AdapterFactoryModule, and both read the
        // same completionProvider.
        TemplateEncoder completionAdapter = new TemplateEncoder(this.completionProvider);
        Provider2 completionSource = appComponent.completionSource;
        Provider2 sharedDefaultsProvider = this.sharedDefaultsProvider;
        AppContextHolder completionHolder;
        // completionHolder is assigned inside this argument list and later read by
        // ServiceFactory6. The contextProvider passed here is the local copy of the field.
        AdapterSignals completionSignal = new AdapterSignals(completionAdapter, completionSource, this.completionProvider, contextProvider, completionHolder = contextHolderRef, this.toolbarProvider);
        Provider2 sharedSignal = appComponent.sharedSignal;
        ContextProvider taskContext = appComponent.contextProvider;
        Provider2 completionProvider = this.completionProvider;
        Provider2 signalBindingSource = appComponent.bindingSource;
        // Reuses taskContext, the app context read just before. Later signal entries use the same
        // local.
        ContextProviderFactory contextSignal = new ContextProviderFactory(sharedSignal, contextHolderRef, taskContext, signalBindingSource);
        Provider2 holderDispatch = appComponent.dispatchSource;
        Provider2 toolbarProvider = this.toolbarProvider;
        // ComponentFactory2 is built here with the holder and integer 3, and elsewhere with other
        // inputs for completionProvider and eventCompletionProvider.
        ComponentFactory2 holderCompletion = new ComponentFactory2(holderDispatch, contextHolderRef, 3);
        CacheFactory executorConfig = new CacheFactory(executor, taskContext, fallbackSet, 3);
        Provider2 resourceSource = appComponent.resourceSource;
        Provider2 resultSource = appComponent.resultSource;
        Provider2 assetSource = appComponent.assetSource;
        // From here to inputsSignal, each object built exists only to enter the signal set.
        // continuationProvider and classBindingProvider are the exceptions, because they are
        // stored in fields.
        ConfigSignals resourceSignal = new ConfigSignals(resourceSource, resultSource, assetSource);
        ListenerSignals paramsSignal = new ListenerSignals(this.requestParamsProvider);
        ServiceProvider5 fallbackSignal = new ServiceProvider5(fallbackSet, 1);
        ValueGetter requestParamsReader = new ValueGetter(adRequestParams);
        ServiceProvider4 paramsTask = new ServiceProvider4(executor, requestParamsReader, 4);
        SwitchFactory contextBinding = new SwitchFactory(taskContext, executor, 2);
        // Reads paramsReader and paramsProvider, so both must be built before it.
        ObjectDispatcher paramsFactory = new ObjectDispatcher(paramsReader, this.paramsProvider, 3);
        DebugSignals dependencySignal = new DebugSignals(dependenciesValue);
        DataProvider signalLoader = appComponent.packageModule;
        Provider2 paramsProvider = this.paramsProvider;
        AdInfoProvider signalModule = appComponent.adInfoProvider;
        ProviderFactory7 loaderSignal = new ProviderFactory7(contextHolderRef, signalLoader, signalModule);
        ExecutorContextSignals contextTask = new ExecutorContextSignals(executor, taskContext, 1);
        Provider2 continuationSource = appComponent.continuationSource;
        // Stored in a field because continuationRequest and the nativeRenderer method reference
        // both read it.
        continuationProvider = Providers.of(new NativeRendererFactory(continuationSource, taskContext, executor, 0));
        ProviderFactory4 continuationRequest = new ProviderFactory4(continuationProvider, executor, 3);
        ContextProvider workContext = appComponent.contextProvider;
        DataProvider workLoader = appComponent.packageModule;
        // Same class as continuationProvider, built with the executor first and with the package
        // loader instead of the continuation source.
        NativeRendererFactory loaderContinuation = new NativeRendererFactory(executor, workContext, workLoader, 1);
        ServiceProvider2 contextLifecycle = new ServiceProvider2(executor, workContext, 2);
        QueueSignals executorQueue = new QueueSignals(executor, 2);
        Provider2 taskSource = appComponent.taskSource;
        ServiceProvider7 taskPage = new ServiceProvider7(taskSource, executor, workContext, 3);
        ServiceFactory14 worker = new ServiceFactory14(executor, 3);
        Provider2 workerSource = appComponent.workerSource;
        ProviderFactory workerFactory = new ProviderFactory(executor, workerSource, 2);
        Provider2 taskBindingSource = appComponent.bindingSource;
        BufferSignals bindingSignal = new BufferSignals(taskBindingSource);
        Provider2 classResource = appComponent.resourceSource;
        // Read by ServiceFactory6 and by VideoAdapterSource for the RTB banner.
        this.classBindingProvider = Providers.of(new ClassBinding(classResource, 1));
        Provider2 stateEvents = appComponent.eventSource;
        Provider2 stateSource = appComponent.stateSource;
        Provider2 stateResource = appComponent.resourceSource;
        // Seven inputs, including completionHolder (the shared holder) and classBindingProvider,
        // so it must come after both.
        ServiceFactory6 stateSignal = new ServiceFactory6(stateEvents, fallback, stateSource, this.requestParamsProvider, completionHolder, this.classBindingProvider, stateResource);
        ContextProvider setContext = appComponent.contextProvider;
        ProviderFactory9 contextSet = new ProviderFactory9(setContext);
        // Wraps the inputs argument with ofNullable, like the dependencies wrapper.
        InstanceProvider inputsValue = InstanceProvider.ofNullable(inputs);
        Provider2 classBindingProvider = this.classBindingProvider;
        SignalFactory inputsSignal = new SignalFactory(2, inputsValue);
        // Declared without a value. Both locals are assigned only inside the SettingsSignals
        // argument list below.
        Provider2 viewAlias;
        Provider2 sharedAlias;
        // viewAlias and sharedAlias get their values only as side effects of this argument list.
        // PackageContextSupplier reads viewAlias and sharedSignalProvider reads sharedAlias later, so this
        // line has to run first.
        SettingsSignals viewSignal = new SettingsSignals(viewAlias = viewProvider, sharedAlias = sharedDefaultsProvider, 2);
        Provider2 selectorSource = appComponent.selectorSource;
        CipherProvider executorAlias;
        // executorAlias is assigned here to the shared executor, and ClockSignals reads it
        // later.
        ServiceSupplierFactory switchSignal = new ServiceSupplierFactory(executorAlias = executor, selectorSource, contextHolderRef, fallback, 2);
        Provider2 privateConfig = appComponent.configSource;
        BannerSignals accessSignal = new BannerSignals(executor, privateConfig, 1);
        // compositeEvents is also passed to StateSignals a few statements later.
        Provider2 compositeEvents = appComponent.eventSource;
        InstanceProvider compositeValue = appComponent.appValue;
        // executorAlias is the same object as executor, so this entry shares the scope-wide
        // executor.
        ClockSignals compositeSignal = new ClockSignals(executorAlias, compositeEvents, fallback, this.requestParamsProvider, contextHolderRef, compositeValue, 1);
        ProviderSupplier2 holderContextSignal = new ProviderSupplier2(contextHolderRef);
        Provider2 requestParamsProvider = this.requestParamsProvider;
        ContextProvider bindingContext = appComponent.contextProvider;
        Provider2 contextBindingSource = appComponent.bindingSource;
        StateSignals contextBindingSignal = new StateSignals(bindingContext, contextBindingSource, compositeEvents);
        Provider2 keySource = appComponent.keySource;
        // A local KeyedResolverFactory, separate from the field of the same type built near the
        // end with keyResolver.
        KeyedResolverFactory keyedSignal = new KeyedResolverFactory(executor, contextHolderRef, keySource, 2);
        // A local ContextSetProvider over the app context, separate from the contextSetProvider
        // field, which is built over signalConfig.
        ContextSetProvider contextSetSignal = new ContextSetProvider(2, bindingContext);
        // The 36 matches the 36 addProvider calls below. appComponent.sharedSignal and
        // appComponent.extraSignal are added directly from the app scope rather than built here.
        ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(36, 0);
        signalSetBuilder.addProvider(holderSignal);
        signalSetBuilder.addProvider(executorSignal);
        signalSetBuilder.addProvider(completionSignal);
        signalSetBuilder.addProvider(contextSignal);
        signalSetBuilder.addProvider(holderCompletion);
        signalSetBuilder.addProvider(executorConfig);
        signalSetBuilder.addProvider(resourceSignal);
        signalSetBuilder.addProvider(paramsSignal);
        signalSetBuilder.addProvider(fallbackSignal);
        signalSetBuilder.addProvider(paramsTask);
        signalSetBuilder.addProvider(contextBinding);
        signalSetBuilder.addProvider(paramsFactory);
        signalSetBuilder.addProvider(dependencySignal);
        signalSetBuilder.addProvider(loaderSignal);
        signalSetBuilder.addProvider(contextTask);
        signalSetBuilder.addProvider(continuationRequest);
        signalSetBuilder.addProvider(loaderContinuation);
        signalSetBuilder.addProvider(appComponent.sharedSignal);
        signalSetBuilder.addProvider(contextLifecycle);
        signalSetBuilder.addProvider(appComponent.extraSignal);
        signalSetBuilder.addProvider(executorQueue);
        signalSetBuilder.addProvider(taskPage);
        signalSetBuilder.addProvider(worker);
        signalSetBuilder.addProvider(workerFactory);
        signalSetBuilder.addProvider(bindingSignal);
        signalSetBuilder.addProvider(stateSignal);
        signalSetBuilder.addProvider(contextSet);
        signalSetBuilder.addProvider(inputsSignal);
        signalSetBuilder.addProvider(viewSignal);
        signalSetBuilder.addProvider(switchSignal);
        signalSetBuilder.addProvider(accessSignal);
        signalSetBuilder.addProvider(compositeSignal);
        signalSetBuilder.addProvider(holderContextSignal);
        signalSetBuilder.addProvider(contextBindingSignal);
        signalSetBuilder.addProvider(keyedSignal);
        signalSetBuilder.addProvider(contextSetSignal);
        // signalCollector is the only consumer of this set.
        SetFactory signalSet = signalSetBuilder.build();
        Provider2 readerSource = appComponent.readerSource;
        // Built here because the signal collector right below needs it.
        this.readerProvider = Providers.of(new ReaderFactory(readerSource));
        ContextProvider collectorContext = appComponent.contextProvider;
        Provider2 collectorSource = appComponent.collectorSource;
        // Joins the 36-entry set with the reader provider and the app's collector source. It is
        // handed to PackageContextSupplier.
        ServiceHelper signalCollector = new ServiceHelper(collectorContext, signalSet, this.readerProvider, collectorSource);
        DataProvider dispatchLoader = appComponent.packageModule;
        DataProvider dispatchEnvironment = appComponent.environment;
        // dispatchConfig is built once and handed to both SessionFactory4 and SettingsFactory. Its
        // SignalCollector carries the 36-entry signal set.
        PackageContextSupplier dispatchConfig = new PackageContextSupplier(dispatchProvider, dispatchLoader, paramsReader, contextWrapper, paramsProvider, mergeProvider, dispatchEnvironment, viewAlias, signalCollector);
        // Reuses the consent adapter contextAdapter and the publisher defaults from the dispatch
        // section.
        SessionFactory4 configAssembler = new SessionFactory4(collectorContext, dispatchConfig, publisherDefaultsProvider, contextAdapter, dispatchEnvironment);
        // assemblerProvider feeds assemblerTaskProvider and assemblerRequestProvider.
        this.assemblerProvider = Providers.of(new ResultSupplier3(configAssembler, dispatchEnvironment, 1));
        assemblerTaskProvider = Providers.of(new ServiceProvider4(this.assemblerProvider, executor, 3));
        // builder(5, 2) matches five addProvider calls and two addCollectionProvider calls, one
        // addCollectionProvider each for sessionInput and configInput. assemblerTaskProvider is
        // added last, which brings the assembler and its signal collector into the config set.
        ProviderSetBuilder configSetBuilder = new ProviderSetBuilder(5, 2);
        configSetBuilder.addProvider(hashSetProducer);
        configSetBuilder.addProvider(lifecycleProvider);
        configSetBuilder.addProvider(pageProvider);
        configSetBuilder.addCollectionProvider(sessionInput);
        configSetBuilder.addCollectionProvider(configInput);
        configSetBuilder.addProvider(pageConfigTask);
        configSetBuilder.addProvider(assemblerTaskProvider);
        // configProvider is the only consumer of this set.
        SetFactory configSet = configSetBuilder.build();
        // configProvider is the value returned by getConfig. FirstPartyDelayBannerRendererFactory
        // and LoadCoordinator also read it.
        this.configProvider = Providers.of(new ProviderFactory9(signalConfig, configSet, 2));
        InstanceProvider contentValue = appComponent.appValue;
        ContextProvider contentContext = appComponent.contextProvider;
        DataProvider contentLoader = appComponent.packageModule;
        // First argument of BinderFactory, so settingsProvider depends on it.
        ContentFactory contentFactory = new ContentFactory(contentValue, contentContext, contentLoader, contextHolderRef, fallback, this.readerProvider, toolbarProvider);
        MeasurementSource measurementSource = appComponent.measurementSource;
        // Handler behind setAppMeasurementNPA, built over the app's measurement source.
        SwitchSupplier measurementSupplier = new SwitchSupplier(2, measurementSource);
        // The size 1 matches the single entry. setAppMeasurementNPA sits in its own map rather
        // than with the eight commands below, and SettingsProvider receives both maps.
        MapBuilder measurementMap = UnmodifiableMapProvider.builder(1);
        measurementMap.put("setAppMeasurementNPA", measurementSupplier);
        UnmodifiableMapProvider measurementCommands = measurementMap.build();
        // setCookie handler, built over the request params provider.
        ContextProviderFactory2 cookieBinding = new ContextProviderFactory2(requestParamsProvider, 0);
        // From here on, the app scope is read through static AppComponent accessors that take the
        // instance instead of through its fields.
        Provider2 browserProvider = AppComponent.getBrowserProvider(appComponent);
        ComponentProvider2 browserBinding = new ComponentProvider2(browserProvider, 0);
        SettingsSource urlSettings = AppComponent.getSettingsSource(appComponent);
        // contentUrlOptedOutSetting is the only command handler also stored in a field. Its
        // neighbour contentVerticalOptedOutSetting reads the same settings source through a
        // separate ValueFactory.
        this.urlOptOutProvider = Providers.of(new ProviderSupplier3(0, urlSettings));
        SettingsSource verticalSettings = AppComponent.getSettingsSource(appComponent);
        ValueFactory verticalOptOut = new ValueFactory(0, verticalSettings);
        ContextProvider consentContext = AppComponent.contextModuleOf(appComponent);
        AdTypeProvider consentBinding = new AdTypeProvider(consentContext, 0);
        // The debug provider is fetched three times, once each for the gesture, test mode and
        // policy violation handlers.
        Provider2 gestureProvider = AppComponent.getDebugProvider(appComponent);
        SourceProvider gestureSource = new SourceProvider(1, gestureProvider);
        Provider2 testModeProvider = AppComponent.getDebugProvider(appComponent);
        TemplateProvider testModeBinding = new TemplateProvider(0, testModeProvider);
        Provider2 violationsProvider = AppComponent.getDebugProvider(appComponent);
        ModelProvider violationBinding = new ModelProvider(0, violationsProvider);
        // Handlers keyed by command name.
        MapBuilder commandMap = UnmodifiableMapProvider.builder(8);
        commandMap.put("setCookie", cookieBinding);
        commandMap.put("setRenderInBrowser", browserBinding);
        commandMap.put("contentUrlOptedOutSetting", this.urlOptOutProvider);
        commandMap.put("contentVerticalOptedOutSetting", verticalOptOut);
        commandMap.put("setAppMeasurementConsentConfig", consentBinding);
        commandMap.put("setInspectorGesture", gestureSource);
        commandMap.put("setTestMode", testModeBinding);
        commandMap.put("setPolicyViolations", violationBinding);
        // As with the other maps here, keep the builder size equal to the number of put calls when
        // adding or removing a command.
        UnmodifiableMapProvider commands = commandMap.build();
        // Handed to BinderFactory, so settingsProvider sees both the measurement map and the
        // command map.
        SettingsProvider commandRegistry = new SettingsProvider(measurementCommands, commands);
        Provider2 storageSource = AppComponent.getStorageProvider(appComponent);
        Provider2 cookieProvider = AppComponent.getCookieProvider(appComponent);
        Provider2 preferenceProvider = AppComponent.getPreferenceProvider(appComponent);
        Provider2 consentProvider = AppComponent.getConsentProvider(appComponent);
        // Combines four app providers (storage, cookies, preferences and consent) for
        // storageProvider.
        TransitionHolder storageFactory = new TransitionHolder(storageSource, cookieProvider, preferenceProvider, consentProvider);
        this.sharedSignalProvider = Providers.of(new SignalFactory(1, sharedAlias));
        Provider2 sessionStoreProvider = AppComponent.getSessionStoreProvider(appComponent);
        Provider2 flagProvider = AppComponent.getFlagProvider(appComponent);
        Provider2 assemblerProvider = this.assemblerProvider;
        this.storageProvider = Providers.of(new StorageSupplier(signalConfig, sessionStoreProvider, storageFactory, this.sharedSignalProvider, flagProvider));
        FieldSupplier paramsBinding = new FieldSupplier(adRequestParams);
        flagDefaultsProvider = Providers.of(FormatDefaults.INSTANCE);
        DataProvider coordinatorLoader = AppComponent.packageModuleOf(appComponent);
        Provider2 coordinatorSource = AppComponent.getCoordinatorProvider(appComponent);
        Provider2 coordinatorStore = AppComponent.getSessionStoreProvider(appComponent);
        Provider2 gateSource = AppComponent.getGateProvider(appComponent);
        this.coordinatorProvider = Providers.of(new AdapterFactoryModule(this.storageProvider, coordinatorLoader, completionAdapter, coordinatorSource, requestParamsProvider, paramsBinding, flagDefaultsProvider, coordinatorStore, gateSource));
        // Hands this object out while the constructor is still running. Any field assigned after
        // this statement, such as rendererMapProvider, settingsProvider and the listener fields,
        // is still null if read before the constructor returns.
        InstanceProvider selfValue = InstanceProvider.of(this);
        SelfBinding selfBinding = new SelfBinding(requestParamsProvider, selfValue);
        VideoAdapterSource classReader = new VideoAdapterSource(classBindingProvider);
        Provider2 rtbRenderer = AppComponent.getRendererProvider(appComponent);
        Provider2 dispatchAlias;
        // dispatchAlias is assigned here from the local dispatchProvider. dispatchAlias2 and
        // dispatchAlias3 are later copied from it, so all three hold the same provider.
        RtbRendererBannerFactory rtbBanner = new RtbRendererBannerFactory(dispatchAlias = dispatchProvider, rtbRenderer, selfBinding, classReader, 0);
        ContextProvider syncContext = AppComponent.contextModuleOf(appComponent);
        Provider2 syncTiming = AppComponent.getTimingProvider(appComponent);
        ProviderSupplier syncOption = AppComponent.getSignalOption(appComponent);
        Provider2 sharedSignalProvider = this.sharedSignalProvider;
        syncProvider = Providers.of(new SyncBinding(syncContext, syncTiming, syncOption, this.readerProvider, 0));
        this.viewHolder = new EntryViewHolder(cacheEntry);
        Provider2 gateInput = AppComponent.getGateProvider(appComponent);
        DataProvider gateLoader = AppComponent.packageModuleOf(appComponent);
        LazyValueSupplier gateFlag = AppComponent.getSignalFlag(appComponent);
        // Seven inputs, including syncProvider, dataProvider and the shared viewHolder.
        this.gateProvider = Providers.of(new RenderGate(requestParamsProvider, gateInput, syncProvider, gateLoader, gateFlag, dataProvider, this.viewHolder));
        DataProvider bindingLoader = AppComponent.packageModuleOf(appComponent);
        Provider2 readerProvider = this.readerProvider;
        Provider2 paramsAlias;
        // paramsAlias holds the requestParamsProvider reference from here on. BannerLoader,
        // BannerMapper, CustomRendererFactory and ContextProviderFactory3 all read it, so this line must
        // precede them.
        this.bannerBindingProvider = Providers.of(new RendererBindingFactory(paramsAlias = requestParamsProvider, bindingLoader, contextHolderRef, 1));
        Provider2 bannerClock = AppComponent.getClockProvider(appComponent);
        InstanceProvider selfAlias;
        // selfAlias is assigned here to selfValue, and CustomRendererFactory reads it. The same
        // BannerLoader is shared by the delay banner and the first-party banner.
        BannerLoader bannerLoader = new BannerLoader(selfAlias = selfValue, paramsAlias, bannerClock, this.gateProvider, contextHolderRef, this.bannerBindingProvider);
        Provider2 delayTiming = AppComponent.getTimingProvider(appComponent);
        // One instance that is both wrapped by the first-party banner and stored in the renderer
        // map under its own name.
        FirstPartyDelayBannerRendererFactory delayBanner = new FirstPartyDelayBannerRendererFactory(selfValue, bannerLoader, this.configProvider, delayTiming);
        ThirdPartyAdapterSource firstPartyBanner = new ThirdPartyAdapterSource(contextHolderRef, delayBanner, bannerLoader, 1);
        HolderMonitor holderMonitor = new HolderMonitor(contextHolderRef);
        // Shared by RecursiveRendererBannerFactory and the adLoadInfo method reference.
        ConfigFactory paramsListener = new ConfigFactory(adRequestParams);
        // A separate ValueSupplier3 over errorHandler from errorReporter below. Each renderer gets
        // its own wrapper.
        ValueSupplier3 errorHandlerBinding = new ValueSupplier3(errorHandler);
        Provider2 coordinatorProvider = this.coordinatorProvider;
        FieldSupplier2 configSnapshot = new FieldSupplier2(signalConfig);
        Provider2 configProvider = this.configProvider;
        EventBinding eventBinding = new EventBinding(eventBus);
        Provider2 storageProvider = this.storageProvider;
        this.renderSettingProvider = Providers.of(new DensityProvider(0, cacheEntry));
        InstanceProvider rendererValue = AppComponent.getRendererValue(appComponent);
        // Eight inputs. This instance is placed in the renderer map directly and also inside the
        // switcher.
        RecursiveRendererBannerFactory recursiveBanner = new RecursiveRendererBannerFactory(rendererValue, paramsListener, errorHandlerBinding, configSnapshot, eventBinding, this.viewHolder, holderWrapper, this.renderSettingProvider);
        Provider2 mapperClock = AppComponent.getClockProvider(appComponent);
        BannerMapper bannerMapper = new BannerMapper(paramsAlias, selfValue, mapperClock, 0);
        Provider2 thirdPartyRenderer = AppComponent.getRendererProvider(appComponent);
        Provider2 thirdPartySource = AppComponent.getThirdPartyProvider(appComponent);
        Provider2 dispatchAlias2;
        // Like the recursive banner, stored in the map and also wrapped by the switcher.
        ThirdPartyRendererBannerFactory thirdPartyBanner = new ThirdPartyRendererBannerFactory(dispatchAlias2 = dispatchAlias, thirdPartyRenderer, thirdPartySource, bannerMapper);
        // Chooses between the recursive and third-party banners with the help of HolderMonitor
        // over the shared holder.
        RendererBindingFactory rendererSwitcher = new RendererBindingFactory(holderMonitor, recursiveBanner, thirdPartyBanner, 0);
        ValueSupplier3 errorReporter = new ValueSupplier3(errorHandler);
        Provider2 customRenderer = AppComponent.getRendererProvider(appComponent);
        Provider2 dispatchAlias3;
        // Reads paramsAlias, selfAlias and dispatchAlias3, so it must follow the statements that
        // assign them.
        CustomRendererFactory customBanner = new CustomRendererFactory(paramsAlias, selfAlias, dispatchAlias3 = dispatchAlias2, customRenderer, errorReporter);
        // Banner renderers keyed by renderer name.
        MapBuilder rendererMap = UnmodifiableMapProvider.builder(7);
        rendererMap.put("RtbRendererBanner", rtbBanner);
        rendererMap.put("FirstPartyRendererBanner", firstPartyBanner);
        rendererMap.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMap.put("ThirdPartyRendererBanner", thirdPartyBanner);
        rendererMap.put("FirstPartyDelayBannerRenderer", delayBanner);
        rendererMap.put("CustomRenderer", customBanner);
        rendererMap.put("RecursiveRendererBanner", recursiveBanner);
        // The builder size 7 equals the seven puts. delayBanner, recursiveBanner and
        // thirdPartyBanner appear in the map directly and also inside other entries.
        UnmodifiableMapProvider renderers = rendererMap.build();
        // This is the only provider holding the renderer map, and LoadCoordinator receives it.
        this.rendererMapProvider = Providers.of(new ContextProviderFactory2(renderers, 1));
        // The lambda captures the local renderers map provider, not rendererMapProvider, so it
        // does not go through the ContextProviderFactory2 wrapper.
        this.factory = () -> new MapValueFactory(renderers.get());
        ContextProvider composerContext = AppComponent.contextModuleOf(appComponent);
        Provider2 composerFlag = AppComponent.getFlagProvider(appComponent);
        Provider2 composerTiming = AppComponent.getTimingProvider(appComponent);
        // Ten inputs. It must come after storageProvider, configProvider, coordinatorProvider,
        // rendererMapProvider, sharedSignalProvider and readerProvider, and it is handed to
        // BinderFactory.
        LoadCoordinator bannerComposer = new LoadCoordinator(composerContext, dispatchAlias3, storageProvider, configProvider, coordinatorProvider, composerFlag, this.rendererMapProvider, composerTiming, sharedSignalProvider, readerProvider);
        Provider2 completionAlias;
        // completionAlias is set here to completionProvider, and InterstitialListener reuses it.
        FetchTask codecFactory = new FetchTask(codecUtil, completionAlias = completionProvider, 0);
        Provider2 eventAlias;
        CipherProvider executorAlias2;
        // eventAlias and executorAlias2 are assigned here. eventTaskProvider and
        // SessionLoaderFactory in the merge set read them.
        this.eventCompletionProvider = Providers.of(new ComponentFactory2(eventAlias = eventProvider, executorAlias2 = executor, 2));
        ProviderSetBuilder codecSetBuilder = new ProviderSetBuilder(2, 0);
        codecSetBuilder.addProvider(codecFactory);
        codecSetBuilder.addProvider(this.eventCompletionProvider);
        SetFactory codecSet = codecSetBuilder.build();
        // Wraps the two-entry codec set and goes into BinderFactory.
        this.setDispatchProvider = Providers.of(new SetSupplier(1, codecSet));
        // Built from null and passed to BinderFactory as its seventh argument.
        InstanceProvider emptyValue = InstanceProvider.ofNullable(null);
        ContextProvider queryContext = AppComponent.contextModuleOf(appComponent);
        ContextProvider2 contextQuery = new ContextProvider2(queryContext);
        ContextProvider composerQueryContext = AppComponent.contextModuleOf(appComponent);
        Provider2 queryClock = AppComponent.getClockProvider(appComponent);
        LocalSettings localSettings = AppComponent.getLocalSettings(appComponent);
        GlobalSettings globalSettings = AppComponent.getGlobalSettings(appComponent);
        Provider2 queryProvider = AppComponent.getQueryProvider(appComponent);
        Provider2 queryOptions = AppComponent.getQueryOptionsProvider(appComponent);
        // One AdapterTask shared by queryPair, which goes to BinderFactory, and by queryListener.
        AdapterTask queryComposer = new AdapterTask(composerQueryContext, queryClock, localSettings, globalSettings, queryProvider, queryOptions);
        TaskPair queryPair = new TaskPair(contextQuery, queryComposer);
        ContextProviderFactory3 switchReader = new ContextProviderFactory3(paramsAlias);
        // Chains the request-params reader before the shared query composer. AdConfigProvider
        // receives the chain.
        ListenerChain queryListener = new ListenerChain(switchReader, queryComposer);
        ContextProvider collectorQueryContext = AppComponent.contextModuleOf(appComponent);
        Provider2 collectorTiming = AppComponent.getTimingProvider(appComponent);
        AppContextHolder collectorHolder;
        // collectorHolder is set here to the shared AppContextHolder, and AdResponseFactory reads it
        // later.
        AdConfigProvider queryCollector = new AdConfigProvider(collectorQueryContext, collectorHolder = contextHolderRef, queryListener, collectorTiming, publisherDefaultsProvider, readerProvider);
        // The only builder here created with no counts. It receives a single addProvider call.
        ProviderSetBuilder collectorSetBuilder = new ProviderSetBuilder();
        collectorSetBuilder.addProvider(queryCollector);
        SetFactory collectorSet = collectorSetBuilder.build();
        // First entry of the merge set, paired with the completion provider through
        // completionAlias.
        InterstitialListener codecTask = new InterstitialListener(codecUtil, completionAlias, 0);
        this.eventTaskProvider = Providers.of(new InterstitialLoaderFactory(eventAlias, executorAlias2, 1));
        ContextProvider workQueryContext = AppComponent.contextModuleOf(appComponent);
        DataProvider workQueryLoader = AppComponent.packageModuleOf(appComponent);
        SettingsSource workSettings = AppComponent.getSettingsSource(appComponent);
        Provider2 workSource = AppComponent.getWorkProvider(appComponent);
        Provider2 workOptions = AppComponent.getQueryOptionsProvider(appComponent);
        // Reads collectorHolder, the shared AppContextHolder, and is read only by
        // contextSetBindingProvider.
        this.workProvider = Providers.of(new AdResponseFactory(workQueryContext, collectorHolder, workQueryLoader, workSettings, workSource, workOptions));
        // The only place the hpkeUtil argument is used.
        this.contextSetBindingProvider = Providers.of(new ProviderFactory9(hpkeUtil, this.workProvider, 1));
        Provider2 sessionAlias;
        // sessionAlias is set here to sessionProvider, and ClickEventsFactory reads it near the end of the
        // constructor.
        this.headerBindingProvider = Providers.of(new ClickPipelineFactory(headerProvider, sessionAlias = sessionProvider, 1));
        AdSetProvider sessionKey = new AdSetProvider(pageSessionProvider);
        LazyValueSupplier signalFlag = new LazyValueSupplier(2, signalConfig);
        // Same class as eventConfigProvider, here built over pageConfigProvider with the executor
        // alias and a different integer.
        SessionLoaderFactory configTask = new SessionLoaderFactory(pageConfigProvider, executorAlias2, 2);
        ContextProvider signalReaderContext = AppComponent.contextModuleOf(appComponent);
        Provider2 signalReaderSource = AppComponent.getReaderProvider(appComponent);
        ContextModelFactory signalReader = new ContextModelFactory(signalReaderContext, signalReaderSource);
        // Wraps a ContextModelFactory over the app context and the app reader source.
        this.readerWrapperProvider = Providers.of(new LazyDataProvider(signalReader));
        this.cacheProvider = Providers.of(new FactorySupplier(1, cacheEntry));
        // builder(7, 2) matches seven addProvider calls and two addCollectionProvider calls, one
        // addCollectionProvider each for sessionKey and signalFlag.
        ProviderSetBuilder mergeSetBuilder = new ProviderSetBuilder(7, 2);
        mergeSetBuilder.addProvider(codecTask);
        mergeSetBuilder.addProvider(this.eventTaskProvider);
        mergeSetBuilder.addProvider(this.contextSetBindingProvider);
        mergeSetBuilder.addProvider(this.headerBindingProvider);
        mergeSetBuilder.addCollectionProvider(sessionKey);
        mergeSetBuilder.addCollectionProvider(signalFlag);
        mergeSetBuilder.addProvider(configTask);
        mergeSetBuilder.addProvider(this.readerWrapperProvider);
        mergeSetBuilder.addProvider(this.cacheProvider);
        SetFactory mergeSet = mergeSetBuilder.build();
        SetProvider3 setMerger = new SetProvider3(mergeSet);
        // Pairs the one-entry collector set with the merged nine-entry set before BinderFactory
        // receives it.
        TaskSet elementMerger = new TaskSet(collectorSet, setMerger);
        // Eleven inputs drawn from across the constructor, so it is built near the end.
        // getPresenter returns its value.
        this.settingsProvider = Providers.of(new BinderFactory(contentFactory, contextHolderRef, dispatchAlias3, commandRegistry, bannerComposer, this.setDispatchProvider, emptyValue, queryPair, dispatchConfig, elementMerger, sharedSignalProvider));
        // From here to mapSupplier the constructor builds objects that nothing else in the
        // constructor reads. They are public for child components.
        this.providerCombiner = new ProviderCombiner(keyResolver, pageSessionProvider);
        this.contextSetProvider = new ContextSetProvider(3, signalConfig);
        Provider2 completionAlias2;
        // completionAlias2 is set here to completionProvider. ProviderFactory, VersionedSupplier
        // and ProviderWrapper2 all reuse it.
        setProducer = new SetProducer(codecUtil, completionAlias2 = completionProvider, 0);
        sessionFactory = new ClickTrackerFactory(keyResolver, pageSessionProvider);
        optionsFactory = new KindSupplier(0, signalConfig);
        providerFactory = new ProviderFactory(codecUtil, completionAlias2);
        // Built over the local eventProvider and the executor, like the other event-side
        // providers.
        this.eventConfigProvider = Providers.of(new SessionLoaderFactory(eventProvider, executor, 0));
        keyedFactory = new KeyedFactory(pageSessionProvider);
        supplierAdapter = new SupplierAdapter(signalConfig);
        // Later reused as the load end and extra click bindings.
        versionedSupplier = new VersionedSupplier(codecUtil, completionAlias2, 0);
        this.eventPublisherProvider = Providers.of(new SessionTrackerFactory(eventProvider, executor, 2));
        lazyValueProvider = new LazyValueProvider(pageSessionProvider);
        valueFactory = new ValueFactory(2, signalConfig);
        renderSettingFactory = new DensityProvider(1, signalConfig);
        // ValueProvider, DensityProvider, ValueFactory and SwitchSupplier all take signalConfig
        // here, each with its own integer.
        valueProvider = new ValueProvider(1, signalConfig);
        switchSupplier = new SwitchSupplier(3, signalConfig);
        this.codecBindingProvider = Providers.of(new ProviderWrapper2(codecUtil, completionAlias2, 0));
        this.eventTaskFactoryProvider = Providers.of(new ObjectDispatcher(eventProvider, executor, 1));
        // Reads sessionAlias, the session provider assigned in the header binding statement, so it
        // must follow that statement.
        headerTaskProvider = Providers.of(new ClickEventsFactory(headerProvider, sessionAlias, 1));
        // Reads the local assemblerProvider, the same reference as the field.
        this.assemblerRequestProvider = Providers.of(new ProviderFactory4(assemblerProvider, executor, 2));
        factorySupplier = new FactorySupplier(2, signalConfig);
        TokenQueue keyedTask = new TokenQueue(keyResolver, pageSessionProvider, 1);
        ProviderSupplier signalOption = new ProviderSupplier(2, signalConfig);
        // There are no addProvider calls and two addCollectionProvider calls, one for keyedTask and
        // one for signalOption.
        ProviderSetBuilder consumerSetBuilder = new ProviderSetBuilder(0, 2);
        consumerSetBuilder.addCollectionProvider(keyedTask);
        consumerSetBuilder.addCollectionProvider(signalOption);
        SetFactory consumerSet = consumerSetBuilder.build();
        // Wraps the consumer set holding the two collection providers.
        this.setConsumerProvider = Providers.of(new SetProvider(consumerSet, 1));
        signalInputFactory = new SdkInfo(1, signalConfig);
        emptySetProvider = new EmptySetProvider();
        signalFactory = new SignalFactory(3, signalConfig);
        eventBusAdapter = new EventBusAdapter(eventBus);
        keyedResolverFactory = new KeyedResolverFactory(keyResolver, pageSessionProvider);
        sourceProvider = new SourceProvider(3, signalConfig);
        this.listSupplier = new ListSupplier();
        this.configReader = new ConfigSupplier2(signalConfig);
        this.signalGate = new SignalGate(1, signalConfig);
        configBinding = new ConfigBinding(pageConfigProvider, executor, 0);
        eventValueSupplier = new EventValueSupplier(eventBus);
        ModelProvider violationQueueBinding = new ModelProvider(3, signalConfig);
        // There is a single addCollectionProvider call for violationQueueBinding and no addProvider
        // call.
        ProviderSetBuilder queueSetBuilder = new ProviderSetBuilder(0, 1);
        queueSetBuilder.addCollectionProvider(violationQueueBinding);
        SetFactory queueSet = queueSetBuilder.build();
        // A QueueSignals over a one-entry set, separate from the executor-based QueueSignals in
        // the signal set.
        this.queueProvider = Providers.of(new QueueSignals(queueSet, 0));
        eventInput = new EdgeProvider(1, signalConfig);
        mapSupplier = new MessageSender();
        // The screen graph's listener sets: all share one provider of the empty set.
        Provider2 noListeners = InstanceProvider.of(Collections.emptySet());
        // To give one of these slots real listeners, assign that field its own provider. The other
        // fields keep the shared empty one.
        this.sessionListeners = noListeners;
        this.extraSessionListeners = noListeners;
        this.settingsListeners = noListeners;
        this.extraSettingsListeners = noListeners;
        this.clickListeners = noListeners;
        this.extraClickListeners = noListeners;
        this.callbackListeners = noListeners;
        this.impressionListeners = noListeners;
        this.extraImpressionListeners = noListeners;
        this.reportListeners = noListeners;
        this.appEventListeners = noListeners;
        this.fullScreenListeners = noListeners;
        this.showListeners = noListeners;
        this.rewardListeners = noListeners;
        this.metadataListeners = noListeners;
        this.loadStartListeners = noListeners;
        this.loadEndListeners = noListeners;
        this.loadErrorListeners = noListeners;
        this.adClickListeners = noListeners;
        this.reloadListeners = noListeners;
        this.viewEventListeners = noListeners;
        // The screen graph's other inputs. Its request id is this scope's ad unit id, which also
        // names the scope's response tracker; the request monitor watches this scope's request.
        // The app state's request tracker and the display info are process-wide.
        this.adFlagsProvider = InstanceProvider.of(app.core2.ServiceLocator.INSTANCE.clock.stateListener);
        this.screenInfoProvider = InstanceProvider.of(app.core2.ServiceLocator.INSTANCE.displayInfo);
        // The renderer-keyed provider of the stage map above.
        this.orientationProvider = this.pageModelProvider;
        this.placementIdProvider = Providers.of(new AdUnitIdSupplier(adRequestParams));
        // The same provider object as placementIdProvider, so both fields yield the ad unit id.
        this.monitorConfigProvider = this.placementIdProvider;
        this.adSizeProvider = Providers.of(new ResponseTrackerFactory(this.placementIdProvider));
        // This scope's own listener bindings: the ad event (setProducer), content state
        // (versionedSupplier), completion (providerFactory) and state (codecBindingProvider)
        // bindings are the screen's load bindings and also stand in its single-entry settings,
        // click and impression slots; the request observer binding is its impression binding.
        this.loadStartBinding = this.setProducer;
        this.loadEndBinding = this.versionedSupplier;
        this.loadErrorBinding = this.providerFactory;
        this.loadExtraBinding = this.codecBindingProvider;
        // hashSetProducer is the same instance that entered the config set at the start.
        this.impressionListener = hashSetProducer;
        this.settingsListener = this.providerFactory;
        this.clickListener = this.setProducer;
        this.extraClickListener = this.versionedSupplier;
        this.extraImpressionListener = this.codecBindingProvider;
        this.adClickListener = this.setProducer;
        // The request this scope loads (paramsListener rebuilds it from adRequestParams), the
        // native renderer, the renderers keyed by name, the web view factory and the view
        // settings, each as the typed provider the screen graph takes.
        this.adLoadInfo = paramsListener::get;
        this.nativeRenderer = this.continuationProvider::get;
        this.mediationConfig = this.rendererMapProvider::get;
        this.webViewFactory = app.core2.ServiceLocator.INSTANCE.auth;
        this.viewEventConfig = this.viewProvider::get;
        // Same object as eventPublisherProvider.
        this.sessionTracker = this.eventPublisherProvider;
        // No video listener of this scope: the set is empty.
        this.videoSourceProvider = InstanceProvider.of(new ObserverSet(Collections.emptySet()));
        // The screen's load errors also go to this scope's JS engine error handler.
        this.errorListenerProvider = InstanceProvider.ofNullable(errorHandler);
        // Built over AppConfig.DEFAULT and not over any constructor argument.
        this.appConfigHolder = new AppConfigHolder(AppConfig.DEFAULT);
        // A new RequestMonitor per scope, built over this scope's adRequestParams.
        this.requestMonitorProvider = InstanceProvider.of(new RequestMonitor(adRequestParams));
        // This scope builds no video renderer: the provider gives null (the flag is off).
        this.videoRendererProvider = InstanceProvider.NULL_INSTANCE;
    }

    /**
     * Builds a new ScreenComponent on each call. It passes appComponent and selfRef, so the child
     * reads this scope's fields, including the listener and screen-input fields set at the end of
     * the constructor.
     */
    @Override
    public final ScreenComponent createLoader(AdEventListener3 requestParams, AdViewBinding callback) {
        return new ScreenComponent(
                appComponent, selfRef, requestParams, callback);
    }

    /**
     * Calls settingsProvider.get() on each call, so the result comes from BinderFactory through
     * Providers.of.
     */
    @Override
    public final Presenter getPresenter() {
        // The cast throws ClassCastException if the settings provider yields anything other than
        // a Presenter.
        return (Presenter) settingsProvider.get();
    }

    /**
     * Calls configProvider.get() on each call. The value comes from ProviderFactory9 over
     * signalConfig and the seven-entry config set.
     */
    @Override
    public final ListenerSet2 getConfig() {
        // The cast throws ClassCastException if the config provider yields anything other than
        // a ListenerSet2.
        return (ListenerSet2) configProvider.get();
    }

    /**
     * Builds a new RenderRequestComponents on each call with the same app scope and selfRef, and
     * passes the caller's ConfigHolder through.
     */
    @Override
    public final RenderRequestComponents createRenderer(AdEventListener3 requestParams, ConfigHolder callback) {
        return new RenderRequestComponents(
                appComponent, selfRef, requestParams, callback);
    }
}
