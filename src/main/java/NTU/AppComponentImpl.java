/*
 * Wires a request-scoped graph of providers on top of a parent AppComponent and exposes the
 * finished nodes as final fields. The constructor only connects objects: each node is built from
 * the parent's providers, from static defaults such as HpkeUtil.cipherProvider and
 * DefaultCodecs.DEFAULT_CODEC, from the request inputs, and from nodes built earlier in the same
 * constructor. Values are produced later, when getCache, getConfig or getRenderQueue call get() on
 * jobRunner, tokenQueue or transientStore, or when a ProviderGraph from handle reads the fields.
 * The main path runs from a 34-member signal set through EventJoiner, PackageContextSupplier and
 * SessionFactory4 into interfaceResolver, then through transientStore and NetworkBundleFactory
 * into jobRunner. Per-request state enters through adRequestParams2 (held by resolver and
 * loopController) and signalConfig, while parent providers are shared with every request built on
 * the same parent.
 */
package NTU;

import app.core.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.ui.Common;
import ads.signals.SwitchSupplier;

/** Request-scoped component that builds its providers on top of the owning {@link AppComponent}. */
public final class AppComponentImpl extends RequestHandler {
  /**
   * Field initializers run after the superclass constructor and before the constructor body, so
   * self already holds this object when selfInstance wraps it and when handle passes it on. It
   * always names the same object as this.
   */
  public final AppComponentImpl self = this;
  /**
   * The parent component that supplies the shared providers. The constructor reads them through
   * its parameter commonComponent, while the signal set and handle read them through this field;
   * both name the same object.
   */
  public final AppComponent owner;
  /**
   * The raw request parameters. getContext reads runtime.request from them, and the constructor
   * also passes the same object to AppContextHolder, ContextSetSupplier, ValueGetter and
   * FieldSupplier.
   */
  public final AdRequestParams2 runtime;
  /**
   * The per-request signal configuration. getStorage returns its samplingPolicy, and most of the
   * unwrapped value factories near the end of the constructor are built from it with different
   * integer arguments.
   */
  public final SignalConfig config;
  /**
   * Holder built from the request parameters and passed to many nodes in the graph. queryHandler
   * reads adUnitId from its current result each time it is called, not once at construction.
   */
  public final AppContextHolder resolver;
  /**
   * Built from the parent's publicApi. getConfig returns its get() cast to ServiceInterface2, and
   * the dispatcher, syncGuard, eventJoin, requestBundle and readerBundle nodes read it too.
   */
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
  public final ConsentStore sessionManager;
  public final Provider2 superResolver;
  public final Provider2 errorHandler;
  public final Provider2 loopController;
  public final Provider2 importResolver;
  public final SettingsProvider settingsRegistry;
  public final Provider2 nativeBridge;
  public final Provider2 publicApi;
  public final Provider2 returnHandler;
  public final SetProducer responseWriter;
  public final Provider2 staticResolver;
  public final Provider2 switchRouter;
  public final Provider2 throwsChecker;
  public final Provider2 defaultHandler;
  public final Provider2 extendsResolver;
  public final SetProvider2 headerMap;
  public final ProviderSupplier3 cookieJar;
  public final Provider2 finallyHandler;
  public final ServiceProvider2 finalStage;
  public final Provider2 packageIndex;
  public final Provider2 privateStore;
  public final Provider2 abstractFactory;
  public final Provider2 continueTracker;
  public final ContinuationSource pendingQueue;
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
  public final ProviderCombiner textCodec;
  public final ContextSetProvider tokenStore;
  public final SetProducer conditionalNode;
  public final ClickTrackerFactory dataBinder;
  public final ContextFlagFactory outputSink;
  public final ProviderFactory assetLoader;
  public final Provider2 keyResolver;
  public final ConstantMapFactory keyMapper;
  public final SupplierAdapter nodeStore;
  public final VersionedSupplier windowHandle;
  public final Provider2 layoutResolver;
  public final LazyValueProvider labelMapper;
  public final ValueFactory cacheCleaner;
  public final ContextSessionFactory simpleMetrics;
  public final ValueProvider fileIndex;
  public final SwitchSupplier versionedBuffer;
  public final Provider2 mediaResolver;
  public final Provider2 nameResolver;
  public final Provider2 outlineResolver;
  public final KeyedValueFactory zoneTable;
  public final SourceProvider flagStore;
  public final EmptyHolder lazyStore;
  public final Provider2 pageResolver;
  public final FactorySupplier queueWorker;
  public final Provider2 queryResolver;
  public final SdkInfo streamSink;
  public final EmptySetProvider2 tagStore;
  public final SignalFactory ratioGauge;
  public final Provider2 routeResolver;
  public final ContextEventFactory eventIndex;
  public final MessageSender memoStore;
  /**
   * The providers the request graph (ProviderGraph) reads under these names: the two click
   * groups, the resume group and the placement (the ad unit the request is for).
   */
  public final ValueProvider2 specSource;
  public final ValueProvider2 specValidator;
  public final ValueProvider2 reportStore;
  public final ValueProvider2 queryHandler;

  /**
   * The two DefaultSettings arguments may be null, since both reach the graph only through
   * InstanceProvider.ofNullable. Assignments follow dependency order. A final field read as this.x
   * must be definitely assigned first, so the compiler rejects any move that puts a read above its
   * assignment. Locals are built just before their first consumer, and most are used only once.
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
    this.resolver = new AppContextHolder(adRequestParams2);
    this.tokenQueue =
        Providers.wrap(new ContextProviderFactory3(commonComponent.publicApi));
    this.rootNode = Providers.wrap(InstanceProvider.of(Common.sharedPool));
    // One codec instance is shared by cacheStore, dispatcher, noticeSet, signalBundle, routerNode
    // and tokenBundle, so all of them see the same object.
    DefaultCodecs noticeNode = DefaultCodecs.DEFAULT_CODEC;
    // Combines the parent's errorHandler and logger with this request's resolver and rootNode, so
    // it must follow both assignments. throwsChecker and dispatcher read it later.
    this.cacheStore =
        Providers.wrap(
            new ObjectFactory6(
                commonComponent.errorHandler,
                commonComponent.logger,
                this.resolver,
                this.rootNode,
                noticeNode));
    // Static cipher provider passed to more than twenty nodes below, including routerChain,
    // superResolver, errorHandler and most of the signal set members.
    CipherProvider sharedConfig = HpkeUtil.cipherProvider;
    // Kept as a plain RequestFactory rather than a wrapped Provider2, and handed directly to
    // jobRunner as its first input.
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
    this.primaryStream = Providers.wrap(SettingsDefaults.INSTANCE);
    // Mixes parent config and resolver with this request's logger and primaryStream, so it must
    // come after both. renderQueue also feeds routerChain, staticResolver and firstPartyHandler.
    this.renderQueue =
        Providers.wrap(
            new UrlBuilderFactory(
                commonComponent.config,
                this.logger,
                commonComponent.resolver,
                HpkeUtil.hashProvider,
                this.primaryStream,
                0));
    this.signalsPort = Providers.wrap(SignalsDefaults.INSTANCE);
    this.rendererPort = Providers.wrap(HpkeUtil.macProvider);
    int mapSizeHint = UnmodifiableMapProvider.INITIAL_INDEX;
    // Two-entry map from RendererKey to the signals and renderer ports. Together with renderQueue
    // it forms the pair that routerChain wraps with sharedConfig.
    MapBuilder signalMapBuilder = new MapBuilder(2);
    signalMapBuilder.put(RendererKey.SIGNALS, this.signalsPort);
    signalMapBuilder.put(RendererKey.RENDERER, this.rendererPort);
    UnmodifiableMapProvider signalMap = signalMapBuilder.build();
    PairSupplier switchFactory = new PairSupplier(this.renderQueue, signalMap);
    this.routerChain =
        Providers.wrap(new ProviderFactory4(sharedConfig, switchFactory, 1));
    int setSizeHint = SetFactory.BASE_SIZE;
    // SetFactory takes two lists: single providers and providers of collections. Here there are
    // two singles and no collections. Collections.emptyList() is immutable, so calling add on any
    // list built that way throws UnsupportedOperationException; switch it to an ArrayList before
    // adding a collection member.
    List bindingProviders = new ArrayList<>(2);
    List bindingCollections = Collections.emptyList();
    bindingProviders.add(CodecUtil.POOL3);
    bindingProviders.add(SeiUtil.ONE_STEP);
    SetFactory bindingProviderSet = new SetFactory(bindingProviders, bindingCollections);
    this.bindingSet =
        Providers.wrap(
            new ProductFactory(
                this.cacheStore, bindingProviderSet, commonComponent.scheduler, 2));
    List listenerProviders = new ArrayList<>(1);
    List listenerCollections = Collections.emptyList();
    // The listener set holds FallbackDefaults.INSTANCE, not this.scheduler. The scheduler provider is built
    // on the next line and passed alongside the set.
    listenerProviders.add(FallbackDefaults.INSTANCE);
    SetFactory listenerSet = new SetFactory(listenerProviders, listenerCollections);
    // The same SignalFactory class is built four times in this constructor, with 0 and
    // primaryStream here, 1 and rootNode for nativeBridge, 2 and the rewarded condition, and 3 and
    // signalConfig. Each instance is a separate node.
    this.scheduler = Providers.wrap(new SignalFactory(0, this.primaryStream));
    this.listenerBinder =
        Providers.wrap(new ProductHolder(listenerSet, this.scheduler, 1));
    // Reads both bindingSet and listenerBinder, so it has to follow them. The parent's
    // classLoaderHook, not this one, goes into returnBundle, signalBundle and volatileCache.
    this.classLoaderHook =
        Providers.wrap(
            new AdSignalProvider(this.bindingSet, this.listenerBinder));
    this.constantPool =
        Providers.wrap(
            new SwitchFactory(
                commonComponent.tertiaryHandler, commonComponent.tokenQueue, 1));
    FactoryProvider signalJoin =
        new FactoryProvider(keyResolver, this.constantPool, sharedConfig, 1);
    this.finalizerTable =
        Providers.wrap(CustomTabsHelper.DEFAULT_CONFIG);
    ContextBinder contextHolderFactory = new ContextBinder(commonComponent.config);
    // Per-request consent store from the parent's config and bindingSet. It is paired here with
    // the parent's sessionManager and later passed with it again to SessionFactory4, so both
    // stores reach the unified request.
    this.sessionManager =
        new ConsentStore(contextHolderFactory, commonComponent.bindingSet);
    PairProvider2 sessionProvider =
        new PairProvider2(this.sessionManager, commonComponent.sessionManager);
    ServiceProvider8 sessionBundle =
        new ServiceProvider8(this.finalizerTable, sessionProvider);
    this.superResolver =
        Providers.wrap(new ProviderFactory4(sessionBundle, sharedConfig, 2));
    // The adds alternate between the two lists, but each list keeps only its own order: the
    // providers are classLoaderHook then superResolver, and the collections are routerChain then
    // signalJoin.
    List errorProviders = new ArrayList<>(2);
    List errorCollections = new ArrayList<>(2);
    errorCollections.add(this.routerChain);
    errorProviders.add(this.classLoaderHook);
    errorCollections.add(signalJoin);
    errorProviders.add(this.superResolver);
    SetFactory errorSet = new SetFactory(errorProviders, errorCollections);
    SourceList loggerFactory =
        new SourceList(errorSet);
    this.errorHandler =
        Providers.wrap(
            new StaticSource(sharedConfig, commonComponent.signalsPort, loggerFactory, 1));
    // A one-entry map kept separate from the eight-entry settings map below. SettingsProvider
    // receives both maps as separate constructor arguments.
    SwitchSupplier measurementSwitch =
        new SwitchSupplier(2, commonComponent.settingsRegistry);
    MapBuilder measurementMapBuilder = new MapBuilder(1);
    measurementMapBuilder.put("setAppMeasurementNPA", measurementSwitch);
    UnmodifiableMapProvider measurementMap = measurementMapBuilder.build();
    // Built from the raw request parameters and the parent config. Many later nodes read it,
    // including cookieSetting, packageIndex, privateStore, the signal set, instanceChecker,
    // firstPartyHandler and appOpen, so it must stay ahead of them.
    this.loopController =
        Providers.wrap(
            new ContextSetSupplier(
                adRequestParams2, commonComponent.config, 1));
    ContextProviderFactory2 cookieSetting = new ContextProviderFactory2(this.loopController, 0);
    ComponentProvider2 renderInBrowserSetting = new ComponentProvider2(commonComponent.hookRegistry, 0);
    this.importResolver =
        Providers.wrap(new ProviderSupplier3(0, commonComponent.sessionManager));
    ValueFactory contentVerticalSetting =
        new ValueFactory(0, commonComponent.sessionManager);
    AdTypeProvider consentConfigSetting = new AdTypeProvider(commonComponent.config, 0);
    // Read once so that the inspector-gesture, test-mode and policy-violations settings share the
    // same parent provider.
    Provider2 ownerPrivateStore = commonComponent.privateStore;
    SourceProvider inspectorGestureSetting = new SourceProvider(1, ownerPrivateStore);
    TemplateProvider testModeSetting = new TemplateProvider(0, ownerPrivateStore);
    ModelProvider policyViolationsSetting =
        new ModelProvider(0, ownerPrivateStore);
    // In every MapBuilder here the size argument equals the number of puts that follow (2, 1, 8
    // and 1). A new setting needs its own put, and the count should change to match.
    MapBuilder settingsMapBuilder = new MapBuilder(8);
    settingsMapBuilder.put("setCookie", cookieSetting);
    settingsMapBuilder.put("setRenderInBrowser", renderInBrowserSetting);
    // This entry is the importResolver field itself, so the map and the field hold the same
    // wrapped provider.
    settingsMapBuilder.put("contentUrlOptedOutSetting", this.importResolver);
    settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
    settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
    settingsMapBuilder.put("setInspectorGesture", inspectorGestureSetting);
    settingsMapBuilder.put("setTestMode", testModeSetting);
    settingsMapBuilder.put("setPolicyViolations", policyViolationsSetting);
    UnmodifiableMapProvider settingsMap = settingsMapBuilder.build();
    this.settingsRegistry = new SettingsProvider(measurementMap, settingsMap);
    StateBundleFactory interfaceGateway =
        new StateBundleFactory(
            commonComponent.iconLoader,
            commonComponent.listenerBinder,
            commonComponent.interfaceResolver,
            commonComponent.rendererPort);
    // nativeBridge is assigned first because publicApi reads it. Both are later passed to
    // requestBundle, and nativeBridge is also passed to jobRunner.
    this.nativeBridge = Providers.wrap(new SignalFactory(1, this.rootNode));
    this.publicApi =
        Providers.wrap(
            new CachedSingletonProvider(
                signalConfig,
                commonComponent.scheduler,
                interfaceGateway,
                this.nativeBridge,
                commonComponent.volatileCache));
    this.returnHandler =
        Providers.wrap(
            new ContextEventRecorder(commonComponent.config, commonComponent.logger, 1));
    this.responseWriter = new SetProducer(hashUtil, this.returnHandler, 2);
    // A null optionalRenderableCondition still yields a provider object. The same provider feeds
    // staticResolver here and DebugSignals in the signal set.
    InstanceProvider renderableCondition = InstanceProvider.ofNullable(optionalRenderableCondition);
    this.staticResolver =
        Providers.wrap(
            new ServiceFactory8(this.renderQueue, renderableCondition, 2));
    this.switchRouter =
        Providers.wrap(new ServiceProvider2(this.staticResolver, sharedConfig, 0));
    this.throwsChecker =
        Providers.wrap(
            new ExecutorProvider(this.cacheStore, commonComponent.errorHandler, 1));
    this.defaultHandler =
        Providers.wrap(
            new ClickTrackerFactory(
                this.scheduler, commonComponent.rendererPort, commonComponent.logger, 0));
    this.extendsResolver =
        Providers.wrap(
            new ServiceProvider7(this.throwsChecker, sharedConfig, this.defaultHandler, 2));
    // headerMap and cookieJar are not wrapped. They enter transientSet as collection members, not
    // as single providers.
    this.headerMap = new SetProvider2(this.constantPool);
    this.cookieJar = new ProviderSupplier3(3, signalConfig);
    this.finallyHandler =
        Providers.wrap(
            new CacheFactory(commonComponent.privateStore, this.resolver, this.rootNode, 2));
    this.finalStage = new ServiceProvider2(this.finallyHandler, sharedConfig, 1);
    // One ApplicationInfoProvider instance is shared by packageIndex, packageIndexFactory and
    // dispatchParams.
    ApplicationInfoProvider packageSource = new ApplicationInfoProvider(this.loopController);
    this.packageIndex =
        Providers.wrap(
            new ProviderFactory(this.loopController, packageSource, 1));
    this.privateStore =
        Providers.wrap(
            new ServiceFactory(this.errorHandler, this.loopController, 2));
    this.abstractFactory =
        Providers.wrap(
            new CacheFactory(
                commonComponent.scheduler, commonComponent.logger, this.resolver, 0));
    this.continueTracker =
        Providers.wrap(
            new ComponentFactory2(commonComponent.scheduler, this.abstractFactory, 0));
    // Built from continueTracker and read by both pendingCheck and instanceChecker, so all three
    // nodes share the same tracker.
    this.pendingQueue = new ContinuationSource(this.continueTracker);
    // Each local from here to tokenStoreFactory is used once, as a member of signalSet. The fields
    // strictChecker and volatileCache are assigned in this stretch because members of the set read
    // them.
    ContinuationHandler pendingCheck =
        new ContinuationHandler(
            this.pendingQueue,
            commonComponent.superResolver,
            this.continueTracker,
            this.returnHandler,
            this.resolver,
            this.cacheStore);
    ContextProviderFactory urlClearer =
        new ContextProviderFactory(
            commonComponent.eventSink,
            this.resolver,
            commonComponent.config,
            commonComponent.secondaryHandler);
    ComponentFactory2 schedulerContinue =
        new ComponentFactory2(commonComponent.scheduler, this.resolver, 3);
    List noticeProviders = new ArrayList<>(1);
    List noticeCollections = Collections.emptyList();
    noticeProviders.add(noticeNode);
    SetFactory noticeSet = new SetFactory(noticeProviders, noticeCollections);
    CacheFactory noticeFinally =
        new CacheFactory(sharedConfig, commonComponent.config, noticeSet, 3);
    ClassReturnHandler returnBundle =
        new ClassReturnHandler(
            commonComponent.classLoaderHook,
            commonComponent.returnHandler,
            commonComponent.frameBuffer);
    ContextSetHandler loopBinder = new ContextSetHandler(this.loopController);
    ServiceProvider5 noticeSetFactory = new ServiceProvider5(noticeSet, 1);
    ValueGetter paramsHolder = new ValueGetter(adRequestParams2);
    ServiceProvider4 paramsFactory = new ServiceProvider4(sharedConfig, paramsHolder, 4);
    SwitchFactory contextQualifier =
        new SwitchFactory(commonComponent.config, sharedConfig, 2);
    ObjectDispatcher packageIndexFactory =
        new ObjectDispatcher(packageSource, this.packageIndex, 3);
    DebugSignals renderableConditionFactory =
        new DebugSignals(renderableCondition);
    ProviderFactory7 versionExecutor =
        new ProviderFactory7(this.resolver, commonComponent.resolver, commonComponent.logger);
    ExecutorContextSignals contextConfig =
        new ExecutorContextSignals(sharedConfig, commonComponent.config, 1);
    this.strictChecker =
        Providers.wrap(
            new ContinuationFactory(
                commonComponent.continueTracker, commonComponent.config, sharedConfig, 0));
    ProviderFactory4 strictRouter = new ProviderFactory4(this.strictChecker, sharedConfig, 3);
    ContinuationFactory versionChecker =
        new ContinuationFactory(sharedConfig, commonComponent.config, commonComponent.resolver, 1);
    ServiceProvider2 contextStage = new ServiceProvider2(sharedConfig, commonComponent.config, 2);
    QueueSignals sharedRoute = new QueueSignals(sharedConfig, 2);
    ServiceProvider7 staticExtends =
        new ServiceProvider7(
            commonComponent.staticResolver, sharedConfig, commonComponent.config, 3);
    ServiceFactory14 sharedConfigFactory = new ServiceFactory14(sharedConfig, 3);
    ProviderFactory hookAssets =
        new ProviderFactory(sharedConfig, commonComponent.hookRegistry, 2);
    BufferSignals handlerBundle =
        new BufferSignals(commonComponent.secondaryHandler);
    // Assigned here, not with the other fields, because signalBundle on the next statement reads
    // this.volatileCache.
    this.volatileCache =
        Providers.wrap(
            new ClassBinding(commonComponent.classLoaderHook, 1));
    ServiceFactory6 signalBundle =
        new ServiceFactory6(
            commonComponent.signalsPort,
            noticeNode,
            commonComponent.finalizerTable,
            this.loopController,
            this.resolver,
            this.volatileCache,
            commonComponent.classLoaderHook);
    ProviderFactory9 contextStore = new ProviderFactory9(commonComponent.config);
    InstanceProvider rewardedCondition = InstanceProvider.ofNullable(optionalRewardedCondition);
    SignalFactory rewardedFactory = new SignalFactory(2, rewardedCondition);
    SettingsSignals primaryStreamFactory =
        new SettingsSignals(this.primaryStream, this.rootNode, 2);
    ServiceSupplierFactory routerNode =
        new ServiceSupplierFactory(
            sharedConfig, commonComponent.switchRouter, this.resolver, noticeNode, 2);
    BannerSignals privateConfig =
        new BannerSignals(sharedConfig, commonComponent.privateStore, 1);
    ClockSignals tokenBundle =
        new ClockSignals(
            sharedConfig,
            commonComponent.signalsPort,
            noticeNode,
            this.loopController,
            this.resolver,
            commonComponent.tokenQueue,
            1);
    ProviderSupplier2 resolverBundle = new ProviderSupplier2(this.resolver);
    ContextBundleHandler caseBundle =
        new ContextBundleHandler(
            commonComponent.config, commonComponent.secondaryHandler, commonComponent.signalsPort);
    KeyedValueFactory zoneTableFactory =
        new KeyedValueFactory(sharedConfig, this.resolver, commonComponent.firstPartyHandler, 2);
    ContextSetProvider tokenStoreFactory = new ContextSetProvider(2, commonComponent.config);
    // The first argument, 34, equals the number of add calls that follow, and no collections are
    // added. Two members come from the parent through this.owner: this component's own eventSink
    // and gateKeeper are only assigned further down, so reading them here would not compile.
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
    SetFactory signalSet = signalSetBuilder.build();
    // The signal set flows from here through dispatchParams and unifiedRequest into
    // interfaceResolver, which connects it to the transient set and jobRunner.
    EventJoiner eventJoin =
        new EventJoiner(
            commonComponent.config, signalSet, this.tokenQueue, commonComponent.interfaceResolver);
    // The same dispatchParams instance goes both into unifiedRequest and directly into jobRunner.
    PackageContextSupplier dispatchParams =
        new PackageContextSupplier(
            this.errorHandler,
            commonComponent.resolver,
            packageSource,
            this.logger,
            this.packageIndex,
            this.privateStore,
            commonComponent.sessionManager,
            this.primaryStream,
            eventJoin);
    SessionFactory4 unifiedRequest =
        new SessionFactory4(
            commonComponent.config,
            dispatchParams,
            this.finalizerTable,
            this.sessionManager,
            commonComponent.sessionManager);
    // Read by protectedGuard, which joins the transient set, and later by pageResolver.
    this.interfaceResolver =
        Providers.wrap(
            new ResultSupplier3(unifiedRequest, commonComponent.sessionManager, 1));
    this.protectedGuard =
        Providers.wrap(new ServiceProvider4(this.interfaceResolver, sharedConfig, 3));
    // The five single providers are added in this order: responseWriter, switchRouter,
    // extendsResolver, finalStage and protectedGuard. headerMap and cookieJar are the two
    // collection members. The initial capacities 5 and 2 match these counts.
    List transientProviders = new ArrayList<>(5);
    List transientCollections = new ArrayList<>(2);
    transientProviders.add(this.responseWriter);
    transientProviders.add(this.switchRouter);
    transientProviders.add(this.extendsResolver);
    transientCollections.add(this.headerMap);
    transientCollections.add(this.cookieJar);
    transientProviders.add(this.finalStage);
    transientProviders.add(this.protectedGuard);
    SetFactory transientSet = new SetFactory(transientProviders, transientCollections);
    // getRenderQueue returns this node's get() cast to ResultCallback3, and instanceChecker's
    // sibling requestBundle also reads it.
    this.transientStore =
        Providers.wrap(new ProviderFactory9(signalConfig, transientSet, 2));
    FieldSupplier paramsProvider = new FieldSupplier(adRequestParams2);
    this.implementsResolver = Providers.wrap(FormatDefaults.INSTANCE);
    // Mixes parent providers (resolver, superResolver, scheduler, continueTracker) with this
    // request's publicApi, pendingQueue, loopController and paramsProvider.
    this.instanceChecker =
        Providers.wrap(
            new InstanceResolver(
                this.publicApi,
                commonComponent.resolver,
                this.pendingQueue,
                commonComponent.superResolver,
                this.loopController,
                paramsProvider,
                this.implementsResolver,
                commonComponent.scheduler,
                commonComponent.continueTracker));
    // self is already set, but the component is still under construction. Any call into it before
    // the constructor returns would see fields assigned below this point, such as jobRunner, as
    // null.
    InstanceProvider selfInstance = InstanceProvider.of(this.self);
    this.syncGuard =
        Providers.wrap(
            new ComponentFactory3(
                commonComponent.config,
                commonComponent.signalsPort,
                commonComponent.responseWriter,
                this.tokenQueue,
                0));
    ProviderSupplier3 codecZone = new ProviderSupplier3(1, commonComponent.textCodec);
    // Reads syncGuard, renderQueue and loopController from this request and networkModule from the
    // parent, so it must follow syncGuard.
    this.firstPartyHandler =
        Providers.wrap(
            new ServiceBundleFactory(
                this.loopController,
                commonComponent.continueTracker,
                this.syncGuard,
                commonComponent.resolver,
                commonComponent.networkModule,
                this.renderQueue,
                codecZone));
    AppOpenFactory appOpen =
        new AppOpenFactory(
            selfInstance, this.loopController, commonComponent.routerChain, this.firstPartyHandler);
    // Single-entry map keyed "FirstPartyRendererAppOpen". Its AppOpenFactory holds this component
    // through selfInstance together with firstPartyHandler.
    MapBuilder appOpenMapBuilder = new MapBuilder(1);
    appOpenMapBuilder.put("FirstPartyRendererAppOpen", appOpen);
    UnmodifiableMapProvider appOpenMap = appOpenMapBuilder.build();
    this.secondaryHandler = Providers.wrap(new ContextProviderFactory2(appOpenMap, 1));
    // Collects ten providers into the request bundle that jobRunner receives. transientStore,
    // instanceChecker and secondaryHandler must be assigned before this point.
    NetworkBundleFactory requestBundle =
        new NetworkBundleFactory(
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
    FetchTask codecContinue =
        new FetchTask(codecUtil, this.continueTracker, 0);
    this.tertiaryHandler =
        Providers.wrap(new ComponentFactory2(this.staticResolver, sharedConfig, 2));
    // codecContinue and tertiaryHandler are the only members. quaternaryHandler wraps the
    // resulting set and is passed to jobRunner.
    List routeProviders = new ArrayList<>(2);
    List routeCollections = Collections.emptyList();
    routeProviders.add(codecContinue);
    routeProviders.add(this.tertiaryHandler);
    SetFactory routeSet = new SetFactory(routeProviders, routeCollections);
    this.quaternaryHandler = Providers.wrap(new SetSupplier(1, routeSet));
    // A provider built from null, passed to jobRunner in place of an optional value.
    InstanceProvider emptyInstance = InstanceProvider.ofNullable(null);
    ContextProvider2 contextReader = new ContextProvider2(commonComponent.config);
    QueueSettings compositeReader =
        new QueueSettings(
            commonComponent.config,
            commonComponent.routerChain,
            commonComponent.headerMap,
            commonComponent.cookieJar,
            commonComponent.keyResolver,
            commonComponent.publicApi);
    // readerPair and trackedReader wrap the same compositeReader instance, so both paths reach one
    // reader object.
    QueuePair readerPair = new QueuePair(contextReader, compositeReader);
    ContextProviderFactory3 loopTracker = new ContextProviderFactory3(this.loopController);
    ListenerChain trackedReader = new ListenerChain(loopTracker, compositeReader);
    AdConfigProvider readerBundle =
        new AdConfigProvider(
            commonComponent.config,
            this.resolver,
            trackedReader,
            commonComponent.signalsPort,
            this.finalizerTable,
            this.tokenQueue);
    ProviderSetBuilder readerListBuilder = new ProviderSetBuilder();
    readerListBuilder.add(readerBundle);
    SetFactory readerList = readerListBuilder.build();
    CodecBufferFactory codecYield = new CodecBufferFactory(codecUtil, this.continueTracker, 0);
    this.eventSink =
        Providers.wrap(new InterstitialLoaderFactory(this.staticResolver, sharedConfig, 1));
    this.frameBuffer =
        Providers.wrap(
            new AdResponseFactory(
                commonComponent.config,
                this.resolver,
                commonComponent.resolver,
                commonComponent.sessionManager,
                commonComponent.returnHandler,
                commonComponent.publicApi));
    this.gateKeeper =
        Providers.wrap(new ProviderFactory9(hpkeUtil, this.frameBuffer, 1));
    this.hookRegistry =
        Providers.wrap(
            new ClickPipelineFactory(this.throwsChecker, this.defaultHandler, 1));
    AdSetProvider constantJoin = new AdSetProvider(this.constantPool);
    LazyValueSupplier configNode = new LazyValueSupplier(2, signalConfig);
    SessionLoaderFactory finallyStage =
        new SessionLoaderFactory(this.finallyHandler, sharedConfig, 2);
    ContextModelFactory staticReader =
        new ContextModelFactory(commonComponent.config, commonComponent.staticResolver);
    this.iconLoader = Providers.wrap(new LazyDataProvider(staticReader));
    // Six single providers in this order: codecYield, eventSink, gateKeeper, hookRegistry,
    // finallyStage and iconLoader. The two collection members are constantJoin and configNode.
    // validatedList then pairs this set with the one-member readerList.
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
    SetFactory jobSet = new SetFactory(jobProviders, jobCollections);
    SetProvider3 mergedRequest = new SetProvider3(jobSet);
    ElementResultPair validatedList = new ElementResultPair(readerList, mergedRequest);
    // The last node of the main path, combining the dispatcher, settings, request bundle, readers,
    // dispatchParams and the merged job set. getCache returns its get().
    this.jobRunner =
        Providers.wrap(
            new BinderFactory(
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
    // From here on, each new field except textCodec, tokenStore and streamSink is not read again
    // inside this constructor. Those three are aliased by the fields passed to ProviderGraph.
    this.textCodec = new ProviderCombiner(keyResolver, this.constantPool);
    this.tokenStore = new ContextSetProvider(3, signalConfig);
    this.conditionalNode = new SetProducer(codecUtil, this.continueTracker, 0);
    this.dataBinder = new ClickTrackerFactory(keyResolver, this.constantPool);
    this.outputSink = new ContextFlagFactory(0, signalConfig);
    this.assetLoader = new ProviderFactory(codecUtil, this.continueTracker);
    this.keyResolver =
        Providers.wrap(
            new SessionLoaderFactory(this.staticResolver, sharedConfig, 0));
    this.keyMapper = new ConstantMapFactory(this.constantPool);
    this.nodeStore = new SupplierAdapter(signalConfig);
    this.windowHandle = new VersionedSupplier(codecUtil, this.continueTracker, 0);
    this.layoutResolver =
        Providers.wrap(
            new PoolFactory(this.staticResolver, sharedConfig, 2));
    this.labelMapper = new LazyValueProvider(this.constantPool);
    this.cacheCleaner = new ValueFactory(2, signalConfig);
    this.simpleMetrics = new ContextSessionFactory(1, signalConfig);
    this.fileIndex = new ValueProvider(1, signalConfig);
    this.versionedBuffer = new SwitchSupplier(3, signalConfig);
    this.mediaResolver =
        Providers.wrap(
            new ProviderWrapper2(codecUtil, this.continueTracker, 0));
    this.nameResolver =
        Providers.wrap(
            new ObjectDispatcher(this.staticResolver, sharedConfig, 1));
    this.outlineResolver =
        Providers.wrap(
            new FallbackFactory(this.throwsChecker, this.defaultHandler, 1));
    this.zoneTable = new KeyedValueFactory(keyResolver, this.constantPool);
    this.flagStore = new SourceProvider(3, signalConfig);
    this.lazyStore = new EmptyHolder();
    this.pageResolver =
        Providers.wrap(new ProviderFactory4(this.interfaceResolver, sharedConfig, 2));
    this.queueWorker = new FactorySupplier(2, signalConfig);
    TokenQueue indexedUpdate =
        new TokenQueue(keyResolver, this.constantPool, 1);
    ProviderSupplier environmentSource = new ProviderSupplier(2, signalConfig);
    List queryProviders = Collections.emptyList();
    List queryCollections = new ArrayList<>(2);
    queryCollections.add(indexedUpdate);
    queryCollections.add(environmentSource);
    // Has no single providers and two collection members, indexedUpdate then environmentSource.
    SetFactory querySet = new SetFactory(queryProviders, queryCollections);
    this.queryResolver = Providers.wrap(new SetProvider(querySet, 1));
    this.streamSink = new SdkInfo(1, signalConfig);
    this.tagStore = new EmptySetProvider2();
    this.ratioGauge = new SignalFactory(3, signalConfig);
    ModelProvider policyViolations = new ModelProvider(3, signalConfig);
    List policyProviders = Collections.emptyList();
    List policyCollections = new ArrayList<>(1);
    policyCollections.add(policyViolations);
    // Has no single providers and only the policyViolations collection member.
    SetFactory policySet = new SetFactory(policyProviders, policyCollections);
    this.routeResolver = Providers.wrap(new QueueSignals(policySet, 0));
    this.eventIndex = new ContextEventFactory(1, signalConfig);
    this.memoStore = new MessageSender();
    // The aliases copy references at this moment, so specSource, specValidator and reportStore
    // point at the same objects as textCodec, tokenStore and streamSink. Reassigning those sources
    // here would not update the aliases.
    this.specSource = this.textCodec;
    this.specValidator = this.tokenStore;
    this.reportStore = this.streamSink;
    // The ad unit id of this request, read on each call.
    final AppContextHolder requestHolder = this.resolver;
    // Nothing is checked at construction. If getResult() returns null when the lambda runs, that
    // call throws NullPointerException.
    this.queryHandler = () -> requestHolder.getResult().adUnitId;
  }

  @Override
  public final ParentAttachable getStorage() {
    // Returns the samplingPolicy of the signalConfig passed to the constructor, with no null
    // check.
    return config.samplingPolicy;
  }

  @Override
  public final ConnectionInfo getContext() {
    // Reads the request from the stored parameters on each call and passes it through
    // Checks.requireNonNullProvides before returning it.
    ConnectionInfo snapshot = runtime.request;
    Checks.requireNonNullProvides(snapshot);
    return snapshot;
  }

  @Override
  public final ProviderGraph handle(
      AdEventListener3 wrapper, AdViewHolder requestState) {
    // Builds a new ProviderGraph on each call. Nothing is cached, so two calls return two graphs
    // over the same owner and component.
    return new ProviderGraph(owner, self, wrapper, requestState);
  }

  @Override
  public final Presenter getCache() {
    // The cast is checked at runtime. If jobRunner produces an object that is not a Presenter, the
    // call throws ClassCastException.
    return (Presenter) jobRunner.get();
  }

  @Override
  public final ServiceInterface2 getConfig() {
    // Same pattern as getCache. tokenQueue's value must be a ServiceInterface2, or the cast throws
    // ClassCastException.
    return (ServiceInterface2) tokenQueue.get();
  }

  @Override
  public final ResultCallback3 getRenderQueue() {
    // Returns the transient store's value cast to ResultCallback3. The store itself is built from
    // signalConfig and the seven-member transient set.
    return (ResultCallback3) transientStore.get();
  }
}
