/*
 * Builds the provider graph for one renderer component. The constructor takes the AppComponent,
 * the codec, hash, HPKE and key helpers, the request parameters and the data and fallback sources,
 * and turns them into providers stored in public final fields, many of them wrapped by
 * Providers.memoize. Most providers take fields assigned earlier as inputs, so the constructor
 * body runs in a fixed order from leaf sources up to the engine. A second group of fields
 * re-exposes some of these providers under the names ComponentGraph reads, and createRenderer
 * passes this registry to every graph it builds. getRenderer and getPreloadedRenderer read the
 * engine and wrapper providers, and getResponseHolder copies data out of the request holder.
 */
package app.core;

import ads.signals.SwitchSupplier;
import app.ui.Common;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only final fields that the constructor assigns, plus four overrides of Settings2 that read
 * those fields; it has no mutable state of its own.
 */
public final class RendererRegistry extends Settings2 {
   /**
    * Field initializers run before the constructor body, so self is already set when the
    * constructor wraps it in selfSupplier for the renderer factories. It always refers to this
    * same object.
    */
   public final RendererRegistry self = this;
   /**
    * Kept after construction because createRenderer passes it to each new ComponentGraph; the
    * constructor also reads its many providers directly.
    */
   public final AppComponent context;
   /**
    * Passed to ProviderSupplier3, ProviderFactory9, CachedSingletonProvider and the standalone
    * config-backed providers near the end of the constructor, so they all share one SignalConfig.
    */
   public final SignalConfig config;
   public final ValueProvider2 executor;
   public final SetProducer fetcher;
   public final PackageNameSupplier clock;
   public final ValueProvider2 factory;
   public final ValueProvider2 pipeline;
   public final ValueSupplier settings;
   public final ValueProvider2 loader;
   public final ValueProvider2 decoder;
   /**
    * The single AppContextHolder built from the request parameters. The renderer, sanitizer,
    * validator and many other factories share it, configSource aliases it for the graph, and
    * getResponseHolder reads the request from it.
    */
   public final AppContextHolder listener;
   public final ValueProvider2 viewHolder;
   public final ValueProvider2 renderer;
   public final ValueProvider2 htmlRenderer;
   public final ValueProvider2 parser;
   public final ValueProvider2 tracker;
   public final ValueProvider2 scheduler;
   public final ValueProvider2 resolver;
   public final SetProvider2 cookieStore;
   public final ProviderSupplier3 logger;
   public final ValueProvider2 sanitizer;
   public final ServiceProvider2 cache;
   public final ValueProvider2 signalsProvider;
   public final ValueProvider2 rendererProvider;
   public final ValueProvider2 inlineRenderer;
   public final ValueProvider2 gateway;
   public final ValueProvider2 bridge;
   public final ValueProvider2 compositor;
   public final ValueProvider2 visibility;
   public final ConsentStore pinger;
   public final ValueProvider2 reporter;
   public final ValueProvider2 dispatcher;
   public final ValueProvider2 networkClient;
   public final ValueProvider2 handler;
   public final ValueProvider2 responder;
   public final ValueProvider2 validator;
   public final ValueProvider2 filter;
   public final TemplateEncoder jsonMapper;
   public final ValueProvider2 pageLoader;
   public final ValueProvider2 adapter;
   public final ValueProvider2 overlay;
   public final PackageContextSupplier assembler;
   public final ValueProvider2 controller;
   public final ValueProvider2 measurer;
   /**
    * The provider that getPreloadedRenderer reads; it combines config with the fetch, decode,
    * schedule, cache and measure providers.
    */
   public final ValueProvider2 wrapper;
   public final RequestFactory binder;
   public final ValueProvider2 tokenizer;
   public final SettingsProvider consentManager;
   public final ValueProvider2 flag;
   public final ValueProvider2 mediator;
   public final ValueProvider2 constants;
   public final ValueProvider2 builder;
   public final ValueProvider2 lifecycle;
   public final ValueProvider2 injector;
   public final ValueProvider2 registry;
   public final ValueProvider2 linker;
   public final ValueProvider2 producer;
   public final ValueProvider2 observer;
   public final ValueProvider2 policy;
   public final ValueProvider2 notifier;
   public final ValueProvider2 timer;
   public final ValueProvider2 throttle;
   /**
    * The top-level provider that getRenderer reads; it is the last provider of the main graph
    * built in the constructor because it takes eleven earlier results.
    */
   public final ValueProvider2 engine;
   public final ProviderCombiner providerCombiner;
   public final ContextSetProvider contextSetProvider;
   public final SetProducer setProducer;
   public final ValueBinder valueBinder;
   public final KindSupplier configSupplier;
   public final ValueProvider2 placeholder;
   public final ServiceProvider5 placeholderSupplier;
   public final VersionedSupplier versionedSupplier;
   public final ValueProvider2 sourceProvider;
   public final LazyValueProvider lazyValueProvider;
   public final ValueFactory valueFactory;
   public final DensityProvider settingsHolder;
   public final ProviderFactory providerFactory;
   public final ValueProvider2 componentLoader;
   public final KeyStoreSignals setHolder;
   public final SupplierAdapter supplierAdapter;
   public final ValueProvider valueProvider;
   public final SwitchSupplier switchSupplier;
   public final ValueProvider2 tokenSource;
   public final ValueProvider2 switchProvider;
   public final ValueProvider2 fallbackChain;
   public final KeyedResolverFactory instanceFactory;
   public final SourceProvider sourceHolder;
   public final EmptyHolder emptyHolder;
   public final ValueProvider2 fetchChain;
   public final ValueProvider2 listChain;
   public final SdkInfo sourceSupplier;
   public final EmptySetProvider2 emptySetProvider;
   public final SignalFactory signalFactory;
   public final ValueProvider2 emptyListChain;
   public final EdgeProvider taggedProvider;
   public final MessageSender defaultHolder;
   // What the renderer graph (ComponentGraph) reads from this registry, under the names it uses.
   public final ValueProvider2 abstractRule;
   public final ValueProvider2 instanceofRule;
   public final ValueProvider2 synchronizedRule;
   public final AppContextHolder configSource;
   public final ValueProvider2 stateRule;
   public final ValueProvider2 resultRule;
   public final ValueProvider2 protectedRule;
   public final ValueProvider2 constRule;
   public final ValueProvider2 enumRule;
   public final ValueProvider2 listRule;
   public final ValueProvider2 ifRule;
   public final ValueProvider2 numberRule;
   public final ValueProvider2 charRule;
   public final ValueProvider2 memberRule;
   public final ValueProvider2 nameRule;
   public final ValueProvider2 outputRule;
   public final ValueProvider2 pairRule;
   public final ValueProvider2 queryRule;
   public final ValueProvider2 bundleRule;
   public final ValueProvider2 jsonRule;
   public final ValueProvider2 dataPairRule;
   public final ValueProvider2 classLiteralRule;
   public final ValueProvider2 voidRule;
   public final ValueProvider2 patternRule;
   public final ValueProvider2 stringRule;
   public final ValueProvider2 shortRule;
   public final ValueProvider2 byteRule;
   public final ValueProvider2 doubleRule;
   public final ValueProvider2 floatRule;
   public final ValueProvider2 integerRule;
   public final ValueProvider2 longRule;
   public final ValueProvider2 intRule;
   public final ValueProvider2 annotationRule;
   public final ValueProvider2 alternateRule;
   public final ValueProvider2 versionRule;
   public final ValueProvider2 baseRule;
   public final ValueProvider2 lengthRule;

   /**
    * codec feeds the fetch-side factories, hpke supplies the cipher provider to most factories and
    * the MAC provider under RendererKey.RENDERER, and keyResolver is always paired with resolver.
    * errorHandler reaches the CustomRenderer and RecursiveRenderer entries, and dataSource and
    * fallbackSource become the settings supplier and the fallback supplier.
    */
   public RendererRegistry(AppComponent context, CodecUtil codec, HashUtil hashUtil, HpkeUtil hpke, KeyResolver keyResolver, SignalConfig config, AdRequestParams2 requestParams, JsEngineErrorHandler errorHandler, SettingsSource dataSource, FallbackSource fallbackSource) {
      this.context = context;
      this.config = config;
      // The executor is assigned first because fetcher, on the next line, is built from
      // this.executor and the AdapterSignals chain later reads it too.
      this.executor = Providers.memoize(new ExecutorSource(context.contextProvider, context.adInfoProvider, 1));
      this.fetcher = new SetProducer(hashUtil, this.executor, 2);
      this.clock = new PackageNameSupplier(context.contextProvider);
      this.factory = Providers.memoize(SettingsDefaults.INSTANCE);
      // The URL builder combines the package-name supplier and the settings defaults, so clock and
      // factory have to be assigned above it; the loader, PairSupplier and the injector all build
      // on pipeline.
      this.pipeline = Providers.memoize(new UrlBuilderFactory(context.contextProvider, this.clock, context.contextLookup, AdsHelper.debugExecutor, this.factory, 0));
      // Wrapped with ofNullable, unlike self, which later goes through ValueSupplier.of. The
      // loader below reads this supplier, and stateRule re-exposes it to the graph.
      this.settings = ValueSupplier.ofNullable(dataSource);
      this.loader = Providers.memoize(new ServiceFactory8(this.pipeline, this.settings, 2));
      this.decoder = Providers.memoize(new ServiceProvider2(this.loader, hpke.cipherProvider, 0));
      // One holder per registry. Every factory given this.listener sees the same request
      // parameters, and getResponseHolder reads its result.
      this.listener = new AppContextHolder(requestParams);
      // Wraps the shared pool from Common. The renderer, sanitizer, SettingsSignals and the flag
      // provider all receive this same provider.
      this.viewHolder = Providers.memoize(InstanceProvider.of(Common.sharedPool));
      // The base renderer provider; htmlRenderer, gateway, the RequestFactory binder and
      // AdapterSignals all build on it.
      this.renderer = Providers.memoize(new ObjectFactory6(context.throwProvider, context.adInfoProvider, this.listener, this.viewHolder, DefaultCodecs.DEFAULT_CODEC));
      this.htmlRenderer = Providers.memoize(new ExecutorProvider(this.renderer, context.throwProvider, 1));
      this.parser = Providers.memoize(new SignalFactory(0, this.factory));
      this.tracker = Providers.memoize(new ValueBinder(this.parser, context.elseProvider, context.adInfoProvider, 0));
      // Built from htmlRenderer and tracker, which in turn build on renderer and parser; this is
      // why those four fields are assigned in this order.
      this.scheduler = Providers.memoize(new ServiceProvider7(this.htmlRenderer, hpke.cipherProvider, this.tracker, 2));
      this.resolver = Providers.memoize(new SwitchFactory(context.cProvider, context.settingsSupplier, 1));
      this.cookieStore = new SetProvider2(this.resolver);
      // The same class appears again with leading argument 0 and the cookie store source for the
      // tokenizer, and with 1 and the consent holder for the injector, so these instances are not
      // interchangeable.
      this.logger = new ProviderSupplier3(3, config);
      this.sanitizer = Providers.memoize(new CacheFactory(context.privateProvider, this.listener, this.viewHolder, 2));
      this.cache = new ServiceProvider2(this.sanitizer, hpke.cipherProvider, 1);
      this.signalsProvider = Providers.memoize(SignalsDefaults.INSTANCE);
      this.rendererProvider = Providers.memoize(hpke.macProvider);
      // Two entries follow, matching the builder's capacity of 2: the signals defaults under
      // SIGNALS and the HPKE MAC provider under RENDERER.
      int initialIndex = UnmodifiableMapProvider.INITIAL_INDEX;
      MapBuilder mapBuilder = new MapBuilder(2);
      mapBuilder.put((Object)RendererKey.SIGNALS, this.signalsProvider);
      mapBuilder.put((Object)RendererKey.RENDERER, this.rendererProvider);
      UnmodifiableMapProvider map = mapBuilder.build();
      // PairSupplier joins the URL builder with the two-entry map, and the result feeds
      // inlineRenderer through ProviderFactory4 with the cipher provider.
      PairSupplier pairSupplier = new PairSupplier(this.pipeline, map);
      this.inlineRenderer = Providers.memoize(new ProviderFactory4(hpke.cipherProvider, pairSupplier, 1));
      int defaultIndex = SetFactory.BASE_SIZE;
      // The first list gets two fixed providers, POOL3 and ONE_STEP, and the second list is empty;
      // gateway receives this set together with the renderer.
      List providers = new ArrayList(2);
      List emptyList = Collections.emptyList();
      providers.add(CodecUtil.POOL3);
      providers.add(SeiUtil.ONE_STEP);
      SetFactory lists = new SetFactory(providers, emptyList);
      this.gateway = Providers.memoize(new PolicyRendererFactory(this.renderer, lists, context.breakProvider, 2));
      // A one-entry set holding only the fallback defaults, consumed by the FallbackPolicyFactory
      // behind bridge.
      List providers2 = new ArrayList(1);
      List emptyList2 = Collections.emptyList();
      providers2.add(FallbackDefaults.INSTANCE);
      SetFactory lists2 = new SetFactory(providers2, emptyList2);
      this.bridge = Providers.memoize(new FallbackPolicyFactory(lists2, this.parser, 1));
      // The compositor joins gateway and bridge, so both have to exist before this line; it then
      // becomes the first entry of the dispatcher's first list.
      this.compositor = Providers.memoize(new AdSignalProvider(this.gateway, this.bridge));
      FactoryProvider factoryProvider = new FactoryProvider(keyResolver, this.resolver, hpke.cipherProvider, 1);
      this.visibility = Providers.memoize(CustomTabsHelper.DEFAULT_CONFIG);
      ContextBinder contextBinder = new ContextBinder(context.contextProvider);
      // The consent store is shared: it feeds the pair provider behind reporter here and
      // SessionFactory4 further down.
      this.pinger = new ConsentStore(contextBinder, context.thisProvider);
      PairProvider2 pairProvider = new PairProvider2(this.pinger, context.cookieStoreSource);
      ServiceProvider8 route = new ServiceProvider8(this.visibility, pairProvider);
      this.reporter = Providers.memoize(new ProviderFactory4(route, hpke.cipherProvider, 2));
      // The adds to the two lists are interleaved, but each list keeps its own order: the first
      // holds compositor then reporter, and the second holds inlineRenderer then factoryProvider.
      // Swapping adds within one list changes the order the dispatch targets see.
      List providers3 = new ArrayList(2);
      List providers4 = new ArrayList(2);
      providers4.add(this.inlineRenderer);
      providers3.add(this.compositor);
      providers4.add(factoryProvider);
      providers3.add(this.reporter);
      SetFactory lists3 = new SetFactory(providers3, providers4);
      DispatchTargets listHolder = new DispatchTargets(lists3);
      // The dispatcher is shared by responder, the assembler, three of the named renderer entries,
      // LoadCoordinator and the engine, so it has to be built before all of them.
      this.dispatcher = Providers.memoize(new StaticSource(hpke.cipherProvider, context.caseProvider, listHolder, 1));
      this.networkClient = Providers.memoize(new ContextSetSupplier(requestParams, context.contextProvider, 1));
      // One ApplicationInfoProvider is shared by handler, the ObjectDispatcher switch handler and
      // the assembler.
      ApplicationInfoProvider appInfo = new ApplicationInfoProvider(this.networkClient);
      this.handler = Providers.memoize(new ProviderFactory(this.networkClient, appInfo, 1));
      this.responder = Providers.memoize(new ServiceFactory(this.dispatcher, this.networkClient, 2));
      this.validator = Providers.memoize(new CacheFactory(context.breakProvider, context.adInfoProvider, this.listener, 0));
      this.filter = Providers.memoize(new ComponentFactory2(context.breakProvider, this.validator, 0));
      // Wraps filter, which wraps validator; AdapterSignals and the AdapterFactoryModule builder
      // both take this encoder.
      this.jsonMapper = new TemplateEncoder(this.filter);
      AdapterSignals configChain = new AdapterSignals(this.jsonMapper, context.superProvider, this.filter, this.executor, this.listener, this.renderer);
      ContextProviderFactory contextProviderFactory = new ContextProviderFactory(context.eProvider, this.listener, context.contextProvider, context.bProvider);
      ComponentFactory2 componentFactory = new ComponentFactory2(context.breakProvider, this.listener, 3);
      // A one-entry set holding only the default codec. Both the CacheFactory conditional and
      // ServiceProvider5 receive this same set.
      List providers5 = new ArrayList(1);
      List emptyList3 = Collections.emptyList();
      providers5.add(DefaultCodecs.DEFAULT_CODEC);
      SetFactory lists4 = new SetFactory(providers5, emptyList3);
      CacheFactory conditional = new CacheFactory(hpke.cipherProvider, context.contextProvider, lists4, 3);
      ConfigSignals ruleGroup = new ConfigSignals(context.classProvider, context.returnProvider, context.fProvider);
      ListenerSignals stateHolder = new ListenerSignals(this.networkClient);
      ServiceProvider5 serviceProvider5 = new ServiceProvider5(lists4, 1);
      ValueGetter valueGetter = new ValueGetter(requestParams);
      ServiceProvider4 serviceProvider4 = new ServiceProvider4(hpke.cipherProvider, valueGetter, 4);
      SwitchFactory switchFactory = new SwitchFactory(context.contextProvider, hpke.cipherProvider, 2);
      ObjectDispatcher switchHandler = new ObjectDispatcher(appInfo, this.handler, 3);
      DebugSignals contextCache = new DebugSignals(this.settings);
      ProviderFactory7 providerFactory7 = new ProviderFactory7(this.listener, context.packageModule, context.adInfoProvider);
      ExecutorContextSignals listenerHolder = new ExecutorContextSignals(hpke.cipherProvider, context.contextProvider, 1);
      this.pageLoader = Providers.memoize(new NativeRendererFactory(context.continueProvider, context.contextProvider, hpke.cipherProvider, 0));
      ProviderFactory4 dispatch = new ProviderFactory4(this.pageLoader, hpke.cipherProvider, 3);
      NativeRendererFactory componentFactory1 = new NativeRendererFactory(hpke.cipherProvider, context.contextProvider, context.contextLookup, 1);
      ServiceProvider2 serviceProvider2 = new ServiceProvider2(hpke.cipherProvider, context.contextProvider, 2);
      QueueSignals serviceFactory5 = new QueueSignals(hpke.cipherProvider, 2);
      ServiceProvider7 serviceProvider7 = new ServiceProvider7(context.staticProvider, hpke.cipherProvider, context.contextProvider, 3);
      ServiceFactory14 serviceFactory14 = new ServiceFactory14(hpke.cipherProvider, 3);
      ProviderFactory providerSource = new ProviderFactory(hpke.cipherProvider, context.hProvider, 2);
      BufferSignals viewBinder = new BufferSignals(context.bProvider);
      this.adapter = Providers.memoize(new ServiceProvider(context.classProvider, 1));
      ServiceFactory6 serviceFactory6 = new ServiceFactory6(context.caseProvider, DefaultCodecs.DEFAULT_CODEC, context.finalProvider, this.networkClient, this.listener, this.adapter, context.classProvider);
      ProviderFactory9 providerFactory9 = new ProviderFactory9(context.contextProvider);
      ValueSupplier fallback = ValueSupplier.ofNullable(fallbackSource);
      SignalFactory signalAdapter = new SignalFactory(2, fallback);
      SettingsSignals providerFactory10 = new SettingsSignals(factory, this.viewHolder, 2);
      ServiceSupplierFactory acceptor = new ServiceSupplierFactory(hpke.cipherProvider, context.switchProvider, this.listener, DefaultCodecs.DEFAULT_CODEC, 2);
      ProviderHolder2 providerHolder2 = new ProviderHolder2(hpke.cipherProvider, context.privateProvider, 1);
      ServiceFactory11 serviceFactory11 = new ServiceFactory11(hpke.cipherProvider, context.caseProvider, DefaultCodecs.DEFAULT_CODEC, this.networkClient, this.listener, context.settingsSupplier, 1);
      ProviderSupplier2 providerSupplier2 = new ProviderSupplier2(this.listener);
      StateSignals tagProvider = new StateSignals(context.contextProvider, context.bProvider, context.caseProvider);
      KeyedResolverFactory instanceProvider = new KeyedResolverFactory(hpke.cipherProvider, this.listener, context.aProvider, 2);
      ContextSetProvider contextSetSource = new ContextSetProvider(2, context.contextProvider);
      // The first argument, 34, equals the number of addProvider calls that follow, two of which
      // add AppComponent providers (eProvider and gProvider) directly. Adding or removing a call
      // here changes that count.
      ProviderSetBuilder componentBuilder = new ProviderSetBuilder(34, 0);
      componentBuilder.addProvider(configChain);
      componentBuilder.addProvider(contextProviderFactory);
      componentBuilder.addProvider(componentFactory);
      componentBuilder.addProvider(conditional);
      componentBuilder.addProvider(ruleGroup);
      componentBuilder.addProvider(stateHolder);
      componentBuilder.addProvider(serviceProvider5);
      componentBuilder.addProvider(serviceProvider4);
      componentBuilder.addProvider(switchFactory);
      componentBuilder.addProvider(switchHandler);
      componentBuilder.addProvider(contextCache);
      componentBuilder.addProvider(providerFactory7);
      componentBuilder.addProvider(listenerHolder);
      componentBuilder.addProvider(dispatch);
      componentBuilder.addProvider(componentFactory1);
      componentBuilder.addProvider(context.eProvider);
      componentBuilder.addProvider(serviceProvider2);
      componentBuilder.addProvider(context.gProvider);
      componentBuilder.addProvider(serviceFactory5);
      componentBuilder.addProvider(serviceProvider7);
      componentBuilder.addProvider(serviceFactory14);
      componentBuilder.addProvider(providerSource);
      componentBuilder.addProvider(viewBinder);
      componentBuilder.addProvider(serviceFactory6);
      componentBuilder.addProvider(providerFactory9);
      componentBuilder.addProvider(signalAdapter);
      componentBuilder.addProvider(providerFactory10);
      componentBuilder.addProvider(acceptor);
      componentBuilder.addProvider(providerHolder2);
      componentBuilder.addProvider(serviceFactory11);
      componentBuilder.addProvider(providerSupplier2);
      componentBuilder.addProvider(tagProvider);
      componentBuilder.addProvider(instanceProvider);
      componentBuilder.addProvider(contextSetSource);
      // The built set reaches the assembler only through the ServiceHelper view model factory,
      // together with overlay.
      SetFactory lists5 = componentBuilder.build();
      this.overlay = Providers.memoize(new SessionSupplier(context.publicProvider));
      ServiceHelper viewModelFactory = new ServiceHelper(context.contextProvider, lists5, this.overlay, context.interfaceProvider);
      // The assembler gathers dispatcher, handler, responder and the view model factory.
      // SessionFactory4 and the engine both take this one instance.
      this.assembler = new PackageContextSupplier(this.dispatcher, context.packageModule, appInfo, this.clock, this.handler, this.responder, context.cookieStoreSource, this.factory, viewModelFactory);
      SessionFactory4 sessionFactory4 = new SessionFactory4(context.contextProvider, this.assembler, this.visibility, this.pinger, context.cookieStoreSource);
      // controller feeds both measurer here and fetchChain further down, each through a different
      // cipher-wrapping factory.
      this.controller = Providers.memoize(new ResultSupplier3(sessionFactory4, context.cookieStoreSource, 1));
      this.measurer = Providers.memoize(new ServiceProvider4(this.controller, hpke.cipherProvider, 3));
      // Sizes match the adds: five entries in the first list (fetcher, decoder, scheduler, cache,
      // measurer) and two in the second (cookieStore, logger).
      List providers6 = new ArrayList(5);
      List providers7 = new ArrayList(2);
      providers6.add(this.fetcher);
      providers6.add(this.decoder);
      providers6.add(this.scheduler);
      providers7.add(this.cookieStore);
      providers7.add(this.logger);
      providers6.add(this.cache);
      providers6.add(this.measurer);
      SetFactory lists6 = new SetFactory(providers6, providers7);
      this.wrapper = Providers.memoize(new ProviderFactory9(config, lists6, 2));
      this.binder = new RequestFactory(context.settingsSupplier, context.contextProvider, context.packageModule, this.listener, DefaultCodecs.bufferPool, this.overlay, this.renderer);
      // map2 has a single entry, the logger switch keyed by setAppMeasurementNPA. It is the first
      // map given to SettingsProvider, with the eight-entry map3 as the second.
      SwitchSupplier loggerSwitch = new SwitchSupplier(2, context.loggerSource);
      MapBuilder mapBuilder2 = new MapBuilder(1);
      mapBuilder2.put("setAppMeasurementNPA", loggerSwitch);
      UnmodifiableMapProvider map2 = mapBuilder2.build();
      ContextProviderFactory2 apiProvider = new ContextProviderFactory2(this.networkClient, 0);
      ComponentProvider2 componentProvider2 = new ComponentProvider2(context.hProvider, 0);
      this.tokenizer = Providers.memoize(new ProviderSupplier3(0, context.cookieStoreSource));
      ValueFactory cookieValue = new ValueFactory(0, context.cookieStoreSource);
      AdTypeProvider adTypeProvider = new AdTypeProvider(context.contextProvider, 0);
      SourceProvider sourceProvider = new SourceProvider(1, context.privateProvider);
      TemplateProvider templateProvider = new TemplateProvider(0, context.privateProvider);
      ModelProvider modelProvider = new ModelProvider(0, context.privateProvider);
      // Handlers keyed by the action or setting name they serve
      MapBuilder mapBuilder3 = new MapBuilder(8);
      mapBuilder3.put("setCookie", apiProvider);
      mapBuilder3.put("setRenderInBrowser", componentProvider2);
      // Of the eight handlers, only the tokenizer is memoized and also kept as a field; the other
      // seven are locals referenced only from map3.
      mapBuilder3.put("contentUrlOptedOutSetting", this.tokenizer);
      mapBuilder3.put("contentVerticalOptedOutSetting", cookieValue);
      mapBuilder3.put("setAppMeasurementConsentConfig", adTypeProvider);
      mapBuilder3.put("setInspectorGesture", sourceProvider);
      mapBuilder3.put("setTestMode", templateProvider);
      mapBuilder3.put("setPolicyViolations", modelProvider);
      UnmodifiableMapProvider map3 = mapBuilder3.build();
      // The consent manager combines the one-entry and eight-entry maps and is passed to the
      // engine.
      this.consentManager = new SettingsProvider(map2, map3);
      TransitionHolder transitionHolder = new TransitionHolder(context.iProvider, context.catchProvider, context.interfaceProvider, context.elseProvider);
      // flag is shared by the mediator, LoadCoordinator and the engine, so all three see the same
      // provider.
      this.flag = Providers.memoize(new SignalFactory(1, this.viewHolder));
      this.mediator = Providers.memoize(new CachedSingletonProvider(config, context.breakProvider, transitionHolder, this.flag, context.volatileProvider));
      FieldSupplier fieldSupplier = new FieldSupplier(requestParams);
      this.constants = Providers.memoize(FormatDefaults.INSTANCE);
      this.builder = Providers.memoize(new AdapterFactoryModule(this.mediator, context.contextLookup, this.jsonMapper, context.superProvider, this.networkClient, fieldSupplier, this.constants, context.breakProvider, context.continueProvider));
      // This supplier hands out the registry while its constructor is still running. Fields
      // assigned after this line, such as injector, registry and engine, are still null until the
      // constructor returns.
      ValueSupplier selfSupplier = ValueSupplier.of(this.self);
      ContextualProvider contextualProvider = new ContextualProvider(this.networkClient, selfSupplier);
      VideoAdapterSource safeProvider = new VideoAdapterSource(this.adapter);
      // Each renderer entry below combines the dispatcher or the network client with selfSupplier,
      // so renderers reach back into this registry through it.
      ProviderGroup providerGroup = new ProviderGroup(this.dispatcher, context.dProvider, contextualProvider, safeProvider, 0);
      ServiceFactory4 serviceFactory4 = new ServiceFactory4(this.networkClient, context.packageModule, selfSupplier, hpke.cipherProvider, 0);
      AdComponentsProvider adComponentsProvider = new AdComponentsProvider(this.dispatcher, context.dProvider, context.jProvider, serviceFactory4);
      this.lifecycle = Providers.memoize(new ComponentFactory3(context.contextProvider, context.caseProvider, context.cacheSupplier, this.overlay, 0));
      ProviderSupplier3 providerSupplier3 = new ProviderSupplier3(1, context.consentHolder);
      this.injector = Providers.memoize(new ServiceBundleFactory(this.networkClient, context.continueProvider, this.lifecycle, context.packageModule, context.networkModule, this.pipeline, providerSupplier3));
      ProviderFactory8 providerFactory8 = new ProviderFactory8(this.networkClient, context.contextLookup, this.listener, context.gotoProvider, selfSupplier, this.injector, ConstantHolder.DEFAULT, 1);
      SignalsHolder signalsHolder = new SignalsHolder(errorHandler);
      ServiceSupplier serviceSupplier = new ServiceSupplier(this.networkClient, selfSupplier);
      OverlayInfoSupplier overlayInfoSupplier = new OverlayInfoSupplier(this.dispatcher, context.dProvider, signalsHolder, serviceSupplier);
      ServiceFactory10 serviceFactory10 = new ServiceFactory10(this.networkClient, context.gotoProvider, selfSupplier, context.hProvider);
      ConfigFactory configFactory = new ConfigFactory(requestParams);
      ValueSupplier3 eventFactory = new ValueSupplier3(errorHandler);
      FieldSupplier2 fieldSupplier2 = new FieldSupplier2(config);
      BundleProvider bundleProvider = new BundleProvider(context.settingsSupplier, configFactory, eventFactory, fieldSupplier2);
      // Renderers keyed by renderer name
      MapBuilder mapBuilder4 = new MapBuilder(6);
      mapBuilder4.put("RtbRendererInterstitial", providerGroup);
      mapBuilder4.put("ThirdPartyRenderer", adComponentsProvider);
      mapBuilder4.put("FirstPartyRenderer", providerFactory8);
      mapBuilder4.put("CustomRenderer", overlayInfoSupplier);
      mapBuilder4.put("CustomTabsRenderer", serviceFactory10);
      mapBuilder4.put("RecursiveRenderer", bundleProvider);
      UnmodifiableMapProvider map4 = mapBuilder4.build();
      // The six-entry renderer map is wrapped here and passed to LoadCoordinator as registry; with
      // a map capacity of 6, adding a renderer means growing that number as well.
      this.registry = Providers.memoize(new ContextProviderFactory2(map4, 1));
      // LoadCoordinator needs dispatcher, mediator, wrapper, builder, registry, flag and overlay,
      // all assigned above; it reaches the engine only as rendererFactory.
      LoadCoordinator rendererFactory = new LoadCoordinator(context.contextProvider, this.dispatcher, this.mediator, this.wrapper, this.builder, context.volatileProvider, this.registry, context.caseProvider, this.flag, this.overlay);
      FetchTask fetchTask = new FetchTask(codec, this.filter, 0);
      this.linker = Providers.memoize(new ComponentFactory2(this.loader, hpke.cipherProvider, 2));
      List providers8 = new ArrayList(2);
      List emptyList4 = Collections.emptyList();
      providers8.add(fetchTask);
      providers8.add(this.linker);
      SetFactory lists7 = new SetFactory(providers8, emptyList4);
      // The producer's set holds FetchTask and linker in its first list and nothing in its second.
      this.producer = Providers.memoize(new SetSupplier(1, lists7));
      // Built with ofNullable(null), the same call that wraps dataSource, so the engine gets a
      // supplier of the shape it would get from a null source.
      ValueSupplier emptySupplier = ValueSupplier.ofNullable(null);
      ContextProvider2 contextBridge = new ContextProvider2(context.contextProvider);
      AdapterTask sessionProvider = new AdapterTask(context.contextProvider, context.gotoProvider, context.remoteProvider, context.cookieProvider, context.kProvider, context.publicProvider);
      // sessionProvider is used twice: paired with the context bridge here and chained after
      // ContextProviderFactory3 in the ListenerChain on the next lines.
      TaskPair appSignalProvider = new TaskPair(contextBridge, sessionProvider);
      ContextProviderFactory3 contextProviderFactory3 = new ContextProviderFactory3(this.networkClient);
      ListenerChain settingsProvider2 = new ListenerChain(contextProviderFactory3, sessionProvider);
      AdConfigProvider adConfigProvider = new AdConfigProvider(context.contextProvider, this.listener, settingsProvider2, context.caseProvider, this.visibility, this.overlay);
      // Built with the no-argument constructor and a single provider, the AdConfigProvider; the
      // result is the first half of the TaskSet.
      ProviderSetBuilder listBuilder = new ProviderSetBuilder();
      listBuilder.addProvider(adConfigProvider);
      SetFactory providerList = listBuilder.build();
      InterstitialListener taskSupplier = new InterstitialListener(codec, this.filter, 0);
      this.observer = Providers.memoize(new InterstitialLoaderFactory(this.loader, hpke.cipherProvider, 1));
      this.policy = Providers.memoize(new AdResponseFactory(context.contextProvider, this.listener, context.packageModule, context.cookieStoreSource, context.returnProvider, context.publicProvider));
      this.notifier = Providers.memoize(new ProviderFactory9(hpke, this.policy, 1));
      this.timer = Providers.memoize(new ClickPipelineFactory(this.htmlRenderer, this.tracker, 1));
      AdSetProvider adSetProvider = new AdSetProvider(this.resolver);
      LazyValueSupplier lazyValueSupplier = new LazyValueSupplier(2, config);
      SessionLoaderFactory lazyProvider = new SessionLoaderFactory(this.sanitizer, hpke.cipherProvider, 2);
      ContextModelFactory contextModelFactory = new ContextModelFactory(context.contextProvider, context.staticProvider);
      this.throttle = Providers.memoize(new LazyDataProvider(contextModelFactory));
      // Six entries go into the first list (taskSupplier, observer, notifier, timer, lazyProvider,
      // throttle) and two into the second (adSetProvider, lazyValueSupplier), matching the
      // capacities.
      List providers9 = new ArrayList(6);
      List providers10 = new ArrayList(2);
      providers9.add(taskSupplier);
      providers9.add(this.observer);
      providers9.add(this.notifier);
      providers9.add(this.timer);
      providers10.add(adSetProvider);
      providers10.add(lazyValueSupplier);
      providers9.add(lazyProvider);
      providers9.add(this.throttle);
      SetFactory lists8 = new SetFactory(providers9, providers10);
      SetProvider3 setProvider3 = new SetProvider3(lists8);
      // The response builder pairs the one-entry provider list with the eight-entry set, and the
      // engine takes it as its tenth argument.
      TaskSet responseBuilder = new TaskSet(providerList, setProvider3);
      // All eleven inputs are assigned or built above; getRenderer casts what this provider
      // returns to Presenter.
      this.engine = Providers.memoize(new BinderFactory(this.binder, this.listener, this.dispatcher, this.consentManager, rendererFactory, this.producer, emptySupplier, appSignalProvider, this.assembler, responseBuilder, this.flag));
      // From here on each object feeds no other provider in this constructor; each one is read
      // only through the rule fields assigned at the end.
      this.providerCombiner = new ProviderCombiner(keyResolver, this.resolver);
      this.contextSetProvider = new ContextSetProvider(3, config);
      this.setProducer = new SetProducer(codec, this.filter, 0);
      this.valueBinder = new ValueBinder(keyResolver, this.resolver);
      this.configSupplier = new KindSupplier(0, config);
      // placeholderSupplier on the next line wraps this memoized instance, not
      // ClockSources.systemClock directly.
      this.placeholder = Providers.memoize(ClockSources.systemClock);
      this.placeholderSupplier = new ServiceProvider5(this.placeholder, 0);
      this.versionedSupplier = new VersionedSupplier(codec, this.filter, 0);
      this.sourceProvider = Providers.memoize(new SessionTrackerFactory(this.loader, hpke.cipherProvider, 2));
      this.lazyValueProvider = new LazyValueProvider(this.resolver);
      this.valueFactory = new ValueFactory(2, config);
      this.settingsHolder = new DensityProvider(1, config);
      this.providerFactory = new ProviderFactory(codec, this.filter);
      this.componentLoader = Providers.memoize(new SessionLoaderFactory(this.loader, hpke.cipherProvider, 0));
      this.setHolder = new KeyStoreSignals(this.resolver);
      this.supplierAdapter = new SupplierAdapter(config);
      this.valueProvider = new ValueProvider(1, config);
      this.switchSupplier = new SwitchSupplier(3, config);
      this.tokenSource = Providers.memoize(new ProviderWrapper2(codec, this.filter, 0));
      this.switchProvider = Providers.memoize(new ObjectDispatcher(this.loader, hpke.cipherProvider, 1));
      this.fallbackChain = Providers.memoize(new ClickEventsFactory(this.htmlRenderer, this.tracker, 1));
      this.instanceFactory = new KeyedResolverFactory(keyResolver, this.resolver);
      this.sourceHolder = new SourceProvider(3, config);
      this.emptyHolder = new EmptyHolder();
      this.fetchChain = Providers.memoize(new ProviderFactory4(this.controller, hpke.cipherProvider, 2));
      // lists9 has an empty first list and two entries in the second, TokenQueue and
      // ProviderSupplier; listChain wraps it and resultRule re-exposes it.
      TokenQueue identityProvider = new TokenQueue(keyResolver, this.resolver, 1);
      ProviderSupplier providerSupplier = new ProviderSupplier(2, config);
      List emptyList5 = Collections.emptyList();
      List providers11 = new ArrayList(2);
      providers11.add(identityProvider);
      providers11.add(providerSupplier);
      SetFactory lists9 = new SetFactory(emptyList5, providers11);
      this.listChain = Providers.memoize(new SetProvider(lists9, 1));
      this.sourceSupplier = new SdkInfo(1, config);
      this.emptySetProvider = new EmptySetProvider2();
      this.signalFactory = new SignalFactory(3, config);
      // Same pattern with a single ModelProvider in the second list; the result becomes
      // emptyListChain and is re-exposed as protectedRule.
      ModelProvider modelProvider2 = new ModelProvider(3, config);
      List emptyList6 = Collections.emptyList();
      List providers12 = new ArrayList(1);
      providers12.add(modelProvider2);
      SetFactory lists10 = new SetFactory(emptyList6, providers12);
      this.emptyListChain = Providers.memoize(new QueueSignals(lists10, 0));
      this.taggedProvider = new EdgeProvider(1, config);
      this.defaultHolder = new MessageSender();
      // The renderer graph's inputs, each one a provider or holder built above: the token
      // lookup, the URL builder, the clock, the request's ad unit holder, the data source and
      // the listener sets.
      this.abstractRule = this.lazyValueProvider;
      // The URL builder the graph sees is the same memoized pipeline that the loader, PairSupplier
      // and injector use, not a new one.
      this.instanceofRule = this.pipeline;
      this.synchronizedRule = this.placeholder;
      // The graph gets the same AppContextHolder as the factories above, so the graph and
      // getResponseHolder read the same request.
      this.configSource = this.listener;
      this.stateRule = this.settings;
      this.resultRule = this.listChain;
      this.protectedRule = this.emptyListChain;
      this.constRule = this.providerCombiner;
      // The single listeners this registry adds to the graph's listener sets, in the order the
      // graph reads them.
      this.enumRule = this.setProducer;
      this.listRule = this.placeholderSupplier;
      this.ifRule = this.versionedSupplier;
      this.numberRule = this.sourceProvider;
      this.charRule = this.providerFactory;
      this.memberRule = this.componentLoader;
      this.nameRule = this.tokenSource;
      this.outputRule = this.switchProvider;
      this.pairRule = this.fallbackChain;
      this.queryRule = this.fetchChain;
      // The listener collections it adds, in the same order; the last three have no entries.
      this.bundleRule = this.contextSetProvider;
      this.jsonRule = this.valueBinder;
      this.dataPairRule = this.configSupplier;
      this.classLiteralRule = this.valueFactory;
      this.voidRule = this.settingsHolder;
      this.patternRule = this.setHolder;
      this.stringRule = this.supplierAdapter;
      this.shortRule = this.valueProvider;
      this.byteRule = this.switchSupplier;
      this.doubleRule = this.instanceFactory;
      this.floatRule = this.sourceHolder;
      this.integerRule = this.sourceSupplier;
      this.longRule = this.emptySetProvider;
      this.intRule = this.signalFactory;
      this.annotationRule = this.taggedProvider;
      this.alternateRule = this.defaultHolder;
      // One InstanceProvider of an empty set backs all three of the following fields, so they hold
      // the same instance.
      ValueProvider2 noSignals = InstanceProvider.of(Collections.emptySet());
      this.versionRule = noSignals;
      this.baseRule = noSignals;
      this.lengthRule = noSignals;
   }

   /**
    * Reads the engine provider; the cast to Presenter depends on what BinderFactory produces.
    */
   @Override
   public final Presenter getRenderer() {
      return (Presenter)this.engine.get();
   }

   @Override
   public final ComponentGraph createRenderer(AdEventListener3 eventListener, SubscriptionFactory subscriptions) {
      // Each call builds a new graph, but every graph shares this registry, its memoized providers
      // and the same AppComponent.
      return new ComponentGraph(this.context, this.self, eventListener, subscriptions);
   }

   /**
    * Reads the wrapper built from ProviderFactory9 and casts the result to ListenerSet2.
    */
   @Override
   public final ListenerSet2 getPreloadedRenderer() {
      return (ListenerSet2)this.wrapper.get();
   }

   /** The response holder of the request this component was built for. */
   @Override
   public final AdResponseHolder getResponseHolder() {
      // Reads the request through the shared listener holder; a null result would throw
      // NullPointerException at the field reads below.
      ConnectionInfo request = this.listener.getResult();
      // Copies the response, ad unit id and state into a new holder on each call, so callers get
      // separate holder objects.
      return new AdResponseHolder(request.adResponse, request.adUnitId, request.adState);
   }
}
