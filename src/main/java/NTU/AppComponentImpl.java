package NTU;

import app.core.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import modules.AdRequestModule_CpPoolFactory;
import ads.signals.SwitchSupplier;

/** Request-scoped component that builds its providers on top of the owning {@link AppComponent}. */
public final class AppComponentImpl extends RequestHandler {
  /**
   * Set by the field initializer, which runs before the constructor body, so it already refers to
   * this component when it is wrapped for the app-open factory further down.
   */
  public final AppComponentImpl self = this;
  public final AppComponent owner;
  public final AdRequestParams2 runtime;
  public final SignalConfig config;
  public final AppContextHolder resolver;
  public final Provider2 tokenQueue;
  public final Provider2 rootNode;
  public final Provider2 cacheStore;
  public final RequestFactory dispatcher;
  public final PackageNameSupplier logger;
  public final Provider2 primaryStream;
  public final Provider2 renderQueue;
  public final Provider2 signalsPort;
  public final Provider2 rendererPort;
  public final Provider2 routerChain;
  public final Provider2 bindingSet;
  public final Provider2 scheduler;
  public final Provider2 listenerBinder;
  public final Provider2 classLoaderHook;
  public final Provider2 constantPool;
  public final Provider2 finalizerTable;
  public final SessionManagerFactory sessionManager;
  public final Provider2 superResolver;
  public final Provider2 errorHandler;
  public final Provider2 loopController;
  public final Provider2 importResolver;
  public final SettingsRegistry settingsRegistry;
  public final Provider2 nativeBridge;
  public final Provider2 publicApi;
  public final Provider2 returnHandler;
  public final ResponseWriterFactory responseWriter;
  public final Provider2 staticResolver;
  public final Provider2 switchRouter;
  public final Provider2 throwsChecker;
  public final Provider2 defaultHandler;
  public final Provider2 extendsResolver;
  public final HeaderMapFactory headerMap;
  public final ZoneFactory cookieJar;
  public final Provider2 finallyHandler;
  public final StageFactory finalStage;
  public final Provider2 packageIndex;
  public final Provider2 privateStore;
  public final Provider2 abstractFactory;
  public final Provider2 continueTracker;
  public final PendingQueue pendingQueue;
  public final Provider2 strictChecker;
  public final Provider2 volatileCache;
  public final Provider2 interfaceResolver;
  public final Provider2 protectedGuard;
  public final Provider2 transientStore;
  public final Provider2 implementsResolver;
  public final Provider2 instanceChecker;
  public final Provider2 syncGuard;
  public final Provider2 firstPartyHandler;
  public final Provider2 secondaryHandler;
  public final Provider2 tertiaryHandler;
  public final Provider2 quaternaryHandler;
  public final Provider2 eventSink;
  public final Provider2 frameBuffer;
  public final Provider2 gateKeeper;
  public final Provider2 hookRegistry;
  public final Provider2 iconLoader;
  public final Provider2 jobRunner;
  public final TextCodecFactory textCodec;
  public final TokenStoreFactory tokenStore;
  public final ResponseWriterFactory conditionalNode;
  public final DataBinderFactory dataBinder;
  public final OutputSinkFactory outputSink;
  public final AssetLoaderFactory assetLoader;
  public final Provider2 keyResolver;
  public final KeyMapperFactory keyMapper;
  public final NodeStoreFactory nodeStore;
  public final WindowHandleFactory windowHandle;
  public final Provider2 layoutResolver;
  public final LabelMapperFactory labelMapper;
  public final ContentSettingProvider cacheCleaner;
  public final MetricsFactory simpleMetrics;
  public final FileIndexFactory fileIndex;
  public final SwitchSupplier versionedBuffer;
  public final Provider2 mediaResolver;
  public final Provider2 nameResolver;
  public final Provider2 outlineResolver;
  public final ZoneTableFactory zoneTable;
  public final FlagProvider flagStore;
  public final LazyStore lazyStore;
  public final Provider2 pageResolver;
  public final QueueWorkerFactory queueWorker;
  public final Provider2 queryResolver;
  public final StreamSinkFactory streamSink;
  public final TagStore tagStore;
  public final ProviderFactory8 ratioGauge;
  public final Provider2 routeResolver;
  public final EventIndexFactory eventIndex;
  public final MemoStore memoStore;

  /**
   * Builds every request-scoped provider in dependency order. Each local or field must exist
   * before it is passed to a later factory, so moving a step above one of its inputs breaks the
   * wiring. Values from the owning component are read through commonComponent's fields. Either
   * optional condition may be null.
   */
  public AppComponentImpl(
      AppComponent commonComponent,
      CodecUtil codecUtil,
      HashUtil hashUtil,
      HpkeUtil hpkeUtil,
      KeyResolver keyResolver,
      SignalConfig signalConfig,
      AdRequestParams2 adRequestParams2,
      DefaultSettings optionalRenderableCondition,
      DefaultSettings2 optionalRewardedCondition) {
    this.owner = commonComponent;
    this.runtime = adRequestParams2;
    this.config = signalConfig;
    // One holder wraps this request's params. The same instance is passed to many factories below,
    // so they all see the same request.
    this.resolver = new AppContextHolder(adRequestParams2);
    this.tokenQueue =
        Providers.wrap(new ContextProviderFactory3(commonComponent.publicApi));
    this.rootNode = Providers.wrap(AdRequestModule_CpPoolFactory.INSTANCE);
    // A single notice node is shared by the cache store, the dispatcher, the notice set, the
    // signal bundle, the router node and the token bundle below.
    NoticeNode noticeNode = NoticeFactories.NOTICE_NODE;
    this.cacheStore =
        Providers.wrap(
            new ProviderFactory9(
                commonComponent.errorHandler,
                commonComponent.logger,
                this.resolver,
                this.rootNode,
                noticeNode));
    // One shared config instance is reused by most factories in this constructor.
    SharedConfig sharedConfig = HpkeUtil.SHARED_CONFIG;
    this.dispatcher =
        new RequestFactory(
            commonComponent.tokenQueue,
            commonComponent.config,
            commonComponent.resolver,
            this.resolver,
            noticeNode,
            this.tokenQueue,
            this.cacheStore);
    this.logger = new PackageNameSupplier(commonComponent.config);
    this.primaryStream = Providers.wrap(CpSecondaryPoolFactory.INSTANCE);
    this.renderQueue =
        Providers.wrap(
            new ServiceProvider10(
                commonComponent.config,
                this.logger,
                commonComponent.resolver,
                HashUtil.DIGEST_SOURCE,
                this.primaryStream,
                0));
    this.signalsPort = Providers.wrap(NoticeFactories.SIGNALS);
    this.rendererPort = Providers.wrap(HpkeUtil.RENDERER);
    int mapSizeHint = UnmodifiableMapProvider.INITIAL_INDEX;
    // Capacity 2 matches the two entries put next.
    MapBuilder signalMapBuilder = new MapBuilder(2);
    signalMapBuilder.put(SignalSource.SIGNALS, this.signalsPort);
    signalMapBuilder.put(SignalSource.RENDERER, this.rendererPort);
    UnmodifiableMapProvider signalMap = signalMapBuilder.build();
    SwitchFactory switchFactory = new SwitchFactory(this.renderQueue, signalMap);
    this.routerChain =
        Providers.wrap(new RouterFactory(sharedConfig, switchFactory, 1));
    int setSizeHint = ProviderSet.SIZE_HINT;
    // Providers and collections go into separate lists. An empty side uses
    // Collections.emptyList(), which is immutable, so adding to it throws
    // UnsupportedOperationException. Switch it to an ArrayList first.
    List bindingProviders = new ArrayList<>(2);
    List bindingCollections = Collections.emptyList();
    bindingProviders.add(CodecUtil.KIND);
    bindingProviders.add(SeiUtil.ONE_STEP);
    ProviderSet bindingProviderSet = new ProviderSet(bindingProviders, bindingCollections);
    this.bindingSet =
        Providers.wrap(
            new BindingFactory(
                this.cacheStore, bindingProviderSet, commonComponent.scheduler, 2));
    List listenerProviders = new ArrayList<>(1);
    List listenerCollections = Collections.emptyList();
    // The listener set holds Scheduler.KIND, not this.scheduler. The scheduler provider is built
    // on the next line and passed alongside the set.
    listenerProviders.add(Scheduler.KIND);
    ProviderSet listenerSet = new ProviderSet(listenerProviders, listenerCollections);
    this.scheduler = Providers.wrap(new ProviderFactory8(0, this.primaryStream));
    this.listenerBinder =
        Providers.wrap(new ListenerFactory(listenerSet, this.scheduler, 1));
    this.classLoaderHook =
        Providers.wrap(
            new ClassLoaderHookFactory(this.bindingSet, this.listenerBinder));
    this.constantPool =
        Providers.wrap(
            new QualifierFactory(
                commonComponent.tertiaryHandler, commonComponent.tokenQueue, 1));
    SignalJoinFactory signalJoin =
        new SignalJoinFactory(keyResolver, this.constantPool, sharedConfig, 1);
    this.finalizerTable =
        Providers.wrap(AdRequestModule_DefaultConfigFactory.INSTANCE);
    ContextHolderFactory contextHolderFactory = new ContextHolderFactory(commonComponent.config);
    this.sessionManager =
        new SessionManagerFactory(contextHolderFactory, commonComponent.bindingSet);
    SessionProvider sessionProvider =
        new SessionProvider(this.sessionManager, commonComponent.sessionManager);
    SessionBundleFactory sessionBundle =
        new SessionBundleFactory(this.finalizerTable, sessionProvider);
    this.superResolver =
        Providers.wrap(new SuperResolverFactory(sessionBundle, sharedConfig, 2));
    // Only the order within each list matters. Providers end up as [classLoaderHook,
    // superResolver] and collections as [routerChain, signalJoin]; interleaving the adds does not
    // change that. All four must already be assigned here.
    List errorProviders = new ArrayList<>(2);
    List errorCollections = new ArrayList<>(2);
    errorCollections.add(this.routerChain);
    errorProviders.add(this.classLoaderHook);
    errorCollections.add(signalJoin);
    errorProviders.add(this.superResolver);
    ProviderSet errorSet = new ProviderSet(errorProviders, errorCollections);
    ConfigKitModule_ProvideLoggerFactory loggerFactory =
        new ConfigKitModule_ProvideLoggerFactory(errorSet);
    this.errorHandler =
        Providers.wrap(
            new ErrorHandlerFactory(sharedConfig, commonComponent.signalsPort, loggerFactory, 1));
    // The measurement switch goes into its own one-key map, kept apart from the eight-key settings
    // map. Both are handed to the settings registry together.
    SwitchSupplier measurementSwitch =
        new SwitchSupplier(2, commonComponent.settingsRegistry);
    MapBuilder measurementMapBuilder = new MapBuilder(1);
    measurementMapBuilder.put("setAppMeasurementNPA", measurementSwitch);
    UnmodifiableMapProvider measurementMap = measurementMapBuilder.build();
    this.loopController =
        Providers.wrap(
            new BundleModule_ProvideResultCallbackFactory(
                adRequestParams2, commonComponent.config, 1));
    MethodProvider cookieSetting = new MethodProvider(this.loopController, 0);
    IdProvider renderInBrowserSetting = new IdProvider(commonComponent.hookRegistry, 0);
    this.importResolver =
        Providers.wrap(new ZoneFactory(0, commonComponent.sessionManager));
    ContentSettingProvider contentVerticalSetting =
        new ContentSettingProvider(0, commonComponent.sessionManager);
    HookFactory consentConfigSetting = new HookFactory(commonComponent.config, 0);
    Provider2 ownerPrivateStore = commonComponent.privateStore;
    FlagProvider inspectorGestureSetting = new FlagProvider(1, ownerPrivateStore);
    TestModeProvider testModeSetting = new TestModeProvider(0, ownerPrivateStore);
    PolicyViolationsProvider policyViolationsSetting =
        new PolicyViolationsProvider(0, ownerPrivateStore);
    // Capacity 8 matches the eight keys below. Settings are looked up by these string keys, so
    // renaming a key changes which provider answers it.
    MapBuilder settingsMapBuilder = new MapBuilder(8);
    settingsMapBuilder.put("setCookie", cookieSetting);
    settingsMapBuilder.put("setRenderInBrowser", renderInBrowserSetting);
    // importResolver is both a field and the provider for this key, so the registry and the field
    // hand out the same provider.
    settingsMapBuilder.put("contentUrlOptedOutSetting", this.importResolver);
    settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
    settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
    settingsMapBuilder.put("setInspectorGesture", inspectorGestureSetting);
    settingsMapBuilder.put("setTestMode", testModeSetting);
    settingsMapBuilder.put("setPolicyViolations", policyViolationsSetting);
    UnmodifiableMapProvider settingsMap = settingsMapBuilder.build();
    this.settingsRegistry = new SettingsRegistry(measurementMap, settingsMap);
    InterfaceGateway interfaceGateway =
        new InterfaceGateway(
            commonComponent.iconLoader,
            commonComponent.listenerBinder,
            commonComponent.interfaceResolver,
            commonComponent.rendererPort);
    this.nativeBridge = Providers.wrap(new ProviderFactory8(1, this.rootNode));
    this.publicApi =
        Providers.wrap(
            new QueryFactory22(
                signalConfig,
                commonComponent.scheduler,
                interfaceGateway,
                this.nativeBridge,
                commonComponent.volatileCache));
    this.returnHandler =
        Providers.wrap(
            new QueryFactory18(commonComponent.config, commonComponent.logger, 1));
    this.responseWriter = new ResponseWriterFactory(hashUtil, this.returnHandler, 2);
    // A null condition gives an empty instance rather than failing here. The same instance also
    // feeds the renderable-condition factory further down.
    InstanceProvider renderableCondition = InstanceProvider.ofNullable(optionalRenderableCondition);
    this.staticResolver =
        Providers.wrap(
            new StaticResolverFactory(this.renderQueue, renderableCondition, 2));
    this.switchRouter =
        Providers.wrap(new StageFactory(this.staticResolver, sharedConfig, 0));
    this.throwsChecker =
        Providers.wrap(
            new ThrowsCheckerFactory(this.cacheStore, commonComponent.errorHandler, 1));
    this.defaultHandler =
        Providers.wrap(
            new DataBinderFactory(
                this.scheduler, commonComponent.rendererPort, commonComponent.logger, 0));
    this.extendsResolver =
        Providers.wrap(
            new ExtendsResolverFactory(this.throwsChecker, sharedConfig, this.defaultHandler, 2));
    this.headerMap = new HeaderMapFactory(this.constantPool);
    this.cookieJar = new ZoneFactory(3, signalConfig);
    this.finallyHandler =
        Providers.wrap(
            new FinallyFactory(commonComponent.privateStore, this.resolver, this.rootNode, 2));
    this.finalStage = new StageFactory(this.finallyHandler, sharedConfig, 1);
    // One package source feeds packageIndex, the package index factory and dispatchParams.
    PackageSource packageSource = new PackageSource(this.loopController);
    this.packageIndex =
        Providers.wrap(
            new AssetLoaderFactory(this.loopController, packageSource, 1));
    this.privateStore =
        Providers.wrap(
            new PrivateStoreFactory(this.errorHandler, this.loopController, 2));
    this.abstractFactory =
        Providers.wrap(
            new FinallyFactory(
                commonComponent.scheduler, commonComponent.logger, this.resolver, 0));
    this.continueTracker =
        Providers.wrap(
            new ContinueFactory(commonComponent.scheduler, this.abstractFactory, 0));
    this.pendingQueue = new PendingQueue(this.continueTracker);
    PendingCheckFactory pendingCheck =
        new PendingCheckFactory(
            this.pendingQueue,
            commonComponent.superResolver,
            this.continueTracker,
            this.returnHandler,
            this.resolver,
            this.cacheStore);
    BundleModule_ProvideUrlClearerFactory urlClearer =
        new BundleModule_ProvideUrlClearerFactory(
            commonComponent.eventSink,
            this.resolver,
            commonComponent.config,
            commonComponent.secondaryHandler);
    ContinueFactory schedulerContinue =
        new ContinueFactory(commonComponent.scheduler, this.resolver, 3);
    List noticeProviders = new ArrayList<>(1);
    List noticeCollections = Collections.emptyList();
    noticeProviders.add(noticeNode);
    ProviderSet noticeSet = new ProviderSet(noticeProviders, noticeCollections);
    FinallyFactory noticeFinally =
        new FinallyFactory(sharedConfig, commonComponent.config, noticeSet, 3);
    ReturnBundleFactory returnBundle =
        new ReturnBundleFactory(
            commonComponent.classLoaderHook,
            commonComponent.returnHandler,
            commonComponent.frameBuffer);
    LoopBinder loopBinder = new LoopBinder(this.loopController);
    NoticeSetFactory noticeSetFactory = new NoticeSetFactory(noticeSet, 1);
    ParamsHolder paramsHolder = new ParamsHolder(adRequestParams2);
    ParamsFactory paramsFactory = new ParamsFactory(sharedConfig, paramsHolder, 4);
    QualifierFactory contextQualifier =
        new QualifierFactory(commonComponent.config, sharedConfig, 2);
    PackageIndexFactory packageIndexFactory =
        new PackageIndexFactory(packageSource, this.packageIndex, 3);
    RenderableConditionFactory renderableConditionFactory =
        new RenderableConditionFactory(renderableCondition);
    VersionExecutorFactory versionExecutor =
        new VersionExecutorFactory(this.resolver, commonComponent.resolver, commonComponent.logger);
    ContextConfigFactory contextConfig =
        new ContextConfigFactory(sharedConfig, commonComponent.config, 1);
    this.strictChecker =
        Providers.wrap(
            new StrictCheckerFactory(
                commonComponent.continueTracker, commonComponent.config, sharedConfig, 0));
    RouterFactory strictRouter = new RouterFactory(this.strictChecker, sharedConfig, 3);
    StrictCheckerFactory versionChecker =
        new StrictCheckerFactory(sharedConfig, commonComponent.config, commonComponent.resolver, 1);
    StageFactory contextStage = new StageFactory(sharedConfig, commonComponent.config, 2);
    RouteFactory sharedRoute = new RouteFactory(sharedConfig, 2);
    ExtendsResolverFactory staticExtends =
        new ExtendsResolverFactory(
            commonComponent.staticResolver, sharedConfig, commonComponent.config, 3);
    SharedConfigFactory sharedConfigFactory = new SharedConfigFactory(sharedConfig, 3);
    AssetLoaderFactory hookAssets =
        new AssetLoaderFactory(sharedConfig, commonComponent.hookRegistry, 2);
    HandlerBundleFactory handlerBundle =
        new HandlerBundleFactory(commonComponent.secondaryHandler);
    this.volatileCache =
        Providers.wrap(
            new VolatileCacheFactory(commonComponent.classLoaderHook, 1));
    SignalBundleFactory signalBundle =
        new SignalBundleFactory(
            commonComponent.signalsPort,
            noticeNode,
            commonComponent.finalizerTable,
            this.loopController,
            this.resolver,
            this.volatileCache,
            commonComponent.classLoaderHook);
    TransientStoreFactory contextStore = new TransientStoreFactory(commonComponent.config);
    InstanceProvider rewardedCondition = InstanceProvider.ofNullable(optionalRewardedCondition);
    ProviderFactory8 rewardedFactory = new ProviderFactory8(2, rewardedCondition);
    PrimaryStreamFactory primaryStreamFactory =
        new PrimaryStreamFactory(this.primaryStream, this.rootNode, 2);
    RouterNodeFactory routerNode =
        new RouterNodeFactory(
            sharedConfig, commonComponent.switchRouter, this.resolver, noticeNode, 2);
    PrivateConfigFactory privateConfig =
        new PrivateConfigFactory(sharedConfig, commonComponent.privateStore, 1);
    TokenBundleFactory tokenBundle =
        new TokenBundleFactory(
            sharedConfig,
            commonComponent.signalsPort,
            noticeNode,
            this.loopController,
            this.resolver,
            commonComponent.tokenQueue,
            1);
    ResolverBundleFactory resolverBundle = new ResolverBundleFactory(this.resolver);
    CaseBundleFactory caseBundle =
        new CaseBundleFactory(
            commonComponent.config, commonComponent.secondaryHandler, commonComponent.signalsPort);
    ZoneTableFactory zoneTableFactory =
        new ZoneTableFactory(sharedConfig, this.resolver, commonComponent.firstPartyHandler, 2);
    TokenStoreFactory tokenStoreFactory = new TokenStoreFactory(2, commonComponent.config);
    // 34 providers and no collections. Keep the capacity equal to the number of add calls below
    // when one is added or removed.
    ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(34, 0);
    signalSetBuilder.add(pendingCheck);
    signalSetBuilder.add(urlClearer);
    signalSetBuilder.add(schedulerContinue);
    signalSetBuilder.add(noticeFinally);
    signalSetBuilder.add(returnBundle);
    signalSetBuilder.add(loopBinder);
    signalSetBuilder.add(noticeSetFactory);
    signalSetBuilder.add(paramsFactory);
    signalSetBuilder.add(contextQualifier);
    signalSetBuilder.add(packageIndexFactory);
    signalSetBuilder.add(renderableConditionFactory);
    signalSetBuilder.add(versionExecutor);
    signalSetBuilder.add(contextConfig);
    signalSetBuilder.add(strictRouter);
    signalSetBuilder.add(versionChecker);
    // These are the owner's eventSink and gateKeeper, not this component's. this.eventSink and
    // this.gateKeeper are only assigned further down, so they cannot be used here.
    signalSetBuilder.add(this.owner.eventSink);
    signalSetBuilder.add(contextStage);
    signalSetBuilder.add(this.owner.gateKeeper);
    signalSetBuilder.add(sharedRoute);
    signalSetBuilder.add(staticExtends);
    signalSetBuilder.add(sharedConfigFactory);
    signalSetBuilder.add(hookAssets);
    signalSetBuilder.add(handlerBundle);
    signalSetBuilder.add(signalBundle);
    signalSetBuilder.add(contextStore);
    signalSetBuilder.add(rewardedFactory);
    signalSetBuilder.add(primaryStreamFactory);
    signalSetBuilder.add(routerNode);
    signalSetBuilder.add(privateConfig);
    signalSetBuilder.add(tokenBundle);
    signalSetBuilder.add(resolverBundle);
    signalSetBuilder.add(caseBundle);
    signalSetBuilder.add(zoneTableFactory);
    signalSetBuilder.add(tokenStoreFactory);
    ProviderSet signalSet = signalSetBuilder.build();
    EventJoinFactory eventJoin =
        new EventJoinFactory(
            commonComponent.config, signalSet, this.tokenQueue, commonComponent.interfaceResolver);
    // The same params object goes to unifiedRequest and to jobRunner, so both reach the 34-entry
    // signal set through eventJoin.
    DispatchParams dispatchParams =
        new DispatchParams(
            this.errorHandler,
            commonComponent.resolver,
            packageSource,
            this.logger,
            this.packageIndex,
            this.privateStore,
            commonComponent.sessionManager,
            this.primaryStream,
            eventJoin);
    UnifiedRequestFactory unifiedRequest =
        new UnifiedRequestFactory(
            commonComponent.config,
            dispatchParams,
            this.finalizerTable,
            this.sessionManager,
            commonComponent.sessionManager);
    // interfaceResolver sits at the end of the chain signalSet, eventJoin, dispatchParams,
    // unifiedRequest. protectedGuard, transientStore and pageResolver all take it, so it must stay
    // ahead of them.
    this.interfaceResolver =
        Providers.wrap(
            new InterfaceResolverFactory(unifiedRequest, commonComponent.sessionManager, 1));
    this.protectedGuard =
        Providers.wrap(new ParamsFactory(this.interfaceResolver, sharedConfig, 3));
    // Five providers and two collections. The header map and cookie jar are the collection
    // entries.
    List transientProviders = new ArrayList<>(5);
    List transientCollections = new ArrayList<>(2);
    transientProviders.add(this.responseWriter);
    transientProviders.add(this.switchRouter);
    transientProviders.add(this.extendsResolver);
    transientCollections.add(this.headerMap);
    transientCollections.add(this.cookieJar);
    transientProviders.add(this.finalStage);
    transientProviders.add(this.protectedGuard);
    ProviderSet transientSet = new ProviderSet(transientProviders, transientCollections);
    this.transientStore =
        Providers.wrap(new TransientStoreFactory(signalConfig, transientSet, 2));
    ParamsProvider paramsProvider = new ParamsProvider(adRequestParams2);
    this.implementsResolver = Providers.wrap(ImplementsFactory.INSTANCE);
    this.instanceChecker =
        Providers.wrap(
            new InstanceCheckerFactory(
                this.publicApi,
                commonComponent.resolver,
                this.pendingQueue,
                commonComponent.superResolver,
                this.loopController,
                paramsProvider,
                this.implementsResolver,
                commonComponent.scheduler,
                commonComponent.continueTracker));
    // Wraps this component itself, so the app-open factory receives the request component rather
    // than the owner.
    InstanceProvider selfInstance = InstanceProvider.of(this.self);
    // syncGuard must exist before firstPartyHandler, which takes it. Both must come before the
    // app-open factory.
    this.syncGuard =
        Providers.wrap(
            new SyncGuardFactory(
                commonComponent.config,
                commonComponent.signalsPort,
                commonComponent.responseWriter,
                this.tokenQueue,
                0));
    ZoneFactory codecZone = new ZoneFactory(1, commonComponent.textCodec);
    this.firstPartyHandler =
        Providers.wrap(
            new FirstPartyFactory(
                this.loopController,
                commonComponent.continueTracker,
                this.syncGuard,
                commonComponent.resolver,
                commonComponent.dispatcher,
                this.renderQueue,
                codecZone));
    AppOpenFactory appOpen =
        new AppOpenFactory(
            selfInstance, this.loopController, commonComponent.routerChain, this.firstPartyHandler);
    MapBuilder appOpenMapBuilder = new MapBuilder(1);
    // The app-open entry is found by this exact string key.
    appOpenMapBuilder.put("FirstPartyRendererAppOpen", appOpen);
    UnmodifiableMapProvider appOpenMap = appOpenMapBuilder.build();
    this.secondaryHandler = Providers.wrap(new MethodProvider(appOpenMap, 1));
    RequestBundleFactory requestBundle =
        new RequestBundleFactory(
            commonComponent.config,
            this.errorHandler,
            this.publicApi,
            this.transientStore,
            this.instanceChecker,
            commonComponent.volatileCache,
            this.secondaryHandler,
            commonComponent.signalsPort,
            this.nativeBridge,
            this.tokenQueue);
    CodecContinueFactory codecContinue =
        new CodecContinueFactory(codecUtil, this.continueTracker, 0);
    // tertiaryHandler goes into the route set on the next lines, so it must be assigned before
    // quaternaryHandler is built.
    this.tertiaryHandler =
        Providers.wrap(new ContinueFactory(this.staticResolver, sharedConfig, 2));
    List routeProviders = new ArrayList<>(2);
    List routeCollections = Collections.emptyList();
    routeProviders.add(codecContinue);
    routeProviders.add(this.tertiaryHandler);
    ProviderSet routeSet = new ProviderSet(routeProviders, routeCollections);
    this.quaternaryHandler = Providers.wrap(new RouteSetFactory(1, routeSet));
    // A deliberately empty instance fills one input slot of jobRunner.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    ContextReaderFactory contextReader = new ContextReaderFactory(commonComponent.config);
    CompositeReaderFactory compositeReader =
        new CompositeReaderFactory(
            commonComponent.config,
            commonComponent.routerChain,
            commonComponent.headerMap,
            commonComponent.cookieJar,
            commonComponent.keyResolver,
            commonComponent.publicApi);
    // contextReader is used only through this pair. compositeReader is shared with trackedReader
    // below.
    ReaderPairFactory readerPair = new ReaderPairFactory(contextReader, compositeReader);
    LoopTracker loopTracker = new LoopTracker(this.loopController);
    TrackedReaderFactory trackedReader = new TrackedReaderFactory(loopTracker, compositeReader);
    ReaderBundleFactory readerBundle =
        new ReaderBundleFactory(
            commonComponent.config,
            this.resolver,
            trackedReader,
            commonComponent.signalsPort,
            this.finalizerTable,
            this.tokenQueue);
    ProviderListBuilder readerListBuilder = new ProviderListBuilder();
    readerListBuilder.add(readerBundle);
    ProviderList readerList = readerListBuilder.build();
    CodecYieldFactory codecYield = new CodecYieldFactory(codecUtil, this.continueTracker, 0);
    this.eventSink =
        Providers.wrap(new EventSinkFactory(this.staticResolver, sharedConfig, 1));
    this.frameBuffer =
        Providers.wrap(
            new FrameBufferFactory(
                commonComponent.config,
                this.resolver,
                commonComponent.resolver,
                commonComponent.sessionManager,
                commonComponent.returnHandler,
                commonComponent.publicApi));
    this.gateKeeper =
        Providers.wrap(new TransientStoreFactory(hpkeUtil, this.frameBuffer, 1));
    this.hookRegistry =
        Providers.wrap(
            new ThrowsDefaultFactory(this.throwsChecker, this.defaultHandler, 1));
    ConstantJoinFactory constantJoin = new ConstantJoinFactory(this.constantPool);
    ConfigNodeFactory configNode = new ConfigNodeFactory(2, signalConfig);
    StaticHandlerFactory finallyStage =
        new StaticHandlerFactory(this.finallyHandler, sharedConfig, 2);
    StaticReaderFactory staticReader =
        new StaticReaderFactory(commonComponent.config, commonComponent.staticResolver);
    this.iconLoader = Providers.wrap(new IconLoaderFactory(staticReader));
    // Six providers and two collections, matching the initial capacities. eventSink, gateKeeper,
    // hookRegistry and iconLoader must be assigned before they are added here.
    List jobProviders = new ArrayList<>(6);
    List jobCollections = new ArrayList<>(2);
    jobProviders.add(codecYield);
    jobProviders.add(this.eventSink);
    jobProviders.add(this.gateKeeper);
    jobProviders.add(this.hookRegistry);
    jobCollections.add(constantJoin);
    jobCollections.add(configNode);
    jobProviders.add(finallyStage);
    jobProviders.add(this.iconLoader);
    ProviderSet jobSet = new ProviderSet(jobProviders, jobCollections);
    MergedRequestFactory mergedRequest = new MergedRequestFactory(jobSet);
    ValidatedListFactory validatedList = new ValidatedListFactory(readerList, mergedRequest);
    // Assigned last among the providers it needs: dispatcher, settingsRegistry, requestBundle,
    // quaternaryHandler, dispatchParams and validatedList must all exist first. getCache returns
    // its value.
    this.jobRunner =
        Providers.wrap(
            new JobRunnerFactory(
                this.dispatcher,
                this.resolver,
                this.errorHandler,
                this.settingsRegistry,
                requestBundle,
                this.quaternaryHandler,
                emptyInstance,
                readerPair,
                dispatchParams,
                validatedList,
                this.nativeBridge));
    // The fields from here on take only constructor arguments or fields assigned above. None of
    // them feeds jobRunner, so their position after it is not forced by the wiring.
    this.textCodec = new TextCodecFactory(keyResolver, this.constantPool);
    this.tokenStore = new TokenStoreFactory(3, signalConfig);
    this.conditionalNode = new ResponseWriterFactory(codecUtil, this.continueTracker, 0);
    this.dataBinder = new DataBinderFactory(keyResolver, this.constantPool);
    this.outputSink = new OutputSinkFactory(0, signalConfig);
    this.assetLoader = new AssetLoaderFactory(codecUtil, this.continueTracker);
    this.keyResolver =
        Providers.wrap(
            new StaticHandlerFactory(this.staticResolver, sharedConfig, 0));
    this.keyMapper = new KeyMapperFactory(this.constantPool);
    this.nodeStore = new NodeStoreFactory(signalConfig);
    this.windowHandle = new WindowHandleFactory(codecUtil, this.continueTracker, 0);
    this.layoutResolver =
        Providers.wrap(
            new LayoutResolverFactory(this.staticResolver, sharedConfig, 2));
    this.labelMapper = new LabelMapperFactory(this.constantPool);
    this.cacheCleaner = new ContentSettingProvider(2, signalConfig);
    this.simpleMetrics = new MetricsFactory(1, signalConfig);
    this.fileIndex = new FileIndexFactory(1, signalConfig);
    this.versionedBuffer = new SwitchSupplier(3, signalConfig);
    this.mediaResolver =
        Providers.wrap(
            new MediaResolverFactory(codecUtil, this.continueTracker, 0));
    this.nameResolver =
        Providers.wrap(
            new PackageIndexFactory(this.staticResolver, sharedConfig, 1));
    this.outlineResolver =
        Providers.wrap(
            new OutlineResolverFactory(this.throwsChecker, this.defaultHandler, 1));
    this.zoneTable = new ZoneTableFactory(keyResolver, this.constantPool);
    this.flagStore = new FlagProvider(3, signalConfig);
    this.lazyStore = new LazyStore();
    // pageResolver reuses interfaceResolver, so it shares the unifiedRequest chain built above.
    this.pageResolver =
        Providers.wrap(new RouterFactory(this.interfaceResolver, sharedConfig, 2));
    this.queueWorker = new QueueWorkerFactory(2, signalConfig);
    IndexedUpdateFactory indexedUpdate =
        new IndexedUpdateFactory(keyResolver, this.constantPool, 1);
    EnvironmentSource environmentSource = new EnvironmentSource(2, signalConfig);
    // No providers, two collections. The empty side is immutable.
    List queryProviders = Collections.emptyList();
    List queryCollections = new ArrayList<>(2);
    queryCollections.add(indexedUpdate);
    queryCollections.add(environmentSource);
    ProviderSet querySet = new ProviderSet(queryProviders, queryCollections);
    this.queryResolver = Providers.wrap(new QueryResolverFactory(querySet, 1));
    this.streamSink = new StreamSinkFactory(1, signalConfig);
    this.tagStore = new TagStore();
    this.ratioGauge = new ProviderFactory8(3, signalConfig);
    PolicyViolationsProvider policyViolations = new PolicyViolationsProvider(3, signalConfig);
    // No providers, one collection holding the policy-violations entry.
    List policyProviders = Collections.emptyList();
    List policyCollections = new ArrayList<>(1);
    policyCollections.add(policyViolations);
    ProviderSet policySet = new ProviderSet(policyProviders, policyCollections);
    this.routeResolver = Providers.wrap(new RouteFactory(policySet, 0));
    this.eventIndex = new EventIndexFactory(1, signalConfig);
    this.memoStore = new MemoStore();
  }

  @Override
  public final ProviderFactory getStorage() {
    // Returns the config's sampling policy as is; nothing is wrapped here.
    return config.samplingPolicy;
  }

  @Override
  public final AdRequestSnapshot getContext() {
    // The snapshot comes from the request params passed at construction. It is checked before
    // being returned, so a request without a snapshot fails here rather than in the caller.
    AdRequestSnapshot snapshot = runtime.request;
    NullChecks.requireNonNull(snapshot);
    return snapshot;
  }

  @Override
  public final ProviderGraph handle(
      AdEventListener3 wrapper, AdViewHolder requestState) {
    // Creates a new holder on every call. It carries both the owning component and this request
    // component.
    return new ProviderGraph(owner, self, wrapper, requestState);
  }

  @Override
  public final Presenter getCache() {
    // The cast assumes jobRunner yields a Presenter. If its factory produced another type, this
    // would throw ClassCastException at runtime.
    return (Presenter) jobRunner.get();
  }

  @Override
  public final ServiceInterface2 getConfig() {
    // The cast assumes tokenQueue yields a ServiceInterface2. Any other type would throw
    // ClassCastException here.
    return (ServiceInterface2) tokenQueue.get();
  }

  @Override
  public final ResultCallback3 getRenderQueue() {
    // The cast assumes transientStore yields a ResultCallback3. Any other type would throw
    // ClassCastException here.
    return (ResultCallback3) transientStore.get();
  }
}
