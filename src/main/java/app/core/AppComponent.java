/*
 * Builds and holds the process-wide dependency graph the ad SDK reads. The constructor stores its
 * four modules, then wires the settings-manager providers and then the renderer providers. Most
 * other public provider fields are left for wiring elsewhere, and the create and get overrides
 * read them only when called, so each field must be set before its accessor runs. Several fields
 * alias one object, such as the context provider and the SDK data provider, so readers under
 * different names share an instance. The ad manager methods build a fresh manager and listener on
 * every call, running on the main or cached thread pools.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import ads.signals.OverlayTargetView;

/**
 * Root of the ad SDK's dependency graph: one per process, made by {@link #create}. It holds the
 * process-wide modules it is built with and, as public fields, the providers and values the
 * sub-components (renderer, service and screen graphs) read from it; those fields are set where
 * the graph is wired. The static xxxOf and getXxx accessors hand the fields to the graphs that
 * read them through the class.
 */
public class AppComponent extends AppComponent2 {

    /** Application context module; prefs is the same holder. */
    public final ContextHolder contextHolder;
    public final ContextHolder prefs;
    /** The context, as a provider. */
    public final InstanceProvider contextInstance;
    /**
     * These three modules are stored as given; the constructor's wiring does not read them.
     */
    public final ArrayUtilWrapper utilWrapper;
    public final HashUtil hashUtil;
    public final DefaultCodecs codecs;

    // Providers and values of the graph, set where the graph is wired.
    public Provider2 aProvider;
    public Provider2 activityProvider;
    public Provider2 adCacheProvider;
    public AdInfoProvider adInfoProvider;
    public Provider2 adRendererProvider;
    public Provider2 adSizeProvider;
    public Provider2 adapterProvider;
    public Provider2 adapterRegistryProvider;
    public Provider2 analyticsProvider;
    public AppInfo appInfo;
    /** The app's context, as the request graphs take it (the same role as contextSource). */
    public ContextProvider appModule;
    public Provider2 appSettingsProvider;
    public InstanceProvider appValue;
    public Provider2 assetSource;
    public Provider2 bProvider;
    public Provider2 backgroundExecutorProvider;
    public Provider2 batteryProvider;
    public Provider2 bindingSet;
    public Provider2 bindingSource;
    public Provider2 breakProvider;
    public Provider2 breakSource;
    public Provider2 browserProvider;
    public Provider2 bufferProvider;
    public Provider2 buildInfo;
    public Provider2 buildInfoProvider;
    public Provider2 bundleProvider;
    public FactorySource cProvider;
    public Provider2 cache;
    /** The ad info provider under the name the renderer graph reads (ObjectFactory6, ProviderFactory7 take it). */
    public AdInfoProvider cacheFactory;
    public Provider2 cacheHolder;
    public Provider2 cacheSupplier;
    public Provider2 caseProvider;
    public Provider2 caseSource;
    public Provider2 catchProvider;
    public Provider2 classLoaderHook;
    public Provider2 classProvider;
    public Provider2 clientProvider;
    public Provider2 clock;
    public ClockModule clockModule;
    public Provider2 clockProvider;
    public Provider2 collectorSource;
    public Provider2 completionSource;
    public ContextProvider config;
    public Provider2 configProvider;
    public ConfigReader configReader;
    public Provider2 configSource;
    public Provider2 configSourceProvider;
    public Provider2 consentHolder;
    public Provider2 consentProvider;
    public FactorySource constantSource;
    public ContextProvider context;
    public ContextLookup contextLookup;
    public ContextProvider contextModule;
    public ContextProvider contextProvider;
    public ContextProvider contextSource;
    public Provider2 contextSupplier;
    public Provider2 continuationSource;
    public Provider2 continueProvider;
    public Provider2 continueSource;
    public Provider2 continueTracker;
    public Provider2 cookieJar;
    public Provider2 cookieManagerProvider;
    public Provider2 cookieProvider;
    public Provider2 cookieStoreSource;
    public Provider2 coordinatorProvider;
    public Provider2 dProvider;
    public Provider2 dataProvider;
    public DataProvider dataSource;
    public Provider2 debugProvider;
    public Provider2 debugSettingsProvider;
    public LookupProvider dependencyLookup;
    /** The SDK version info source, as the request graphs take it (the same role as dataSource). */
    public DataProvider deviceModule;
    public Provider2 devicePropertiesProvider;
    public Provider2 deviceProvider;
    public Provider2 deviceSource;
    public Provider2 dispatchSource;
    public ContextProvider dispatcher;
    public Provider2 displayProvider;
    public Provider2 eProvider;
    public Provider2 elseProvider;
    public Provider2 elseSource;
    public DataProvider environment;
    public Provider2 errorHandler;
    public Provider2 errorProvider;
    public Provider2 errorsProvider;
    public Provider2 eventBusProvider;
    public EventDispatcher eventDispatcher;
    public EventLogHandler eventLogHandler;
    public Provider2 eventLoggerProvider;
    public Provider2 eventLoopSource;
    public Provider2 eventProvider;
    public EventQueue eventQueue;
    public Provider2 eventSink;
    public Provider2 eventSource;
    public Provider2 eventsProvider;
    public Provider2 executor;
    public Provider2 executorProvider;
    public Provider2 extraProvider;
    public Provider2 extraSignal;
    public Provider2 fProvider;
    public ProviderSupplier fallbackOptions;
    public Provider2 finalProvider;
    public Provider2 finalizerTable;
    public Provider2 firstPartyHandler;
    public Provider2 flagProvider;
    public Provider2 flagsProvider;
    public Provider2 formatProvider;
    public Provider2 frameBuffer;
    public Provider2 gProvider;
    public Provider2 gateKeeper;
    public Provider2 gateProvider;
    public Provider2 gestureProvider;
    public GlobalSettings globalSettings;
    public Provider2 gotoProvider;
    public Provider2 gotoSource;
    public Provider2 hProvider;
    public Provider2 handlerProvider;
    public Provider2 headerMap;
    public Provider2 headerSource;
    public Provider2 holderSource;
    public Provider2 hookRegistry;
    public Provider2 iProvider;
    public Provider2 iconLoader;
    public Provider2 iconSource;
    public Provider2 indexProvider;
    public Provider2 indexSource;
    public Provider2 infoProvider;
    public Provider2 interfaceProvider;
    public Provider2 interfaceResolver;
    public Provider2 interfaceSource;
    public Provider2 jProvider;
    public Provider2 kProvider;
    public Provider2 keyProvider;
    public Provider2 keyResolver;
    public Provider2 keySource;
    public Provider2 layoutProvider;
    public Provider2 layoutSource;
    public Provider2 lazySettingsSupplier;
    public Provider2 listenerBinder;
    public Provider2 listenerBinding;
    public Provider2 loader;
    public LoaderProvider loaderProvider;
    public LoaderSettings loaderSettings;
    public LocalSettings localSettings;
    public LocaleModule localeModule;
    public Provider2 localeProvider;
    public Provider2 locationSource;
    public AdInfoProvider logger;
    public LoggerModule loggerModule;
    public Provider2 loggerProvider;
    public ValueGetter loggerSource;
    public Provider2 mainHandlerProvider;
    public MeasurementSettings measurementSettings;
    public MeasurementSource measurementSource;
    public Provider2 mediationProvider;
    public ModuleProvider moduleProvider;
    public Provider2 navigationProvider;
    public LazyValueSupplier networkModule;
    public Provider2 networkProvider;
    public Provider2 networkSource;
    public OptionsHolder options;
    public Provider2 optionsSource;
    public Provider2 outputRule;
    public Provider2 packageInfoProvider;
    public DataProvider packageModule;
    public Provider2 pageSource;
    public Provider2 parserProvider;
    public Provider2 permissionsProvider;
    public Provider2 policyProvider;
    public Provider2 pool;
    public Provider2 preferenceProvider;
    public Provider2 preferencesProvider;
    public Provider2 privacyProvider;
    public Provider2 privateProvider;
    public Provider2 privateStore;
    public Provider2 providerSupplier;
    public Provider2 publicApi;
    public Provider2 publicProvider;
    public Provider2 queryOptionsProvider;
    public Provider2 queryProvider;
    public Provider2 readerProvider;
    public Provider2 readerSource;
    public Provider2 registry;
    public Provider2 remoteProvider;
    public Provider2 rendererPort;
    public Provider2 rendererProvider;
    public InstanceProvider rendererValue;
    public Provider2 reporterProvider;
    public RequestCounter requestCounter;
    public Provider2 requestFactory;
    public Provider2 requestProvider;
    public DataProvider resolver;
    public Provider2 resourceSource;
    public Provider2 responseWriter;
    public Provider2 resultProvider;
    public Provider2 resultSource;
    public Provider2 returnHandler;
    public Provider2 returnProvider;
    public Provider2 rootLookup;
    public Provider2 routerChain;
    public Provider2 rtbProvider;
    public Provider2 rtbRewardedProvider;
    public Provider2 scheduledExecutorProvider;
    public Provider2 scheduler;
    public Provider2 schedulerProvider;
    public Provider2 scopeSource;
    public Provider2 sdkVersionProvider;
    public Provider2 secondaryHandler;
    public Provider2 selectorSource;
    public SessionLogger sessionLogger;
    public Provider2 sessionManager;
    public Provider2 sessionProvider;
    public Provider2 sessionSource;
    public Provider2 sessionSourceProvider;
    public Provider2 sessionStoreProvider;
    public Provider2 settingsProvider;
    public Provider2 settingsRegistry;
    public SettingsSource settingsSource;
    public Provider2 settingsSupplier;
    /** Builds the SDK-wide settings manager (AdManagerImpl). */
    public AdRuntimeFactory settingManagerFactory;
    public Provider2 sharedPrefsProvider;
    public Provider2 sharedSignal;
    public LazyValueSupplier signalFlag;
    public ProviderSupplier signalOption;
    public Provider2 signalsPort;
    public Provider2 signalsProvider;
    public Provider2 sourceProvider;
    public Provider2 stage;
    public ProviderSupplier stateModule;
    public Provider2 stateProvider;
    public Provider2 stateSource;
    public Provider2 staticProvider;
    public Provider2 staticResolver;
    public Provider2 staticRule;
    public Provider2 statsProvider;
    public Provider2 storageHolder;
    public Provider2 storageProvider;
    public Provider2 storageSupplier;
    public Provider2 store;
    public Provider2 storeProvider;
    public Provider2 strictProvider;
    public Provider2 strictSource;
    public Provider2 strictfpSource;
    public Provider2 superProvider;
    public Provider2 superResolver;
    public Provider2 switchProvider;
    public Provider2 switchRouter;
    public Provider2 taskProvider;
    public TaskRunner taskRunner;
    public Provider2 taskSource;
    public Provider2 tertiaryHandler;
    public Provider2 textCodec;
    public Provider2 thirdPartyProvider;
    public Provider2 thisProvider;
    public Provider2 threadPoolProvider;
    public Provider2 throwProvider;
    public Provider2 timeProvider;
    public Provider2 timeoutProvider;
    public Provider2 timingProvider;
    public Provider2 tokenQueue;
    public Provider2 toolbarSource;
    public Provider2 trackerProvider;
    public Provider2 uiExecutorProvider;
    public Provider2 uiThreadProvider;
    public Provider2 uptimeTrackerProvider;
    public Provider2 userAgentProvider;
    public Provider2 valueProvider;
    public Provider2 valueSource;
    public Provider2 versionInfo;
    public VersionModule versionModule;
    public Provider2 versionProvider;
    public Provider2 versionSupplier;
    public Provider2 videoConfigProvider;
    public Provider2 viewProvider;
    public Provider2 volatileCache;
    public Provider2 volatileProvider;
    public Provider2 volatileSource;
    public Provider2 webViewFactoryProvider;
    public Provider2 windowManagerProvider;
    public Provider2 workProvider;
    public Provider2 workerSource;

    /**
     * Holds no null checks; a null contextHolder fails at its first dereference, when
     * contextInstance reads its context.
     */
    public AppComponent(ContextHolder contextHolder, ArrayUtilWrapper utilWrapper, HashUtil hashUtil,
            DefaultCodecs codecs) {
        this.contextHolder = contextHolder;
        this.prefs = contextHolder;
        // Reads contextHolder.context once, here; the provider then always hands out that captured
        // value.
        this.contextInstance = InstanceProvider.of(contextHolder.context);
        this.utilWrapper = utilWrapper;
        this.hashUtil = hashUtil;
        this.codecs = codecs;
        // The wiring runs only after the final fields are assigned, because wireSettingManager
        // reads this.contextHolder. The renderer wiring comes last and exposes this component
        // itself through settingsSupplier.
        wireSettingManager();
        wireRendererGraph();
    }

    // The settings manager's part of the graph, in dependency order.

    /** The initialisation logger; the report loader registers itself as its sender. */
    public Provider2 initLoggerProvider;
    /** The loader that pings the SDK's reports (initialisation events). */
    public Provider2 reportLoaderProvider;
    /** The mediation adapter services by name. */
    public Provider2 serviceRegistryProvider;
    /** Resolves a named adapter service (RequestResolver). */
    public Provider2 requestResolverProvider;
    /** The app id holder and its pending work (Task). */
    public Provider2 appIdTaskProvider;
    /** The session settings cache (SessionCache). */
    public Provider2 sessionCacheProvider;
    /** The ad inspector's listeners (VolumeController). */
    public Provider2 inspectorProvider;
    /** The analytics client check (InstanceIdProvider), the process-wide one. */
    public Provider2 instanceIdProvider;
    /**
     * The settings manager's signal generator and app-settings tracker. No class of the project
     * provides an in-process SignalGenerator or an app.core.Scheduler of this role (its only
     * implementers are the player's seek maps), and the settings manager only keeps the first and
     * hands the second to ResourceHolder.loadAd, which does not read it: both are absent (null).
     */
    public Provider2 signalGeneratorProvider;
    public Provider2 settingsTrackerProvider;

    /** Wires the providers AdRuntimeFactory reads, from the first-commit factories where they exist. */
    private void wireSettingManager() {
        // Each module-based provider below is built over this one holder, so they see the same
        // application context.
        ContextHolder module = this.contextHolder;
        // The context and the SDK version info.
        this.contextProvider = new ContextProvider(module);
        // contextSource, appModule and contextModule hold the same ContextProvider object, and
        // deviceModule and packageModule hold dataSource. Assigning one of these fields later
        // leaves its aliases pointing at the original object.
        this.contextSource = this.contextProvider;
        this.appModule = this.contextProvider;
        this.contextModule = this.contextProvider;
        this.dataSource = new DataProvider(module);
        this.deviceModule = this.dataSource;
        this.packageModule = this.dataSource;
        // Executors: the main thread, the shared scheduled pool.
        this.uiExecutorProvider = InstanceProvider.of(ThreadPools.mainExecutor);
        // Both executors come from ThreadPools statics, so every component built in the process
        // shares the same main and scheduled pools.
        this.scheduledExecutorProvider = InstanceProvider.of(ThreadPools.scheduleExecutor);
        // The user agent, the pinger built with it, and the report loader over it, which becomes
        // the initialisation logger's sender.
        this.userAgentProvider = Providers.wrap(new ProviderSupplier(0, module));
        // The ping record is built over the user agent provider, with a null first input and kind
        // 0.
        ProviderFactory6 pingRecord = new ProviderFactory6(null, this.userAgentProvider, 0);
        // The logger starts with no sender. Its log calls therefore only collect events in pending
        // until flushed becomes true, which needs a sender set by then.
        Provider2 logger = Providers.wrap(() -> new AnalyticsLogger());
        // ComponentFactory3 gets the ping record and the logger provider, null first and fourth
        // inputs, and kind 1. The wrapped result is one provider object.
        this.reportLoaderProvider = Providers.wrap(new ComponentFactory3(null, pingRecord, logger, null, 1));
        // The ad loaders hold the report loader as their network monitor (createNetworkMonitor).
        this.networkProvider = this.reportLoaderProvider;
        // The lambda below captures this local, so a later reassignment of reportLoaderProvider
        // does not change which loader initLoggerProvider builds first.
        final Provider2 reportLoader = this.reportLoaderProvider;
        // Getting the report loader first lets it register as the logger's sender before the
        // logger is handed out, and the loader value itself is discarded. The registration reaches
        // the returned logger only if both gets yield the same AnalyticsLogger.
        this.initLoggerProvider = Providers.wrap(() -> {
            reportLoader.get();
            return logger.get();
        });
        // The initialiser: ui executor, context, weak context, report cache, scheduler, logger,
        // version info, its (empty) set of initialisation listeners, the device clock.
        ProviderFactory adCache = new ProviderFactory(this.reportLoaderProvider, null, 0);
        // Both lists are empty, so the initialiser starts with an empty set of initialisation
        // listeners.
        SetSupplierWrapper initListeners = new SetSupplierWrapper(
                new SetFactory(java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        // The nine arguments follow the order listed above. The logger slot receives
        // initLoggerProvider, so getting the initialiser's logger also builds the report loader
        // first.
        this.clock = Providers.wrap(new ServiceBundleProvider(this.uiExecutorProvider, this.contextProvider,
                new WeakRefHolder(module), adCache, this.scheduledExecutorProvider, this.initLoggerProvider,
                this.dataSource, initListeners, InstanceProvider.of(Clocks.SYSTEM)));
        // returnProvider is the same provider object as clock, the initialiser's provider.
        this.returnProvider = this.clock;
        // The adapter registry and its resolver.
        this.serviceRegistryProvider = Providers.wrap(new ServiceProvider(InstanceProvider.NULL_INSTANCE, 1));
        // The method reference evaluates new ActionResolverFactory once, at this assignment. Each
        // get on requestResolverProvider then calls get on that one factory; unlike its
        // neighbours, it is not wrapped.
        this.requestResolverProvider = new ActionResolverFactory(this.serviceRegistryProvider)::get;
        // appIdTaskProvider and sessionCacheProvider are both built with kind 1 and a null second
        // input; inspectorProvider wraps a lambda that makes a VolumeController.
        this.appIdTaskProvider = Providers.wrap(new SourceFactory(1, null));
        this.sessionCacheProvider = Providers.wrap(new ContextSetProvider(1, null));
        this.inspectorProvider = Providers.wrap(() -> new VolumeController());
        // The lambda reads ServiceLocator.INSTANCE.router on each get, so it returns whatever the
        // locator holds at that moment, not at wiring time.
        this.instanceIdProvider = () -> app.core2.ServiceLocator.INSTANCE.router;
        this.signalGeneratorProvider = InstanceProvider.NULL_INSTANCE;
        this.settingsTrackerProvider = InstanceProvider.NULL_INSTANCE;
        // The twelve arguments are positional: holder, data provider, signal generator, resolver,
        // app id task, initialiser, instance id, session cache, inspector, runtime factory,
        // settings tracker and signals. The two null-instance providers fill the third and
        // eleventh slots.
        this.settingManagerFactory = new AdRuntimeFactory(module, this.dataSource, this.signalGeneratorProvider,
                this.requestResolverProvider, this.appIdTaskProvider, this.clock, this.instanceIdProvider,
                this.sessionCacheProvider, this.inspectorProvider, new RuntimeFactory(module),
                this.settingsTrackerProvider, new SignalProvider(this.contextProvider));
    }

    /**
     * Wires the providers the renderer graphs (RendererRegistry and its copies) read from this
     * component, as their consumers show them.
     */
    private void wireRendererGraph() {
        // The component itself: SwitchFactory (kind 1) and BundleProvider take its value as the
        // AppComponent2 they build on, RequestFactory as its bundle's configuration.
        this.settingsSupplier = InstanceProvider.of(this);
        // The process's ad video clock (createTaskRunner, the banner manager's click handler).
        this.rendererProvider = Providers.wrap(() -> new Renderer(new java.util.HashSet()));
    }

    /** The process's component for the given version, with no adapter creator. */
    public static AppComponent forVersion(Context context, int version) {
        return create(context, null, version);
    }

    /** A new builder of the context sub-component on this component. */
    public final ContextComponentBuilder contextComponentBuilder() {
        // Each call makes a new builder bound to this component; nothing is cached.
        return new ContextComponentBuilder(this);
    }

    /** A new builder of the remote-client sub-component on this component. */
    public final AppComponentProvider newComponentProvider() {
        // Also new on every call, bound to this component.
        return new AppComponentProvider(this);
    }

    /**
     * The banner ad manager of the ad unit: the BannerAdManager ComponentFactory builds for the size
     * (its resource cache from ObjectFactory kind 0), in an ad slot that binds the loaded ad into
     * its container. The manager's listener set hands a failed load to the slot's delegating
     * listener the way the app-open loader does (AppOpenAdListener.onError).
     */
    public final ads.client.AdService bannerAdManager(Context context, ads.client.AdSizeParcel adSize,
            String adUnitId) {
        // One DelegatingAdListener2 is shared: it backs the listener set the manager reports to
        // and is also given to the slot, so a failed load reaches the slot's listener.
        DelegatingAdListener2 listener = new DelegatingAdListener2(new AdHost());
        // The set holds one AdRequest. Its callback is the onError method of a new
        // AppOpenAdListener over that listener, and it runs on the main executor.
        AdListenerSet listenerSet = new AdListenerSet(java.util.Collections.singleton(
                new AdRequest((EventListener2) new AppOpenAdListener(listener)::onError, ThreadPools.mainExecutor)));
        // A new BannerAdManager is built on every call. This component goes in as a supplied
        // value, the sixth input is the null instance provider, and ObjectFactory kind 0 supplies
        // the resource cache.
        BannerAdManager manager = (BannerAdManager) new ComponentFactory(ValueSupplier.of(context),
                InstanceProvider.of(ThreadPools.mainExecutor), ValueSupplier.of(adSize), ValueSupplier.of(this),
                InstanceProvider.of(listenerSet), InstanceProvider.NULL_INSTANCE, new ObjectFactory(0)).get();
        // The ad unit id reaches only the slot holder, not the manager. dataSource.getInfo() is
        // read at call time.
        return new AdSlotHolder(new AdGroup(context), context, adUnitId, manager, listener, this.dataSource.getInfo());
    }

    /**
     * The interstitial ad manager of the ad unit, as ComponentSupplier builds it: a StateHolder over
     * a new InterstitialAdManager (ServiceFactory5), both telling one delegating listener.
     */
    public final ads.client.AdService interstitialAdManager(Context context, ads.client.AdSizeParcel adSize,
            String adUnitId) {
        // One DelegatingAdListener is wrapped once in listenerProvider and given to both
        // ServiceFactory5 and ComponentSupplier, which is how the state holder and the manager
        // tell the same listener.
        InstanceProvider contextProvider = InstanceProvider.of(context);
        InstanceProvider listenerProvider = InstanceProvider.of(new DelegatingAdListener(new AdHost()));
        // The interstitial manager runs on the shared cached pool, unlike the banner path, which
        // uses the main executor.
        ServiceFactory5 manager = new ServiceFactory5(contextProvider, InstanceProvider.of(ThreadPools.cachedExecutor),
                InstanceProvider.of(this), InstanceProvider.of(new ViewTreeTraverser()), listenerProvider);
        // The ad unit id goes through ofNullable, while context and size go through of. The fifth
        // input is the null instance provider, and the seventh is the shared dataSource.
        return (ads.client.AdService) new ComponentSupplier(ValueSupplier.of(context), ValueSupplier.of(adSize),
                ValueSupplier.ofNullable(adUnitId), manager, InstanceProvider.NULL_INSTANCE, listenerProvider,
                this.dataSource).get();
    }

    /** The SDK-wide settings manager, as the runtime factory builds it. */
    public final ads.client.MobileAdsSettingManager settingManager() {
        // Each call asks settingManagerFactory again; whether that returns a shared instance is
        // decided by the factory.
        return (ads.client.MobileAdsSettingManager) settingManagerFactory.get();
    }

    // The sub-component builders and values AppComponent2 declares.

    @Override
    public SessionStore createSessionStore() {
        // Like the other builder overrides here, this returns a new object per call, built over
        // the whole component.
        return new SessionStore(this);
    }

    @Override
    public NativeAdBuilder createExecutorHolder() {
        return new NativeAdBuilder(this);
    }

    @Override
    public ConfigBuilder createThreadPool() {
        return new ConfigBuilder(this);
    }

    @Override
    public OverlayTargetView createScheduler() {
        // Reads schedulerProvider at call time. The constructor does not set it, so it must be
        // wired before this runs; schedulerOf returns the separate scheduler field.
        return (OverlayTargetView) schedulerProvider.get();
    }

    @Override
    public Renderer createTaskRunner() {
        // rendererProvider is set in wireRendererGraph, so this works right after construction;
        // the Renderer starts with an empty HashSet.
        return (Renderer) rendererProvider.get();
    }

    @Override
    public Executor getExecutor() {
        // executorProvider is a different field from the uiExecutorProvider the constructor sets,
        // and must be wired before this call.
        return (Executor) executorProvider.get();
    }

    @Override
    public RendererComponentsBuilder createEventBus() {
        return new RendererComponentsBuilder(this);
    }

    @Override
    public AppComponents createDispatcher(PairHolder pairHolder) {
        // The given pair holder is passed on together with this component; nothing is stored here.
        return new AppComponents(this, pairHolder);
    }

    @Override
    public NetworkMonitor createNetworkMonitor() {
        // Returns the report loader, since networkProvider aliases reportLoaderProvider.
        return (NetworkMonitor) networkProvider.get();
    }

    @Override
    public ScheduledExecutorService getScheduledExecutor() {
        // Yields ThreadPools.scheduleExecutor, as wired in the constructor.
        return (ScheduledExecutorService) scheduledExecutorProvider.get();
    }

    @Override
    public ServiceComponentProvider createClock() {
        // A new ServiceComponentProvider is built on every call.
        return new ServiceComponentProvider(this);
    }

    @Override
    public Analytics createAnalytics() {
        // Reads analyticsProvider at call time and casts the value. The constructor does not set
        // this field, so it must be wired before this runs; the same holds for the permission,
        // config, logger and storage providers below.
        return (Analytics) analyticsProvider.get();
    }

    @Override
    public ObjectPool createPermissionChecker() {
        return (ObjectPool) permissionsProvider.get();
    }

    @Override
    public ScreenPresenter createIdentityProvider() {
        return new ScreenPresenter(this);
    }

    @Override
    public ConfigStore createConfigStore() {
        // Uses settingsProvider, not settingsSupplier, which holds this component.
        return (ConfigStore) settingsProvider.get();
    }

    @Override
    public Logger createLogger() {
        return (Logger) loggerProvider.get();
    }

    @Override
    public Tracker createStorage() {
        return (Tracker) storageProvider.get();
    }

    // Accessors the graph classes read this component's fields through.

    public static Provider2 analyticsOf(AppComponent component) {
        // Each static accessor returns the field's current value, which stays null until that part
        // of the graph is wired.
        return component.analyticsProvider;
    }

    public static Provider2 bundleOf(AppComponent component) {
        return component.bundleProvider;
    }

    public static Provider2 cacheOf(AppComponent component) {
        return component.cache;
    }

    public static ClockModule clockModuleOf(AppComponent component) {
        return component.clockModule;
    }

    /**
     * consentOf and getConsentProvider return the same field.
     */
    public static Provider2 consentOf(AppComponent component) {
        return component.consentProvider;
    }

    public static InstanceProvider contextInstanceOf(AppComponent component) {
        // Returns the provider that captured contextHolder.context at construction.
        return component.contextInstance;
    }

    public static ContextProvider contextModuleOf(AppComponent component) {
        // Returns the shared ContextProvider from wireSettingManager, the same object as
        // contextSource and appModule.
        return component.contextModule;
    }

    public static Provider2 debugSettingsOf(AppComponent component) {
        return component.debugSettingsProvider;
    }

    public static Provider2 deviceOf(AppComponent component) {
        return component.deviceProvider;
    }

    public static Provider2 displayOf(AppComponent component) {
        return component.displayProvider;
    }

    public static Provider2 errorsOf(AppComponent component) {
        return component.errorsProvider;
    }

    public static Provider2 eventsOf(AppComponent component) {
        return component.eventsProvider;
    }

    public static Provider2 formatOf(AppComponent component) {
        return component.formatProvider;
    }

    public static Provider2 getBrowserProvider(AppComponent component) {
        return component.browserProvider;
    }

    public static Provider2 getClockProvider(AppComponent component) {
        return component.clockProvider;
    }

    public static Provider2 getConsentProvider(AppComponent component) {
        return component.consentProvider;
    }

    public static Provider2 getCookieProvider(AppComponent component) {
        return component.cookieProvider;
    }

    public static Provider2 getCoordinatorProvider(AppComponent component) {
        return component.coordinatorProvider;
    }

    public static Provider2 getDebugProvider(AppComponent component) {
        return component.debugProvider;
    }

    public static Provider2 getFlagProvider(AppComponent component) {
        return component.flagProvider;
    }

    public static Provider2 getGateProvider(AppComponent component) {
        return component.gateProvider;
    }

    public static GlobalSettings getGlobalSettings(AppComponent component) {
        return component.globalSettings;
    }

    public static LoaderProvider getLoader(AppComponent component) {
        // Returns loaderProvider, a field separate from reportLoaderProvider.
        return component.loaderProvider;
    }

    public static LocalSettings getLocalSettings(AppComponent component) {
        return component.localSettings;
    }

    public static Provider2 getPreferenceProvider(AppComponent component) {
        return component.preferenceProvider;
    }

    public static Provider2 getQueryOptionsProvider(AppComponent component) {
        return component.queryOptionsProvider;
    }

    public static Provider2 getQueryProvider(AppComponent component) {
        return component.queryProvider;
    }

    public static Provider2 getReaderProvider(AppComponent component) {
        return component.readerProvider;
    }

    public static Provider2 getRendererProvider(AppComponent component) {
        return component.rendererProvider;
    }

    public static InstanceProvider getRendererValue(AppComponent component) {
        return component.rendererValue;
    }

    public static Provider2 getSessionStoreProvider(AppComponent component) {
        return component.sessionStoreProvider;
    }

    public static SettingsSource getSettingsSource(AppComponent component) {
        return component.settingsSource;
    }

    public static ContextHolder getSharedContext(AppComponent component) {
        // Returns contextHolder, which the prefs field also holds.
        return component.contextHolder;
    }

    public static LazyValueSupplier getSignalFlag(AppComponent component) {
        return component.signalFlag;
    }

    public static ProviderSupplier getSignalOption(AppComponent component) {
        return component.signalOption;
    }

    public static Provider2 getStorageProvider(AppComponent component) {
        // Reads the same field as storageOf.
        return component.storageProvider;
    }

    public static Provider2 getThirdPartyProvider(AppComponent component) {
        return component.thirdPartyProvider;
    }

    public static Provider2 getTimingProvider(AppComponent component) {
        // Reads the same field as timingOf.
        return component.timingProvider;
    }

    public static Provider2 getWorkProvider(AppComponent component) {
        return component.workProvider;
    }

    public static LocaleModule localeModuleOf(AppComponent component) {
        return component.localeModule;
    }

    public static Provider2 localeOf(AppComponent component) {
        return component.localeProvider;
    }

    public static LoggerModule loggerModuleOf(AppComponent component) {
        return component.loggerModule;
    }

    public static LazyValueSupplier networkModuleOf(AppComponent component) {
        return component.networkModule;
    }

    public static Provider2 networkOf(AppComponent component) {
        // After construction this is the same provider as reportLoaderProvider.
        return component.networkProvider;
    }

    public static DataProvider packageModuleOf(AppComponent component) {
        // Returns dataSource through its packageModule alias.
        return component.packageModule;
    }

    public static Provider2 permissionsOf(AppComponent component) {
        return component.permissionsProvider;
    }

    public static Provider2 preferencesOf(AppComponent component) {
        return component.preferencesProvider;
    }

    public static Provider2 registryOf(AppComponent component) {
        return component.registry;
    }

    public static Provider2 rendererOf(AppComponent component) {
        // Reads the same field as getRendererProvider.
        return component.rendererProvider;
    }

    public static Provider2 reporterOf(AppComponent component) {
        return component.reporterProvider;
    }

    public static Provider2 schedulerOf(AppComponent component) {
        // Reads scheduler, a field separate from the schedulerProvider that createScheduler uses.
        return component.scheduler;
    }

    public static Provider2 sdkVersionOf(AppComponent component) {
        return component.sdkVersionProvider;
    }

    public static ProviderSupplier stateModuleOf(AppComponent component) {
        return component.stateModule;
    }

    public static Provider2 storageOf(AppComponent component) {
        return component.storageProvider;
    }

    public static Provider2 timingOf(AppComponent component) {
        return component.timingProvider;
    }

    public static Provider2 trackerOf(AppComponent component) {
        return component.trackerProvider;
    }

    public static VersionModule versionModuleOf(AppComponent component) {
        return component.versionModule;
    }

    public static Provider2 workerOf(AppComponent component) {
        // Returns workerSource; getWorkProvider reads the separate workProvider field.
        return component.workerSource;
    }

    public static Provider2 adapterOf(AppComponent component) {
        return component.adapterProvider;
    }

    public static Provider2 parserOf(AppComponent component) {
        return component.parserProvider;
    }

}
