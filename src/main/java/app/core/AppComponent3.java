/*
 * Assembles, once per request, the graph of providers that loads and renders one ad. The inputs
 * are the parent AppComponent, the request parameters, the signal configuration, and several
 * codec, hash and key helpers. The constructor builds every provider from ones made before it, so
 * the statement order is the dependency order. The constructor then republishes many of the
 * providers under the second set of names that GrammarRules reads. A small per-request state is
 * shared through cacheHolder, which is built from configHolder and passed to many providers. The
 * overridden accessors return values read from specific providers or holders, casting them where
 * needed, and render creates a new GrammarRules bound to this component.
 */
package app.core;

import ads.signals.SwitchSupplier;
import app.ui.Common;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Request-scoped component that builds its providers on top of {@link AppComponent}.
 */
public final class AppComponent3 extends AdRenderer {
  /**
   * Same object as this. render hands it to each GrammarRules, and selfSupplier wraps it so that
   * the app-open renderer factory can reach this component.
   */
  public final AppComponent3 self = this;

  /**
   * Parent-scope component. Most providers here take one or more of its providers, and render
   * passes it on to each GrammarRules it creates.
   */
  public final AppComponent parentModule;

  /**
   * Request parameters. The constructor wraps them in cacheHolder, contextSetProvider,
   * configReader and configWriter, and getApplicationContext reads its request field on each call.
   */
  public final AdRequestParams2 configHolder;

  /**
   * Signal configuration. Many of the later factories take it together with differing int
   * arguments, and getSelfComponent returns its samplingPolicy field.
   */
  public final SignalConfig contextHolder;

  /**
   * Per-request holder shared by many providers below. adUnitIdProvider and requestLoggerProvider
   * read its getResult() each time they are called.
   */
  public final AppContextHolder cacheHolder;

  /**
   * Built on the parent's publicProvider. getRequestHandler casts its value, and eventJoiner,
   * synchronizedProvider, cacheLink and adRendererProvider also take it.
   */
  public final Provider2 sessionProvider;

  public final Provider2 sharedPoolProvider;

  /**
   * Built from parent error and ad-info providers, cacheHolder, the shared pool and the default
   * codec. getPageRouter does not read this field; it returns adRendererProvider's value.
   */
  public final Provider2 pageRouter;

  public final RequestFactory requestFactory;

  public final PackageNameSupplier eventDispatcher;

  public final Provider2 requestProvider;

  public final Provider2 transientProvider;

  public final Provider2 signalsProvider;

  public final Provider2 rendererProvider;

  public final Provider2 navigationProvider;

  public final Provider2 thisProvider;

  public final Provider2 signalFactoryProvider;

  public final Provider2 catchProvider;

  public final Provider2 classProvider;

  public final Provider2 constantProvider;

  public final Provider2 finalProvider;

  /**
   * Kept unwrapped because it is used twice: in scopedPair, which feeds superProvider, and
   * directly in processorFactory.
   */
  public final ConsentStore scopedProvider;

  public final Provider2 superProvider;

  public final Provider2 errorProvider;

  public final Provider2 contextSetProvider;

  public final Provider2 contentUrlProvider;

  /**
   * Combines the one-entry measurement map with the eight-entry settings map. It is passed only to
   * adRendererProvider's BinderFactory.
   */
  public final SettingsProvider measurementSettings;

  public final Provider2 nativeProvider;

  public final Provider2 publicProvider;

  public final Provider2 returnProvider;

  public final SetProducer hashSourceFactory;

  public final Provider2 staticProvider;

  public final Provider2 switchProvider;

  public final Provider2 throwsProvider;

  public final Provider2 defaultProvider;

  public final Provider2 extendsProvider;

  public final SetProvider2 constSetProvider;

  public final ProviderSupplier3 contextValueSupplier;

  public final Provider2 finallyProvider;

  public final ServiceProvider2 finallyFactory;

  public final Provider2 packageProvider;

  public final Provider2 privateProvider;

  public final Provider2 abstractProvider;

  public final Provider2 continueProvider;

  public final TemplateEncoder continuationSource;

  public final Provider2 strictProvider;

  public final Provider2 volatileProvider;

  public final Provider2 interfaceProvider;

  public final Provider2 protectedProvider;

  public final Provider2 transientBundleProvider;

  public final Provider2 implementsProvider;

  public final Provider2 instanceofProvider;

  public final Provider2 synchronizedProvider;

  public final Provider2 loaderProvider;

  public final Provider2 rendererMapProvider;

  public final Provider2 staticFactoryProvider;

  public final Provider2 bundleSetProvider;

  public final Provider2 staticEventProvider;

  public final Provider2 workProvider;

  public final Provider2 contextWorkProvider;

  public final Provider2 throwsDefaultProvider;

  public final Provider2 sessionStateProvider;

  /**
   * Top of the graph. Its BinderFactory takes requestFactory, cacheHolder, errorProvider,
   * measurementSettings, the load coordinator, bundleSetProvider, queuePair, dependencyProcessor
   * and the result sets. getPageRouter casts its value to Presenter.
   */
  public final Provider2 adRendererProvider;

  public final ProviderCombiner keyedPairFactory;

  public final ContextSetProvider indexedContextFactory;

  public final SetProducer codecSourceFactory;

  public final ClickTrackerFactory keyedDefaultFactory;

  public final ContextFlagFactory contextFlagFactory;

  public final VersionedSupplier codecStreamFactory;

  public final Provider2 staticPoolProvider;

  public final LazyValueProvider constantListFactory;

  public final ValueFactory valueFactory;

  public final DensityProvider contextSessionFactory;

  public final ProviderFactory linkedFactory;

  public final Provider2 staticListProvider;

  public final ConstantMapFactory constantMapFactory;

  public final SupplierAdapter contextStateFactory;

  public final ValueProvider contextInfoFactory;

  public final SwitchSupplier switchSupplier;

  public final Provider2 codecProvider;

  public final Provider2 staticSetProvider;

  public final Provider2 fallbackProvider;

  public final KeyedValueFactory keyedValueFactory;

  public final SourceProvider contextSourceProvider;

  public final EmptyHolder stateList;

  public final Provider2 interfaceExecutorProvider;

  public final Provider2 codecListProvider;

  public final SdkInfo contextSettings;

  public final EmptySetProvider2 typeState;

  public final SignalFactory contextSignalFactory;

  public final Provider2 modelListProvider;

  public final EdgeProvider contextEventFactory;

  public final MessageSender metaState;

  /**
   * The providers the request graph (GrammarRules) reads, under the names it reads them by. Each
   * is one of the providers above, except the ad unit id, the request logger and the empty tag
   * handler group, which are built from this component's request.
   */
  public final ValueProvider2 loopProvider;

  public final ValueProvider2 optionsProvider;

  public final ValueProvider2 flagsProvider;

  public final ValueProvider2 adConfigProvider;

  public final ValueProvider2 layoutProvider;

  public final ValueProvider2 placementProvider;

  public final AppContextHolder formatModule;

  public final ValueProvider2 adUnitIdProvider;

  public final ValueProvider2 requestLoggerProvider;

  public final ValueProvider2 clickListenersProvider;

  public final ValueProvider2 clickHandlersProvider;

  public final ValueProvider2 closeListenersProvider;

  public final ValueProvider2 impressionListenersProvider;

  public final ValueProvider2 impressionObserversProvider;

  public final ValueProvider2 impressionListenerGroupsProvider;

  public final ValueProvider2 impressionObserverGroupsProvider;

  public final ValueProvider2 adListenersProvider;

  public final ValueProvider2 adListenerGroupsProvider;

  public final ValueProvider2 adListenerExtrasProvider;

  public final ValueProvider2 adEventListenersProvider;

  public final ValueProvider2 adEventObserversProvider;

  public final ValueProvider2 adEventListenerGroupsProvider;

  public final ValueProvider2 adEventObserverGroupsProvider;

  public final ValueProvider2 appEventListenersProvider;

  public final ValueProvider2 rewardListenersProvider;

  public final ValueProvider2 tagListenersProvider;

  public final ValueProvider2 tagObserversProvider;

  public final ValueProvider2 tagHandlersProvider;

  public final ValueProvider2 tagListenerGroupsProvider;

  public final ValueProvider2 tagObserverGroupsProvider;

  public final ValueProvider2 tagHandlerGroupsProvider;

  public final ValueProvider2 tagCallbacksProvider;

  public final ValueProvider2 videoListenersProvider;

  public final ValueProvider2 configListenersProvider;

  public final ValueProvider2 shownListenersProvider;

  public final ValueProvider2 loadTaskListenersProvider;

  public final ValueProvider2 resumeListenersProvider;

  /**
   * Every field is final and assigned once here. Java's definite-assignment rules reject any read
   * of a final field or local before it is set, so moving a statement above one whose result it
   * uses fails to compile. fallbackSource and optionalSource are only ever wrapped in
   * ValueSupplier.ofNullable. The other parameters are passed straight into the factories.
   */
  public AppComponent3(AppComponent parentModule, CodecUtil codecUtil, HashUtil hashUtil, HpkeUtil hpkeUtil,
      KeyResolver keyResolver, SignalConfig contextHolder, AdRequestParams2 configHolder,
      FallbackSource fallbackSource, OptionalSource optionalSource) {
    this.parentModule = parentModule;
    this.configHolder = configHolder;
    this.contextHolder = contextHolder;
    // This holder belongs to this component and is built from configHolder. It is a different
    // object from parentModule.packageModule, and requestFactory and cacheEventHandler take both.
    this.cacheHolder = new AppContextHolder(configHolder);
    // The session is derived from the parent's publicProvider rather than from this request's
    // parameters.
    this.sessionProvider = Providers.wrap(new SessionSupplier(parentModule.publicProvider));
    // Common.sharedPool is a static object, so every component built this way wraps the same pool.
    // That pool reaches pageRouter, nativeProvider, finallyProvider and requestPoolHandler.
    this.sharedPoolProvider = Providers.wrap(InstanceProvider.of(Common.sharedPool));
    // One codec object is shared by pageRouter, requestFactory, unitPair, rendererStateHandler,
    // switchRouteHandler and requestDispatcher.
    DefaultCodecs unitHelper = DefaultCodecs.DEFAULT_CODEC;
    this.pageRouter = Providers.wrap(new ObjectFactory6(parentModule.errorProvider, parentModule.adInfoProvider,
        this.cacheHolder, this.sharedPoolProvider, unitHelper));
    // A static executor source from HpkeUtil. It is handed to most of the wrappers and handlers
    // below, so they all draw on the same source.
    CipherProvider executorSource = HpkeUtil.cipherProvider;
    this.requestFactory = new RequestFactory(parentModule.requestFactory, parentModule.contextProvider,
        parentModule.packageModule, this.cacheHolder, unitHelper, this.sessionProvider, this.pageRouter);
    this.eventDispatcher = new PackageNameSupplier(parentModule.contextProvider);
    // A static defaults instance. The same wrapped provider feeds transientProvider,
    // signalFactoryProvider, requestPoolHandler and dependencyProcessor.
    requestProvider = Providers.wrap(SettingsDefaults.INSTANCE);
    // transientProvider is used by pairSupplier, staticProvider and loaderProvider, so it must
    // exist before any of them.
    transientProvider = Providers.wrap(new UrlBuilderFactory(parentModule.contextProvider, this.eventDispatcher,
        parentModule.packageModule, HpkeUtil.hashProvider, requestProvider, 0));
    this.signalsProvider = Providers.wrap(SignalsDefaults.INSTANCE);
    this.rendererProvider = Providers.wrap(HpkeUtil.macProvider);
    int mapCapacity = UnmodifiableMapProvider.INITIAL_INDEX;
    // The capacity of 2 matches the two RendererKey entries put next.
    MapBuilder providerMapBuilder = new MapBuilder(2);
    providerMapBuilder.put(RendererKey.SIGNALS, this.signalsProvider);
    providerMapBuilder.put(RendererKey.RENDERER, this.rendererProvider);
    UnmodifiableMapProvider providerMap = providerMapBuilder.build();
    // Pairs transientProvider with the two-entry renderer map. navigationProvider is built from
    // this pair together with executorSource.
    PairSupplier pairSupplier = new PairSupplier(transientProvider, providerMap);
    this.navigationProvider = Providers.wrap(new ProviderFactory4(executorSource, pairSupplier, 1));
    int listCapacity = SetFactory.BASE_SIZE;
    // SetFactory takes two lists. Here the first gets the two codec entries, and the second is
    // Collections.emptyList(), which is immutable, so it cannot be added to afterwards.
    List productSources = new ArrayList<>(2);
    List productConsumers = Collections.emptyList();
    productSources.add(CodecUtil.POOL3);
    productSources.add(SeiUtil.ONE_STEP);
    SetFactory productPair = new SetFactory(productSources, productConsumers);
    this.thisProvider = Providers.wrap(new PolicyRendererFactory(this.pageRouter, productPair, parentModule.breakProvider, 2));
    // Same shape as productPair, with one fallback default in the first list and an immutable
    // empty second list.
    List timelineSources = new ArrayList<>(1);
    List timelineConsumers = Collections.emptyList();
    timelineSources.add(FallbackDefaults.INSTANCE);
    SetFactory timelinePair = new SetFactory(timelineSources, timelineConsumers);
    this.signalFactoryProvider = Providers.wrap(new SignalFactory(0, requestProvider));
    // catchProvider needs signalFactoryProvider from the line above, and classProvider then
    // combines thisProvider with it.
    this.catchProvider = Providers.wrap(new FallbackPolicyFactory(timelinePair, this.signalFactoryProvider, 1));
    this.classProvider = Providers.wrap(new AdSignalProvider(this.thisProvider, this.catchProvider));
    this.constantProvider = Providers.wrap(new SwitchFactory(parentModule.constantSource, parentModule.requestFactory, 1));
    // keyFactory is kept local. Its only use is as the second entry of objectConsumers.
    FactoryProvider keyFactory = new FactoryProvider(keyResolver, this.constantProvider, executorSource, 1);
    this.finalProvider = Providers.wrap(CustomTabsHelper.DEFAULT_CONFIG);
    ContextBinder contextHolderSupplier = new ContextBinder(parentModule.contextProvider);
    this.scopedProvider = new ConsentStore(contextHolderSupplier, parentModule.thisProvider);
    PairProvider2 scopedPair = new PairProvider2(this.scopedProvider, parentModule.scopeSource);
    ServiceProvider8 finalService = new ServiceProvider8(this.finalProvider, scopedPair);
    this.superProvider = Providers.wrap(new ProviderFactory4(finalService, executorSource, 2));
    // The adds to the two lists alternate, but each list still keeps its own order. objectSources
    // holds classProvider then superProvider, and objectConsumers holds navigationProvider then
    // keyFactory.
    List objectSources = new ArrayList<>(2);
    List objectConsumers = new ArrayList<>(2);
    objectConsumers.add(this.navigationProvider);
    objectSources.add(this.classProvider);
    objectConsumers.add(keyFactory);
    objectSources.add(this.superProvider);
    SetFactory objectPair = new SetFactory(objectSources, objectConsumers);
    DispatchTargets sourceList = new DispatchTargets(objectPair);
    // errorProvider wraps the dispatch targets with the parent's adRendererProvider.
    // privateProvider, dependencyProcessor, networkBundleFactory and adRendererProvider all build
    // on it.
    this.errorProvider = Providers.wrap(new StaticSource(executorSource, parentModule.adRendererProvider, sourceList, 1));
    // The single measurement entry. Its key is the string setAppMeasurementNPA, and it takes the
    // parent's measurementSource.
    SwitchSupplier measurementSwitch = new SwitchSupplier(2, parentModule.measurementSource);
    MapBuilder measurementMapBuilder = new MapBuilder(1);
    measurementMapBuilder.put("setAppMeasurementNPA", measurementSwitch);
    UnmodifiableMapProvider measurementMap = measurementMapBuilder.build();
    // Built from the request parameters and the parent context. It feeds cookieFactory,
    // packageProvider, privateProvider, instanceofProvider, loaderProvider and several handlers,
    // and is republished as loopProvider.
    this.contextSetProvider = Providers.wrap(new ContextSetSupplier(configHolder, parentModule.contextProvider, 1));
    ContextProviderFactory2 cookieFactory = new ContextProviderFactory2(this.contextSetProvider, 0);
    ComponentProvider2 browserComponent = new ComponentProvider2(parentModule.browserProvider, 0);
    // Stored as a field, whereas contentVerticalFactory below stays local, although both take the
    // parent's scopeSource.
    contentUrlProvider = Providers.wrap(new ProviderSupplier3(0, parentModule.scopeSource));
    ValueFactory contentVerticalFactory = new ValueFactory(0, parentModule.scopeSource);
    AdTypeProvider consentConfigProvider = new AdTypeProvider(parentModule.contextProvider, 0);
    // The inspector-gesture, test-mode and policy-violations entries all read the parent's
    // privateProvider with different int arguments.
    SourceProvider inspectorGestureProvider = new SourceProvider(1, parentModule.privateProvider);
    TemplateProvider testModeProvider = new TemplateProvider(0, parentModule.privateProvider);
    ModelProvider policyViolationsProvider = new ModelProvider(0, parentModule.privateProvider);
    // The capacity of 8 matches the eight string-keyed puts that follow. Each key maps to the
    // factory that supplies that setting.
    MapBuilder settingsMapBuilder = new MapBuilder(8);
    settingsMapBuilder.put("setCookie", cookieFactory);
    settingsMapBuilder.put("setRenderInBrowser", browserComponent);
    settingsMapBuilder.put("contentUrlOptedOutSetting", contentUrlProvider);
    settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalFactory);
    settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigProvider);
    settingsMapBuilder.put("setInspectorGesture", inspectorGestureProvider);
    settingsMapBuilder.put("setTestMode", testModeProvider);
    settingsMapBuilder.put("setPolicyViolations", policyViolationsProvider);
    UnmodifiableMapProvider settingsMap = settingsMapBuilder.build();
    this.measurementSettings = new SettingsProvider(measurementMap, settingsMap);
    // Used only as an input to publicProvider.
    WebViewSetup stateBundleFactory = new WebViewSetup(parentModule.infoProvider, parentModule.stateProvider,
        parentModule.interfaceProvider, parentModule.settingsProvider);
    // nativeProvider reads the shared pool. It is passed to publicProvider, networkBundleFactory
    // and adRendererProvider.
    nativeProvider = Providers.wrap(new SignalFactory(1, this.sharedPoolProvider));
    this.publicProvider = Providers.wrap(new CachedSingletonProvider(contextHolder, parentModule.breakProvider,
        stateBundleFactory, nativeProvider, parentModule.volatileProvider));
    this.returnProvider = Providers.wrap(new ImpressionTrackerFactory(parentModule.contextProvider, parentModule.adInfoProvider, 1));
    // hashSourceFactory is stored unwrapped and becomes the first entry of serviceSources.
    this.hashSourceFactory = new SetProducer(hashUtil, this.returnProvider, 2);
    // fallbackSource reaches the graph only through this one supplier object, which staticProvider
    // and fallbackHandler share.
    ValueSupplier fallbackSupplier = ValueSupplier.ofNullable(fallbackSource);
    this.staticProvider = Providers.wrap(new ServiceFactory8(transientProvider, fallbackSupplier, 2));
    // switchProvider wraps staticProvider with the executor. staticProvider is also the base of
    // staticFactoryProvider, staticEventProvider, staticPoolProvider, staticListProvider and
    // staticSetProvider.
    this.switchProvider = Providers.wrap(new ServiceProvider2(this.staticProvider, executorSource, 0));
    // throwsProvider and defaultProvider are used together three times: in extendsProvider,
    // throwsDefaultProvider and fallbackProvider.
    throwsProvider = Providers.wrap(new ExecutorProvider(this.pageRouter, parentModule.errorProvider, 1));
    defaultProvider = Providers.wrap(new ClickTrackerFactory(this.signalFactoryProvider, parentModule.settingsProvider,
        parentModule.adInfoProvider, 0));
    extendsProvider = Providers.wrap(new ServiceProvider7(throwsProvider, executorSource, defaultProvider, 2));
    // constSetProvider and contextValueSupplier become the two consumer entries of servicePair.
    this.constSetProvider = new SetProvider2(this.constantProvider);
    this.contextValueSupplier = new ProviderSupplier3(3, contextHolder);
    // finallyProvider feeds finallyFactory here and finallySessionFactory's counterpart,
    // finallyStaticFactory, later.
    finallyProvider = Providers.wrap(new CacheFactory(parentModule.privateProvider, this.cacheHolder,
        this.sharedPoolProvider, 2));
    finallyFactory = new ServiceProvider2(finallyProvider, executorSource, 1);
    // One instance is shared by packageProvider, packageObserver and dependencyProcessor.
    ApplicationInfoProvider optionalContext = new ApplicationInfoProvider(this.contextSetProvider);
    this.packageProvider = Providers.wrap(new ProviderFactory(this.contextSetProvider, optionalContext, 1));
    this.privateProvider = Providers.wrap(new ServiceFactory(this.errorProvider, this.contextSetProvider, 2));
    // abstractProvider exists only to build continueProvider. continueProvider feeds
    // continuationSource, continuationHandler and the codec-based factories near the end.
    abstractProvider = Providers.wrap(new CacheFactory(parentModule.breakProvider, parentModule.adInfoProvider,
        this.cacheHolder, 0));
    this.continueProvider = Providers.wrap(new ComponentFactory2(parentModule.breakProvider, abstractProvider, 0));
    // Stored as a field because both continuationHandler and instanceofProvider take it.
    continuationSource = new TemplateEncoder(this.continueProvider);
    AdapterSignals continuationHandler = new AdapterSignals(continuationSource, parentModule.superProvider,
        this.continueProvider, this.returnProvider, this.cacheHolder, this.pageRouter);
    ContextProviderFactory eventCacheHandler = new ContextProviderFactory(parentModule.eventProvider, this.cacheHolder,
        parentModule.contextProvider, parentModule.bundleProvider);
    ComponentFactory2 breakCacheFactory = new ComponentFactory2(parentModule.breakProvider, this.cacheHolder, 3);
    // unitPair holds only the default codec. unitCacheFactory and unitListHandler share it.
    List unitSources = new ArrayList<>(1);
    List unitConsumers = Collections.emptyList();
    unitSources.add(unitHelper);
    SetFactory unitPair = new SetFactory(unitSources, unitConsumers);
    CacheFactory unitCacheFactory = new CacheFactory(executorSource, parentModule.contextProvider, unitPair, 3);
    ConfigSignals classReturnHandler = new ConfigSignals(parentModule.classProvider,
        parentModule.returnProvider, parentModule.formatProvider);
    ListenerSignals contextSetHandler = new ListenerSignals(this.contextSetProvider);
    ServiceProvider5 unitListHandler = new ServiceProvider5(unitPair, 1);
    ValueGetter configReader = new ValueGetter(configHolder);
    ServiceProvider4 configService = new ServiceProvider4(executorSource, configReader, 4);
    SwitchFactory contextSwitch = new SwitchFactory(parentModule.contextProvider, executorSource, 2);
    ObjectDispatcher packageObserver = new ObjectDispatcher(optionalContext, this.packageProvider, 3);
    DebugSignals fallbackHandler = new DebugSignals(fallbackSupplier);
    ProviderFactory7 cacheEventHandler = new ProviderFactory7(this.cacheHolder, parentModule.packageModule,
        parentModule.adInfoProvider);
    ExecutorContextSignals executorContextHandler = new ExecutorContextSignals(executorSource,
        parentModule.contextProvider, 1);
    strictProvider = Providers.wrap(new NativeRendererFactory(parentModule.continueProvider, parentModule.contextProvider,
        executorSource, 0));
    ProviderFactory4 strictFactory = new ProviderFactory4(strictProvider, executorSource, 3);
    NativeRendererFactory cacheStrictFactory = new NativeRendererFactory(executorSource, parentModule.contextProvider,
        parentModule.packageModule, 1);
    ServiceProvider2 contextIndexedFactory = new ServiceProvider2(executorSource, parentModule.contextProvider, 2);
    QueueSignals executorList = new QueueSignals(executorSource, 2);
    ServiceProvider7 staticContextFactory = new ServiceProvider7(parentModule.staticProvider, executorSource,
        parentModule.contextProvider, 3);
    ServiceFactory14 executorTask = new ServiceFactory14(executorSource, 3);
    ProviderFactory browserLink = new ProviderFactory(executorSource, parentModule.browserProvider, 2);
    BufferSignals bundleHandler = new BufferSignals(parentModule.bundleProvider);
    // Assigned here because rendererStateHandler, on the next statement, takes it.
    this.volatileProvider = Providers.wrap(new ClassBinding(parentModule.classProvider, 1));
    ServiceFactory6 rendererStateHandler = new ServiceFactory6(parentModule.adRendererProvider, unitHelper,
        parentModule.finalProvider, this.contextSetProvider, this.cacheHolder, this.volatileProvider,
        parentModule.classProvider);
    ProviderFactory9 contextBundle = new ProviderFactory9(parentModule.contextProvider);
    // optionalSource is wrapped like fallbackSource, and only optionalSignalFactory receives the
    // result.
    ValueSupplier optionalSupplier = ValueSupplier.ofNullable(optionalSource);
    SignalFactory optionalSignalFactory = new SignalFactory(2, optionalSupplier);
    SettingsSignals requestPoolHandler = new SettingsSignals(requestProvider, this.sharedPoolProvider, 2);
    ServiceSupplierFactory switchRouteHandler = new ServiceSupplierFactory(executorSource, parentModule.switchProvider,
        this.cacheHolder, unitHelper, 2);
    BannerSignals privateExecutorHandler = new BannerSignals(executorSource,
        parentModule.privateProvider, 1);
    ClockSignals requestDispatcher = new ClockSignals(executorSource, parentModule.adRendererProvider,
        unitHelper, this.contextSetProvider, this.cacheHolder, parentModule.requestFactory, 1);
    ProviderSupplier2 cacheObserver = new ProviderSupplier2(this.cacheHolder);
    StateSignals contextBundleHandler = new StateSignals(parentModule.contextProvider,
        parentModule.bundleProvider, parentModule.adRendererProvider);
    KeyedValueFactory activityValueFactory = new KeyedValueFactory(executorSource, this.cacheHolder,
        parentModule.activityProvider, 2);
    ContextSetProvider contextIndexed = new ContextSetProvider(2, parentModule.contextProvider);
    // The first argument equals the 34 addProvider calls that follow. handlerSet is passed only to
    // eventJoiner.
    ProviderSetBuilder handlerSetBuilder = new ProviderSetBuilder(34, 0);
    handlerSetBuilder.addProvider(continuationHandler);
    handlerSetBuilder.addProvider(eventCacheHandler);
    handlerSetBuilder.addProvider(breakCacheFactory);
    handlerSetBuilder.addProvider(unitCacheFactory);
    handlerSetBuilder.addProvider(classReturnHandler);
    handlerSetBuilder.addProvider(contextSetHandler);
    handlerSetBuilder.addProvider(unitListHandler);
    handlerSetBuilder.addProvider(configService);
    handlerSetBuilder.addProvider(contextSwitch);
    handlerSetBuilder.addProvider(packageObserver);
    handlerSetBuilder.addProvider(fallbackHandler);
    handlerSetBuilder.addProvider(cacheEventHandler);
    handlerSetBuilder.addProvider(executorContextHandler);
    handlerSetBuilder.addProvider(strictFactory);
    handlerSetBuilder.addProvider(cacheStrictFactory);
    // Two of the parent's providers, eventProvider and gestureProvider, join the set directly,
    // without a wrapper from this component.
    handlerSetBuilder.addProvider(this.parentModule.eventProvider);
    handlerSetBuilder.addProvider(contextIndexedFactory);
    handlerSetBuilder.addProvider(this.parentModule.gestureProvider);
    handlerSetBuilder.addProvider(executorList);
    handlerSetBuilder.addProvider(staticContextFactory);
    handlerSetBuilder.addProvider(executorTask);
    handlerSetBuilder.addProvider(browserLink);
    handlerSetBuilder.addProvider(bundleHandler);
    handlerSetBuilder.addProvider(rendererStateHandler);
    handlerSetBuilder.addProvider(contextBundle);
    handlerSetBuilder.addProvider(optionalSignalFactory);
    handlerSetBuilder.addProvider(requestPoolHandler);
    handlerSetBuilder.addProvider(switchRouteHandler);
    handlerSetBuilder.addProvider(privateExecutorHandler);
    handlerSetBuilder.addProvider(requestDispatcher);
    handlerSetBuilder.addProvider(cacheObserver);
    handlerSetBuilder.addProvider(contextBundleHandler);
    handlerSetBuilder.addProvider(activityValueFactory);
    handlerSetBuilder.addProvider(contextIndexed);
    SetFactory handlerSet = handlerSetBuilder.build();
    // eventJoiner takes handlerSet and the session, and dependencyProcessor is its only consumer.
    ServiceHelper eventJoiner = new ServiceHelper(parentModule.contextProvider, handlerSet, this.sessionProvider,
        parentModule.interfaceProvider);
    // The same dependencyProcessor instance is used twice: by processorFactory, which leads to
    // interfaceProvider, and directly by adRendererProvider.
    PackageContextSupplier dependencyProcessor = new PackageContextSupplier(this.errorProvider, parentModule.packageModule,
        optionalContext, this.eventDispatcher, this.packageProvider, this.privateProvider, parentModule.scopeSource,
        requestProvider, eventJoiner);
    SessionFactory4 processorFactory = new SessionFactory4(parentModule.contextProvider, dependencyProcessor,
        this.finalProvider, this.scopedProvider, parentModule.scopeSource);
    // interfaceProvider feeds protectedProvider, which is added to serviceSources, and
    // interfaceExecutorProvider, which is republished as tagCallbacksProvider.
    this.interfaceProvider = Providers.wrap(new ResultSupplier3(processorFactory, parentModule.scopeSource, 1));
    protectedProvider = Providers.wrap(new ServiceProvider4(this.interfaceProvider, executorSource, 3));
    // The capacities 5 and 2 match the adds that follow. The sources are hashSourceFactory,
    // switchProvider, extendsProvider, finallyFactory and protectedProvider, and the consumers are
    // constSetProvider and contextValueSupplier.
    List serviceSources = new ArrayList<>(5);
    List serviceConsumers = new ArrayList<>(2);
    serviceSources.add(this.hashSourceFactory);
    serviceSources.add(this.switchProvider);
    serviceSources.add(extendsProvider);
    serviceConsumers.add(this.constSetProvider);
    serviceConsumers.add(this.contextValueSupplier);
    serviceSources.add(finallyFactory);
    serviceSources.add(protectedProvider);
    SetFactory servicePair = new SetFactory(serviceSources, serviceConsumers);
    // getTransientBundle returns this provider's value, and networkBundleFactory also takes it.
    transientBundleProvider = Providers.wrap(new ProviderFactory9(contextHolder, servicePair, 2));
    // A second view of configHolder, beside configReader. Only instanceofProvider takes it.
    FieldSupplier configWriter = new FieldSupplier(configHolder);
    implementsProvider = Providers.wrap(FormatDefaults.INSTANCE);
    instanceofProvider = Providers.wrap(new AdapterFactoryModule(this.publicProvider, parentModule.packageModule,
        continuationSource, parentModule.superProvider, this.contextSetProvider, configWriter, implementsProvider,
        parentModule.breakProvider, parentModule.continueProvider));
    // Wraps this component itself, so appOpenFactory receives the component that is still being
    // constructed.
    ValueSupplier selfSupplier = ValueSupplier.of(this.self);
    synchronizedProvider = Providers.wrap(new ComponentFactory3(parentModule.contextProvider,
        parentModule.adRendererProvider, parentModule.optionsSource, this.sessionProvider, 0));
    ProviderSupplier3 deviceSupplier = new ProviderSupplier3(1, parentModule.deviceSource);
    // loaderProvider needs synchronizedProvider and transientProvider built first. appOpenFactory
    // is its only consumer.
    this.loaderProvider = Providers.wrap(new ServiceBundleFactory(this.contextSetProvider, parentModule.continueProvider,
        synchronizedProvider, parentModule.packageModule, parentModule.networkModule, transientProvider, deviceSupplier));
    ServiceFactoryWithExecutor appOpenFactory = new ServiceFactoryWithExecutor(selfSupplier, this.contextSetProvider,
        parentModule.navigationProvider, this.loaderProvider, this.cacheHolder, parentModule.packageModule);
    MapBuilder rendererMapBuilder = new MapBuilder(1);
    // The renderer map has one entry, so only the key FirstPartyRendererAppOpenInterstitial
    // resolves to a factory.
    rendererMapBuilder.put("FirstPartyRendererAppOpenInterstitial", appOpenFactory);
    UnmodifiableMapProvider rendererMap = rendererMapBuilder.build();
    this.rendererMapProvider = Providers.wrap(new ContextProviderFactory2(rendererMap, 1));
    // The load coordinator gathers errorProvider, publicProvider, transientBundleProvider,
    // instanceofProvider, rendererMapProvider, nativeProvider and the session. It becomes the
    // fifth argument of adRendererProvider.
    LoadCoordinator networkBundleFactory = new LoadCoordinator(parentModule.contextProvider, this.errorProvider,
        this.publicProvider, transientBundleProvider, instanceofProvider, parentModule.volatileProvider,
        this.rendererMapProvider, parentModule.adRendererProvider, nativeProvider, this.sessionProvider);
    FetchTask codecChannelFactory = new FetchTask(codecUtil, this.continueProvider, 0);
    this.staticFactoryProvider = Providers.wrap(new ComponentFactory2(this.staticProvider, executorSource, 2));
    List bundleSources = new ArrayList<>(2);
    List bundleConsumers = Collections.emptyList();
    bundleSources.add(codecChannelFactory);
    bundleSources.add(this.staticFactoryProvider);
    SetFactory bundlePair = new SetFactory(bundleSources, bundleConsumers);
    // bundleSetProvider wraps a pair whose first list holds codecChannelFactory and
    // staticFactoryProvider and whose second list is empty.
    this.bundleSetProvider = Providers.wrap(new SetSupplier(1, bundlePair));
    // Wraps null. BinderFactory receives it in the argument slot after bundleSetProvider.
    ValueSupplier emptySupplier = ValueSupplier.ofNullable(null);
    ContextProvider2 contextQueue = new ContextProvider2(parentModule.contextProvider);
    // queueSettings is shared by queuePair and taskLink, so both use the same object.
    AdapterTask queueSettings = new AdapterTask(parentModule.contextProvider, parentModule.navigationProvider,
        parentModule.locationSource, parentModule.versionInfo, parentModule.keyProvider, parentModule.publicProvider);
    TaskPair queuePair = new TaskPair(contextQueue, queueSettings);
    ContextProviderFactory3 contextSetTask = new ContextProviderFactory3(this.contextSetProvider);
    ListenerChain taskLink = new ListenerChain(contextSetTask, queueSettings);
    AdConfigProvider cacheLink = new AdConfigProvider(parentModule.contextProvider, this.cacheHolder, taskLink,
        parentModule.adRendererProvider, this.finalProvider, this.sessionProvider);
    // The no-argument builder collects a single provider, cacheLink.
    ProviderSetBuilder elementSetBuilder = new ProviderSetBuilder();
    elementSetBuilder.addProvider(cacheLink);
    SetFactory elementSet = elementSetBuilder.build();
    InterstitialListener codecBufferFactory = new InterstitialListener(codecUtil, this.continueProvider, 0);
    this.staticEventProvider = Providers.wrap(new InterstitialLoaderFactory(this.staticProvider, executorSource, 1));
    this.workProvider = Providers.wrap(new AdResponseFactory(parentModule.contextProvider, this.cacheHolder,
        parentModule.packageModule, parentModule.scopeSource, parentModule.returnProvider, parentModule.publicProvider));
    this.contextWorkProvider = Providers.wrap(new ProviderFactory9(hpkeUtil, this.workProvider, 1));
    this.throwsDefaultProvider = Providers.wrap(new ClickPipelineFactory(throwsProvider, defaultProvider, 1));
    AdSetProvider constantSetFactory = new AdSetProvider(this.constantProvider);
    LazyValueSupplier contextNetworkSource = new LazyValueSupplier(2, contextHolder);
    SessionLoaderFactory finallyStaticFactory = new SessionLoaderFactory(finallyProvider, executorSource, 2);
    ContextModelFactory staticSession = new ContextModelFactory(parentModule.contextProvider, parentModule.staticProvider);
    this.sessionStateProvider = Providers.wrap(new LazyDataProvider(staticSession));
    // The capacities 6 and 2 match the adds that follow. The sources run from codecBufferFactory
    // to sessionStateProvider, and the consumers are constantSetFactory and contextNetworkSource.
    List resultSources = new ArrayList<>(6);
    List resultConsumers = new ArrayList<>(2);
    resultSources.add(codecBufferFactory);
    resultSources.add(this.staticEventProvider);
    resultSources.add(this.contextWorkProvider);
    resultSources.add(this.throwsDefaultProvider);
    resultConsumers.add(constantSetFactory);
    resultConsumers.add(contextNetworkSource);
    resultSources.add(finallyStaticFactory);
    resultSources.add(this.sessionStateProvider);
    SetFactory resultPair = new SetFactory(resultSources, resultConsumers);
    SetProvider3 resultMerger = new SetProvider3(resultPair);
    // Pairs elementSet with the merged result set. BinderFactory receives it after
    // dependencyProcessor.
    TaskSet elementResultPair = new TaskSet(elementSet, resultMerger);
    this.adRendererProvider = Providers.wrap(new BinderFactory(this.requestFactory, this.cacheHolder,
        this.errorProvider, this.measurementSettings, networkBundleFactory, this.bundleSetProvider, emptySupplier,
        queuePair, dependencyProcessor, elementResultPair, nativeProvider));
    // The factories from here to metaState serve only as the listener and observer groups
    // republished below. Most take either keyResolver with constantProvider, codecUtil with
    // continueProvider, staticProvider with the executor, or contextHolder with an int.
    this.keyedPairFactory = new ProviderCombiner(keyResolver, this.constantProvider);
    indexedContextFactory = new ContextSetProvider(3, contextHolder);
    codecSourceFactory = new SetProducer(codecUtil, this.continueProvider, 0);
    keyedDefaultFactory = new ClickTrackerFactory(keyResolver, this.constantProvider);
    contextFlagFactory = new ContextFlagFactory(0, contextHolder);
    codecStreamFactory = new VersionedSupplier(codecUtil, this.continueProvider, 0);
    this.staticPoolProvider = Providers.wrap(new SessionTrackerFactory(this.staticProvider, executorSource, 2));
    constantListFactory = new LazyValueProvider(this.constantProvider);
    valueFactory = new ValueFactory(2, contextHolder);
    contextSessionFactory = new DensityProvider(1, contextHolder);
    linkedFactory = new ProviderFactory(codecUtil, this.continueProvider);
    this.staticListProvider = Providers.wrap(new SessionLoaderFactory(this.staticProvider, executorSource, 0));
    constantMapFactory = new ConstantMapFactory(this.constantProvider);
    contextStateFactory = new SupplierAdapter(contextHolder);
    contextInfoFactory = new ValueProvider(1, contextHolder);
    switchSupplier = new SwitchSupplier(3, contextHolder);
    codecProvider = Providers.wrap(new ProviderWrapper2(codecUtil, this.continueProvider, 0));
    this.staticSetProvider = Providers.wrap(new ObjectDispatcher(this.staticProvider, executorSource, 1));
    this.fallbackProvider = Providers.wrap(new ClickEventsFactory(throwsProvider, defaultProvider, 1));
    keyedValueFactory = new KeyedValueFactory(keyResolver, this.constantProvider);
    this.contextSourceProvider = new SourceProvider(3, contextHolder);
    // stateList is stored but never republished. tagHandlerGroupsProvider is built separately from
    // it.
    this.stateList = new EmptyHolder();
    interfaceExecutorProvider = Providers.wrap(new ProviderFactory4(this.interfaceProvider, executorSource, 2));
    TokenQueue keyedListFactory = new TokenQueue(keyResolver, this.constantProvider, 1);
    ProviderSupplier contextOptions = new ProviderSupplier(2, contextHolder);
    // The first list is empty and immutable. keyedListFactory and contextOptions fill the second.
    List codecSources = Collections.emptyList();
    List codecConsumers = new ArrayList<>(2);
    codecConsumers.add(keyedListFactory);
    codecConsumers.add(contextOptions);
    SetFactory codecPair = new SetFactory(codecSources, codecConsumers);
    this.codecListProvider = Providers.wrap(new SetProvider(codecPair, 1));
    this.contextSettings = new SdkInfo(1, contextHolder);
    this.typeState = new EmptySetProvider2();
    this.contextSignalFactory = new SignalFactory(3, contextHolder);
    ModelProvider contextModel = new ModelProvider(3, contextHolder);
    // modelPair has an empty first list and only contextModel in the second.
    List modelSources = Collections.emptyList();
    List modelConsumers = new ArrayList<>(1);
    modelConsumers.add(contextModel);
    SetFactory modelPair = new SetFactory(modelSources, modelConsumers);
    modelListProvider = Providers.wrap(new QueueSignals(modelPair, 0));
    this.contextEventFactory = new EdgeProvider(1, contextHolder);
    this.metaState = new MessageSender();
    // The request graph's names for the providers above, in the order it reads them.
    this.loopProvider = this.contextSetProvider;
    this.optionsProvider = this.instanceofProvider;
    this.flagsProvider = this.synchronizedProvider;
    this.adConfigProvider = this.codecListProvider;
    this.layoutProvider = this.modelListProvider;
    // formatModule and cacheHolder are the same object, so a state change seen through one is seen
    // through the other.
    this.formatModule = this.cacheHolder;
    // The ad unit id of this component's request, read on each call.
    final AppContextHolder requestHolder = this.cacheHolder;
    // requestHolder is captured by the lambda, so each call reads getResult() again. If
    // getResult() returns null, the field access throws NullPointerException.
    this.adUnitIdProvider = () -> requestHolder.getResult().adUnitId;
    // The web view delegate's placement is the ad unit the request is for.
    this.placementProvider = this.adUnitIdProvider;
    // The logger of this component's request. The component holds no parsed response, so that
    // part stays null.
    final ContextProvider loggerContext = parentModule.contextProvider;
    // Both the context and the version info are read on each call, not when the constructor runs.
    final DataProvider loggerVersion = parentModule.dataSource;
    // Each get builds a new RequestLogger, so two calls return distinct loggers.
    this.requestLoggerProvider = () -> new RequestLogger(loggerContext.getContext(), loggerVersion.getInfo(), null,
        requestHolder.getResult());
    // These assignments create nothing. Each name is another reference to a provider built above,
    // so GrammarRules and any reader of the original field get the same instance.
    this.clickListenersProvider = this.keyedPairFactory;
    this.clickHandlersProvider = this.indexedContextFactory;
    this.adListenersProvider = this.codecSourceFactory;
    this.adListenerGroupsProvider = this.keyedDefaultFactory;
    this.adListenerExtrasProvider = this.contextFlagFactory;
    this.adEventListenersProvider = this.linkedFactory;
    this.adEventObserversProvider = this.staticListProvider;
    this.adEventListenerGroupsProvider = this.constantMapFactory;
    this.adEventObserverGroupsProvider = this.contextStateFactory;
    this.impressionListenersProvider = this.codecStreamFactory;
    this.impressionObserversProvider = this.staticPoolProvider;
    this.impressionListenerGroupsProvider = this.constantListFactory;
    this.impressionObserverGroupsProvider = this.valueFactory;
    this.closeListenersProvider = this.contextSessionFactory;
    this.appEventListenersProvider = this.contextInfoFactory;
    this.rewardListenersProvider = this.switchSupplier;
    this.tagListenersProvider = this.codecProvider;
    this.tagObserversProvider = this.staticSetProvider;
    this.tagHandlersProvider = this.fallbackProvider;
    this.tagListenerGroupsProvider = this.keyedValueFactory;
    this.tagObserverGroupsProvider = this.contextSourceProvider;
    // stateList holds nothing; the group it stands for is the empty set.
    this.tagHandlerGroupsProvider = InstanceProvider.of(Collections.emptySet());
    this.tagCallbacksProvider = this.interfaceExecutorProvider;
    this.videoListenersProvider = this.typeState;
    this.configListenersProvider = this.contextSignalFactory;
    this.shownListenersProvider = this.contextEventFactory;
    this.loadTaskListenersProvider = this.metaState;
    this.resumeListenersProvider = this.contextSettings;
  }

  @Override
  public final ParentAttachable getSelfComponent() {
    // Returns the field directly, with no null check, unlike getApplicationContext.
    return contextHolder.samplingPolicy;
  }

  @Override
  public final ConnectionInfo getApplicationContext() {
    // The request is read from configHolder on each call and passed through
    // Checks.requireNonNullProvides before it is returned.
    ConnectionInfo request = configHolder.request;
    Checks.requireNonNullProvides(request);
    return request;
  }

  @Override
  public final GrammarRules render(AdEventListener3 request, SubscriptionFactory observer, RenderCallback renderable) {
    // A new GrammarRules is built on every call. It receives the parent and this component, and it
    // reads the providers through the second names above.
    return new GrammarRules(parentModule, self, request, observer, renderable);
  }

  @Override
  public final Presenter getPageRouter() {
    // Returns adRendererProvider's value, not the pageRouter field. The cast throws
    // ClassCastException if that value is not a Presenter.
    return (Presenter) adRendererProvider.get();
  }

  @Override
  public final RequestHandler getRequestHandler() {
    // The cast throws ClassCastException if the session provider yields anything other than a
    // RequestHandler.
    return (RequestHandler) sessionProvider.get();
  }

  @Override
  public final ListenerSet2 getTransientBundle() {
    // The result comes from transientBundleProvider. The cast fails with ClassCastException if it
    // is not a ListenerSet2.
    return (ListenerSet2) transientBundleProvider.get();
  }
}
