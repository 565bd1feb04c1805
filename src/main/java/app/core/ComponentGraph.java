/*
 * Builds a fixed graph of ValueProvider2 fields in the constructor, from two parent components,
 * the resourceSource listener and the contextHolder factory. The getters then hand out values from
 * that graph. Each field is a Providers.of wrapper around a factory. That factory takes earlier
 * fields, parent providers or a SetFactory that groups single providers with collection providers,
 * so each field must exist before any later factory that names it. The getters call get() on a
 * field and cast the result. getMeta, createInterstitialAdapter and createAppOpenAdapter each
 * gather many such values into one result object.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ComponentGraph extends AbstractPipeline {

  /**
   * Parent component. Its contextSource, dataSource, lookups and *Source providers are handed to
   * many factories below, and getMeta reads its outputRule.
   */
  public final AppComponent parentConfig;

  /**
   * Second parent. It supplies networkClient, most of the sourceConfig rules placed in the
   * SetFactory lists, and the config and rules read in getMeta and the adapters.
   */
  public final RendererRegistry sourceConfig;

  /**
   * One instance shared by ifChain, interfaceRule and transientSupplier.
   */
  public final app.ui.Utils bindingRegistry;

  /**
   * Read directly in getMeta for config, handler, listener and ad data. It is also wrapped by
   * dataBridge, providerContainer and providerSetFactory.
   */
  public final AdEventListener3 resourceSource;

  /**
   * Gives getMeta its registry, scheduler and active subscriptions, and is wrapped by many of the
   * per-set suppliers built in the constructor.
   */
  public final SubscriptionFactory contextHolder;

  /**
   * Used only by nameRule's FactoryProvider.
   */
  public final StateHolder helperPool;

  public final ResultProvider dataBridge;

  public final ValueProvider2 switchChain;

  public final ValueProvider2 ifChain;

  public final ValueProvider2 forRule;

  public final ValueProvider2 newRule;

  public final ValueProvider2 tryRule;

  public final ValueProvider2 caseRule;

  public final ValueProvider2 elseRule;

  public final ValueProvider2 gotoRule;

  public final ValueProvider2 thisRule;

  public final ValueProvider2 breakRule;

  public final ValueProvider2 catchRule;

  public final ValueProvider2 classRule;

  public final ValueProvider2 constRule;

  public final ValueProvider2 finalRule;

  public final ValueProvider2 superRule;

  public final ValueProvider2 throwRule;

  public final ValueProvider2 whileRule;

  public final ValueProvider2 importRule;

  public final ValueProvider2 nativeRule;

  public final ValueProvider2 publicRule;

  public final ValueProvider2 returnRule;

  public final ValueProvider2 staticRule;

  public final ValueProvider2 switchRule;

  public final ValueProvider2 throwsRule;

  public final ValueProvider2 defaultRule;

  public final ValueProvider2 extendsRule;

  public final ValueProvider2 finallyRule;

  public final ValueProvider2 packageRule;

  public final ValueProvider2 privateRule;

  public final ValueProvider2 abstractRule;

  public final ValueProvider2 continueRule;

  public final ValueProvider2 strictfpRule;

  public final ValueProvider2 volatileRule;

  public final ValueProvider2 interfaceRule;

  public final ValueProvider2 protectedRule;

  public final ValueProvider2 transientRule;

  public final ValueProvider2 implementsRule;

  public final ValueProvider2 instanceofRule;

  public final ValueProvider2 synchronizedRule;

  public final ValueProvider2 alternateLookup;

  public final ValueProvider2 secondaryLookup;

  public final ValueProvider2 tertiaryLookup;

  public final ValueProvider2 fallbackRule;

  public final ValueProvider2 entryRule;

  public final ValueProvider2 fieldRule;

  public final ValueProvider2 groupRule;

  public final ValueProvider2 headRule;

  public final ValueProvider2 indexRule;

  public final ValueProvider2 jumpRule;

  public final ValueProvider2 keyRule;

  public final ValueProvider2 listRule;

  public final ValueProvider2 mapRule;

  public final ValueProvider2 nameRule;

  public final ValueProvider2 outputRule;

  public final ValueProvider2 pairRule;

  /**
   * Assignment order follows the dependencies, because each factory is handed the fields it needs
   * at construction. For example, tryRule takes newRule, and pairRule comes last because it takes
   * nine fields built earlier.
   */
  public ComponentGraph(AppComponent parentConfig, RendererRegistry sourceConfig, AdEventListener3 resourceSource,
      SubscriptionFactory contextHolder) {
    this.parentConfig = parentConfig;
    this.sourceConfig = sourceConfig;
    this.bindingRegistry = new app.ui.Utils();
    // A local StateHolder kept apart from helperPool. It reaches the graph only through
    // moduleProvider in the break set.
    StateHolder bindingModule = new StateHolder();
    this.resourceSource = resourceSource;
    this.contextHolder = contextHolder;
    this.helperPool = new StateHolder();
    new HashUtil2();
    // Built before any factory because most of them take it.
    this.dataBridge = new ResultProvider(resourceSource);
    ValueProvider2 networkClient = sourceConfig.networkClient;
    LookupProvider dependencyLookup = parentConfig.dependencyLookup;
    // switchChain feeds both ifChain and interfaceRule.
    this.switchChain = Providers.of(new ContextStateFactory(
        networkClient, this.dataBridge, dependencyLookup, 1));
    // interfaceRule later gets a separate UtilsTaskFactory built from the same three arguments.
    this.ifChain = Providers.of(new UtilsTaskFactory(this.bindingRegistry, this.switchChain, 1));
    ValueProvider2 rootLookup = parentConfig.rootLookup;
    // The clock factory here is shared by elseRule and gotoRule.
    this.forRule = Providers.of(new ClockFactory(rootLookup, 0));
    // newRule is reused by tryRule and by the listener factories behind thisRule, returnRule,
    // instanceofRule and keyRule.
    this.newRule = Providers.of(new ValueFactory(1, this.dataBridge));
    DataProvider dataSource = parentConfig.dataSource;
    AdContentFactory bufferPool = DefaultCodecs.bufferPool;
    // tryRule needs newRule, and caseRule and elseRule both need tryRule, so these are built in
    // this order.
    this.tryRule = Providers.of(new AdLoaderFactory(
        this.dataBridge, dataSource, this.newRule, bufferPool));
    ContextProvider contextSource = parentConfig.contextSource;
    this.caseRule = Providers.of(new ServiceFactory(contextSource, this.tryRule, 0));
    Clock executor = Clocks.SYSTEM;
    this.elseRule = Providers.of(
        new ResolvedAdFactory(this.tryRule, this.forRule, executor, 0));
    // gotoRule joins forRule, caseRule and elseRule with two parent sources. The load-listener
    // factories that follow, and pairRule, all take it.
    this.gotoRule = Providers.of(
        new RouteFactory(
            this.forRule, this.caseRule, parentConfig.gotoSource, this.elseRule, parentConfig.breakSource));
    // One static cipher provider is handed to every factory below that takes one.
    CipherProvider cipherProvider = HpkeUtil.cipherProvider;
    this.thisRule = Providers.of(new LoadListenerFactory(this.gotoRule, cipherProvider, this.newRule, 0));
    // This one wrappedSupplier reaches moduleProvider through supplierWrapper, and finalRule and
    // staticRule directly.
    WrappedSupplier wrappedSupplier = new WrappedSupplier(contextHolder);
    SupplierWrapper supplierWrapper = new SupplierWrapper(wrappedSupplier);
    SetProvider5 moduleProvider = new SetProvider5(bindingModule, supplierWrapper, 1);
    int defaultDepth = SetFactory.BASE_SIZE;
    // Each SetFactory takes the single providers first and the collection providers second.
    List breakProviders = new ArrayList<>(2);
    // The break set gets two single providers (ifChain, moduleProvider) and three collections
    // (bundleRule, jsonRule, thisRule), so the list capacities 2 and 3 match the adds exactly.
    List breakCollections = new ArrayList<>(3);
    breakCollections.add(sourceConfig.bundleRule);
    breakCollections.add(sourceConfig.jsonRule);
    breakProviders.add(this.ifChain);
    breakCollections.add(this.thisRule);
    breakProviders.add(moduleProvider);
    SetFactory breakRules = new SetFactory(breakProviders, breakCollections);
    // breakRule is read again by headRule, getBreakValue and getMeta.
    this.breakRule = Providers.of(new ServiceFactory7(1, breakRules));
    // catchRule feeds classRule, importRule, nativeRule, packageRule, strictfpRule, implementsRule
    // and fallbackRule, and getMeta reads it as fallbackHandler.
    this.catchRule = Providers.of(Listeners.compositeListenerFactory);
    this.classRule = Providers.of(new ServiceProviderFactory(this.catchRule, parentConfig.gotoSource, 0));
    ResultSupplier2 providerContainer = new ResultSupplier2(resourceSource);
    PageIconModule providerSetFactory = new PageIconModule(resourceSource);
    // constRule combines two parent sources, dataBridge, the resourceSource-based
    // providerSetFactory and sourceConfig.abstractRule. finalRule then takes it.
    this.constRule = Providers.of(new CompositeFactory(
        parentConfig.strictfpSource, parentConfig.volatileSource, this.dataBridge,
        providerSetFactory, sourceConfig.abstractRule));
    ProviderSupplier providerSupplier = new ProviderSupplier(3, contextHolder);
    // finalRule gathers thirteen inputs. The instanceofRule, synchronizedRule and abstractRule
    // here belong to sourceConfig, not to this class. Five later factories wrap finalRule with
    // cipherProvider: finalSetFactory, finalStateFactory, enumFactory, componentFactory3 and
    // impressionFactory.
    this.finalRule = Providers.of(new AdEventHandlerFactory(
        contextSource, parentConfig.gotoSource, parentConfig.caseSource, providerContainer,
        this.dataBridge, sourceConfig.instanceofRule, this.constRule,
        providerSupplier, wrappedSupplier,
        parentConfig.continueSource, sourceConfig.synchronizedRule,
        parentConfig.providerSupplier, sourceConfig.abstractRule));
    EventHandlerListenerFactory finalSetFactory = new EventHandlerListenerFactory(this.finalRule, cipherProvider, 0);
    // superRule and throwRule share five inputs. whileRule, finallyRule, secondaryLookup and
    // fieldRule each take the two of them as a pair.
    this.superRule = Providers.of(new ImpressionReporterFactory(
        contextSource, parentConfig.indexSource,
        parentConfig.interfaceSource, providerContainer,
        this.dataBridge, parentConfig.strictfpSource, 0));
    this.throwRule = Providers.of(new ProviderFactory8(
        contextSource, parentConfig.indexSource,
        providerContainer, this.dataBridge,
        parentConfig.strictfpSource, parentConfig.elseSource, sourceConfig.factory, 0));
    this.whileRule = Providers.of(new ReportingListenerFactory(this.superRule, this.throwRule, 0));
    this.importRule = Providers.of(new ExecutorPairProvider(this.catchRule, parentConfig.gotoSource));
    this.nativeRule = Providers.of(new ExecutorProvider(this.catchRule, parentConfig.gotoSource, 0));
    List nativeProviders = new ArrayList<>(1);
    List nativeCollections = new ArrayList<>(1);
    nativeCollections.add(sourceConfig.dataPairRule);
    nativeProviders.add(this.nativeRule);
    // The native set has nativeRule as its one provider and sourceConfig.dataPairRule as its one
    // collection.
    SetFactory nativeRules = new SetFactory(nativeProviders, nativeCollections);
    this.publicRule = Providers.of(new CloseEmitterFactory(nativeRules, this.dataBridge, 0));
    // publicRule enters the switch set only through this pairProvider.
    PairProvider pairProvider = new PairProvider(this.publicRule);
    HandlerRelayFactory finalStateFactory = new HandlerRelayFactory(this.finalRule, cipherProvider, 0);
    this.returnRule = Providers.of(
        new LoadFailureListenerFactory(this.gotoRule, cipherProvider, this.newRule, 0));
    AdFormat2 mainExecutor = ThreadPools.mainExecutor;
    // staticRule is later wrapped by observerFactory, componentFactory2 and staticSupplier, and
    // getListener returns its value.
    this.staticRule = Providers.of(
        new ContextProvider4(
            contextSource, wrappedSupplier, this.dataBridge, parentConfig.dataSource, AdsHelper.debugExecutor));
    ScreenStateListenerFactory observerFactory = new ScreenStateListenerFactory(contextHolder, this.staticRule);
    // The switch set has seven providers (enumRule, listRule, whileRule, importRule, pairProvider,
    // finalStateFactory, observerFactory) and three collections (classLiteralRule, voidRule,
    // returnRule). enumRule, listRule, classLiteralRule and voidRule come from sourceConfig.
    List switchProviders = new ArrayList<>(7);
    List switchCollections = new ArrayList<>(3);
    switchProviders.add(sourceConfig.enumRule);
    switchProviders.add(sourceConfig.listRule);
    switchCollections.add(sourceConfig.classLiteralRule);
    switchCollections.add(sourceConfig.voidRule);
    switchProviders.add(this.whileRule);
    switchProviders.add(this.importRule);
    switchProviders.add(pairProvider);
    switchProviders.add(finalStateFactory);
    switchCollections.add(this.returnRule);
    switchProviders.add(observerFactory);
    SetFactory switchRules = new SetFactory(switchProviders, switchCollections);
    // switchRule feeds throwsRule, getSwitchValue and both adapter builders.
    this.switchRule = Providers.of(new SetProvider(switchRules, 0));
    // throwsRule is wrapped four times below: by throwsSetProvider, taskSupplier, setProducer and
    // throwsSetFactory. In getMeta its value is what activeSubscriptions is called with.
    this.throwsRule = Providers.of(new ScreenImpressionTrackerFactory(
        this.switchRule, this.dataBridge, parentConfig.caseSource, cipherProvider, 1));
    SetProvider4 throwsSetProvider = new SetProvider4(contextHolder, this.throwsRule, 1);
    // The same parentConfig.contextSource already held in contextSource.
    ContextProvider webViewContext = parentConfig.contextSource;
    AdapterFactory contextProvider = new AdapterFactory(
        parentConfig.contextHolder, sourceConfig.configSource);
    SetupFactory setupFactory = new SetupFactory(contextHolder);
    // defaultRule reaches the extends set through iterableFactory, and getMeta reads it directly
    // as the WebView state.
    this.defaultRule = Providers.of(new WebViewProvider(
        contextProvider, webViewContext, parentConfig.staticRule, setupFactory, AdsHelper.debugExecutor));
    IterableFactory iterableFactory = new IterableFactory(contextHolder, this.defaultRule, 0);
    // The extends set has providers ifRule, numberRule, classRule, finalSetFactory and
    // iterableFactory, and collections patternRule, stringRule and throwsSetProvider.
    List extendsProviders = new ArrayList<>(5);
    List extendsCollections = new ArrayList<>(3);
    extendsProviders.add(sourceConfig.ifRule);
    extendsCollections.add(sourceConfig.patternRule);
    extendsCollections.add(sourceConfig.stringRule);
    extendsProviders.add(sourceConfig.numberRule);
    extendsProviders.add(this.classRule);
    extendsProviders.add(finalSetFactory);
    extendsCollections.add(throwsSetProvider);
    extendsProviders.add(iterableFactory);
    SetFactory extendsRules = new SetFactory(extendsProviders, extendsCollections);
    // extendsRule is read by transientRule, pairRule and both adapter builders.
    this.extendsRule = Providers.of(new SetBackedSetFactory(extendsRules, 0));
    this.finallyRule = Providers.of(
        new ServiceProvider7(this.superRule, cipherProvider, this.throwRule, 0));
    // packageRule and jumpRule both use ServiceFactory8, but with different inputs and a trailing
    // argument of 0 versus 1.
    this.packageRule = Providers.of(new ServiceFactory8(this.catchRule, parentConfig.gotoSource, 0));
    EventHandlerBridgeFactory enumFactory = new EventHandlerBridgeFactory(this.finalRule, cipherProvider, 0);
    // The private set has providers charRule, memberRule, finallyRule, packageRule and
    // enumFactory, and collections shortRule and byteRule.
    List privateProviders = new ArrayList<>(5);
    List privateCollections = new ArrayList<>(2);
    privateProviders.add(sourceConfig.charRule);
    privateProviders.add(sourceConfig.memberRule);
    privateCollections.add(sourceConfig.shortRule);
    privateCollections.add(sourceConfig.byteRule);
    privateProviders.add(this.finallyRule);
    privateProviders.add(this.packageRule);
    privateProviders.add(enumFactory);
    SetFactory privateRules = new SetFactory(privateProviders, privateCollections);
    // privateRule is read by getPrivateSet, pairRule and both adapter builders.
    this.privateRule = Providers.of(new ComponentProvider2(privateRules, 2));
    this.abstractRule = Providers.of(
        new AppEventListenerFactory(this.dataBridge, parentConfig.volatileSource, 0));
    // abstractRule enters the continue set only through this cipher-wrapped supplier. The set's
    // one collection is sourceConfig.doubleRule.
    SwitchSupplier abstractSupplier = new SwitchSupplier(this.abstractRule, cipherProvider, 0);
    List continueProviders = new ArrayList<>(1);
    List continueCollections = new ArrayList<>(1);
    continueCollections.add(sourceConfig.doubleRule);
    continueProviders.add(abstractSupplier);
    SetFactory continueRules = new SetFactory(continueProviders, continueCollections);
    // This is the value getTags returns.
    this.continueRule = Providers.of(new SetBackedSetFactory(continueRules, 1));
    this.strictfpRule = Providers.of(new ProviderFactory6(this.catchRule, parentConfig.gotoSource, 1));
    List volatileProviders = new ArrayList<>(1);
    List volatileCollections = new ArrayList<>(1);
    volatileCollections.add(sourceConfig.floatRule);
    volatileProviders.add(this.strictfpRule);
    // The volatile set holds strictfpRule and sourceConfig.floatRule. The resulting volatileRule
    // feeds pairRule and both adapters.
    SetFactory volatileRules = new SetFactory(volatileProviders, volatileCollections);
    this.volatileRule = Providers.of(new RewardEmitterFactory(volatileRules, 1));
    this.interfaceRule = Providers.of(new UtilsTaskFactory(this.bindingRegistry, this.switchChain, 1));
    BuilderReaderFactory componentFactory3 = new BuilderReaderFactory(this.finalRule, cipherProvider, 0);
    ComponentFactory2 componentFactory2 = new ComponentFactory2(contextHolder, this.staticRule);
    ContextInfoSource clientFactory = new ContextInfoSource(
        sourceConfig.networkClient, parentConfig.dataSource, this.dataBridge, sourceConfig.configSource);
    // The protected set has eight providers and three collections. Its nameRule, outputRule and
    // pairRule are sourceConfig's providers, not this class's fields of the same names, which have
    // not been assigned yet at this point.
    List protectedProviders = new ArrayList<>(8);
    List protectedCollections = new ArrayList<>(3);
    protectedProviders.add(sourceConfig.nameRule);
    protectedProviders.add(sourceConfig.outputRule);
    protectedProviders.add(sourceConfig.pairRule);
    protectedCollections.add(sourceConfig.integerRule);
    protectedCollections.add(sourceConfig.longRule);
    protectedCollections.add(sourceConfig.intRule);
    protectedProviders.add(sourceConfig.queryRule);
    protectedProviders.add(this.interfaceRule);
    protectedProviders.add(componentFactory3);
    protectedProviders.add(componentFactory2);
    protectedProviders.add(clientFactory);
    SetFactory protectedRules = new SetFactory(protectedProviders, protectedCollections);
    // Read by getMeta as protectedValue and by both adapters. getMeta's callback comes from
    // sourceConfig.protectedRule instead.
    this.protectedRule = Providers.of(new SetSupplier(0, protectedRules));
    // transientRule wraps the finished extendsRule, not its SetFactory. transientSupplier pairs it
    // with bindingRegistry, and getMeta reads it as providerState.
    this.transientRule = Providers.of(new SetBackedProviderFactory(this.extendsRule, 0));
    ProviderSupplier2 transientSupplier = new ProviderSupplier2(this.bindingRegistry, this.transientRule);
    this.implementsRule = Providers.of(
        new VideoListenerFactory(this.catchRule, parentConfig.gotoSource));
    this.instanceofRule = Providers.of(
        new LoadCompleteListenerFactory(this.gotoRule, cipherProvider, this.newRule, 1));
    // Uses the two-argument SwitchSupplier constructor with contextHolder, unlike
    // abstractSupplier.
    SwitchSupplier staticSupplier = new SwitchSupplier(contextHolder, this.staticRule);
    // The synchronized set has providers transientSupplier, implementsRule and staticSupplier, and
    // collections annotationRule and instanceofRule.
    List synchronizedProviders = new ArrayList<>(3);
    List synchronizedCollections = new ArrayList<>(2);
    synchronizedCollections.add(sourceConfig.annotationRule);
    synchronizedProviders.add(transientSupplier);
    synchronizedProviders.add(this.implementsRule);
    synchronizedCollections.add(this.instanceofRule);
    synchronizedProviders.add(staticSupplier);
    SetFactory synchronizedRules = new SetFactory(synchronizedProviders, synchronizedCollections);
    // synchronizedRule feeds jumpRule, pairRule, getSynchronizedValue and both adapters.
    this.synchronizedRule = Providers.of(new ContextSetProvider(0, synchronizedRules));
    // The alternate set has no single providers and one collection, sourceConfig.alternateRule.
    List alternateProviders = Collections.emptyList();
    List alternateCollections = new ArrayList<>(1);
    alternateCollections.add(sourceConfig.alternateRule);
    SetFactory alternateRules = new SetFactory(alternateProviders, alternateCollections);
    this.alternateLookup = Providers.of(new MapSupplier(alternateRules));
    this.secondaryLookup = Providers.of(
        new ReporterListenerFactory(this.superRule, this.throwRule, 0));
    // The same class as throwsSetFactory further down, but with trailing argument 1 instead of 2.
    ThrowsSetFactory taskSupplier = new ThrowsSetFactory(contextHolder, this.throwsRule, 1);
    List tertiaryProviders = new ArrayList<>(1);
    List tertiaryCollections = new ArrayList<>(1);
    tertiaryProviders.add(this.secondaryLookup);
    tertiaryCollections.add(taskSupplier);
    SetFactory tertiaryRules = new SetFactory(tertiaryProviders, tertiaryCollections);
    // The tertiary set holds secondaryLookup as its provider and taskSupplier as its collection.
    // Both adapters read the result.
    this.tertiaryLookup = Providers.of(new ReporterEmitterFactory(tertiaryRules, 0));
    this.fallbackRule = Providers.of(new CacheSupplier(this.catchRule, this.parentConfig.gotoSource));
    HandlerTaskFactory impressionFactory = new HandlerTaskFactory(this.finalRule, cipherProvider, 1);
    SetProducer setProducer = new SetProducer(contextHolder, this.throwsRule, 1);
    // entryRule is shared by versionedSupplier, entryWrapper and getMeta.
    this.entryRule = Providers.of(new TimedSourceFactory(
        this.parentConfig.contextSource, this.sourceConfig.abstractRule, 4));
    VersionedSupplier versionedSupplier = new VersionedSupplier(contextHolder, this.entryRule, 1);
    // The group set has providers fallbackRule, impressionFactory and versionedSupplier, and
    // collections versionRule and setProducer.
    List groupProviders = new ArrayList<>(3);
    List groupCollections = new ArrayList<>(2);
    groupCollections.add(this.sourceConfig.versionRule);
    groupProviders.add(this.fallbackRule);
    groupProviders.add(impressionFactory);
    groupCollections.add(setProducer);
    groupProviders.add(versionedSupplier);
    SetFactory groupRules = new SetFactory(groupProviders, groupCollections);
    SetSupplier3 groupSetFactory = new SetSupplier3(groupRules);
    // fieldRule forms a set of its own with no collections. groupRule then combines it with the
    // group set.
    this.fieldRule = Providers.of(new StatsFactory(this.superRule, this.throwRule));
    List fieldProviders = new ArrayList<>(1);
    List fieldCollections = Collections.emptyList();
    fieldProviders.add(this.fieldRule);
    SetFactory fieldRules = new SetFactory(fieldProviders, fieldCollections);
    // groupRule is read by getMeta and both adapters.
    this.groupRule = Providers.of(new ScheduledAdTaskFactory(
        groupSetFactory, fieldRules, this.parentConfig.caseSource, 0));
    // Wraps breakRule directly rather than a SetFactory.
    this.headRule = Providers.of(new SetProvider(this.breakRule, 2));
    // headSupplier puts headRule into the index set as its one collection, next to entryWrapper as
    // its one provider.
    ConfigSupplier headSupplier = new ConfigSupplier(this.headRule, 0);
    ProviderWrapper2 entryWrapper = new ProviderWrapper2(contextHolder, this.entryRule, 1);
    List indexProviders = new ArrayList<>(1);
    List indexCollections = new ArrayList<>(1);
    indexCollections.add(headSupplier);
    indexProviders.add(entryWrapper);
    SetFactory indexRules = new SetFactory(indexProviders, indexCollections);
    this.indexRule = Providers.of(new SetBackedProviderFactory(indexRules, 1));
    // jumpRule joins synchronizedRule with indexRule, and getBody returns its value.
    this.jumpRule = Providers.of(
        new ServiceFactory8(this.synchronizedRule, this.indexRule, 1));
    // A separate LoadCompleteListenerFactory built from the same arguments as the one behind
    // instanceofRule.
    this.keyRule = Providers.of(new LoadCompleteListenerFactory(this.gotoRule, cipherProvider, this.newRule, 1));
    ThrowsSetFactory throwsSetFactory = new ThrowsSetFactory(contextHolder, this.throwsRule, 2);
    List listProviders = Collections.emptyList();
    // The list set has no single providers and three collections: baseRule, keyRule and
    // throwsSetFactory.
    List listCollections = new ArrayList<>(3);
    listCollections.add(this.sourceConfig.baseRule);
    listCollections.add(this.keyRule);
    listCollections.add(throwsSetFactory);
    SetFactory listRules = new SetFactory(listProviders, listCollections);
    // listRule is consumed only by pairRule.
    this.listRule = Providers.of(
        new ServiceProvider7(this.sourceConfig.networkClient, listRules, this.dataBridge, 1));
    ValueProvider2 mapClient = this.sourceConfig.networkClient;
    AppComponent mapConfig = this.parentConfig;
    DataProvider mapDataSource = mapConfig.dataSource;
    ContextLookup contextLookup = mapConfig.contextLookup;
    // mapRule has to exist before nameRule, which takes it. pairRule takes both.
    this.mapRule = Providers.of(new ServiceProvider6(
        mapClient, mapDataSource, this.dataBridge, contextLookup));
    ValueProvider2 nameClient = this.sourceConfig.networkClient;
    this.nameRule = Providers.of(
        new FactoryProvider(this.helperPool, nameClient, this.mapRule, 0));
    ValueProvider2 outputSource = this.parentConfig.gotoSource;
    // The output set has navigationFactory as its provider and sourceConfig.lengthRule as its
    // collection.
    NavigationFactory navigationFactory = new NavigationFactory(contextHolder, outputSource);
    List outputProviders = new ArrayList<>(1);
    List outputCollections = new ArrayList<>(1);
    outputCollections.add(this.sourceConfig.lengthRule);
    outputProviders.add(navigationFactory);
    SetFactory outputRules = new SetFactory(outputProviders, outputCollections);
    this.outputRule = Providers.of(new ResumeEmitterFactory(outputRules, 0));
    RendererRegistry pairSource = this.sourceConfig;
    ValueProvider2 stateRule = pairSource.stateRule;
    ValueProvider2 resultRule = pairSource.resultRule;
    AppComponent pairConfig = this.parentConfig;
    ValueProvider2 gotoSource = pairConfig.gotoSource;
    ValueProvider2 continueSource = pairConfig.continueSource;
    ValueProvider2 strictfpSource = pairConfig.strictfpSource;
    ValueProvider2 volatileSource = pairConfig.volatileSource;
    ValueProvider2 interfaceSource = pairConfig.interfaceSource;
    ValueProvider2 elseSource = pairConfig.elseSource;
    // Built last because it takes nine fields of this class, plus stateRule and resultRule from
    // sourceConfig and six parentConfig sources, seventeen inputs in all.
    this.pairRule = Providers.of(
        new DelegateHolderFactory(
            this.privateRule, this.extendsRule, stateRule,
            this.synchronizedRule, resultRule, gotoSource,
            this.listRule, this.gotoRule, this.nameRule,
            this.mapRule, continueSource, this.outputRule,
            strictfpSource, volatileSource, interfaceSource,
            elseSource, this.volatileRule));
  }

  @Override
  public final Meta getMeta() {
    // resourceSource.config and resourceSource.handler are each passed to Checks.notNull straight
    // after their casts.
    KeyState adConfig = (KeyState) this.resourceSource.config;
    Checks.notNull(adConfig);
    RequestSpec adResponse = (RequestSpec) this.resourceSource.handler;
    Checks.notNull(adResponse);
    SetWrapper breakValue = (SetWrapper) this.breakRule.get();
    TagSetHolder protectedValue = (TagSetHolder) this.protectedRule.get();
    ParentAttachable attachable = this.sourceConfig.config.samplingPolicy;
    // handler is read a second time. adResponse goes into AdServices and infoResponse into
    // AdInfo2.
    RequestSpec infoResponse = (RequestSpec) this.resourceSource.handler;
    Checks.notNull(infoResponse);
    String listener = (String) this.resourceSource.listener;
    // This is sourceConfig.protectedRule, not this class's protectedRule, which was read above as
    // protectedValue.
    RequestTracker2 callback = (RequestTracker2) this.sourceConfig.protectedRule.get();
    MediaDescription adData = this.resourceSource.getAdData();
    String viewHolder = (String) this.sourceConfig.viewHolder.get();
    AdInfo2 adInfo = new AdInfo2(infoResponse, listener, callback, adData, viewHolder);
    CompositeListener fallbackHandler = (CompositeListener) this.catchRule.get();
    int sizeHint = FixedSet.maxSize;
    // The request set holds every entry of sourceConfig.config.elseRule plus one listener bound to
    // the shared background executor.
    SetBuilder requestBuilder = new SetBuilder(2);
    // Order: first every element of elseRule, then the constRule request wrapped with
    // cachedExecutor.
    requestBuilder.addAll(this.sourceConfig.config.elseRule);
    AdRequest request = (AdRequest) this.sourceConfig.constRule.get();
    AdFormat2 primaryExecutor = ThreadPools.cachedExecutor;
    Checks.notNull(primaryExecutor);
    requestBuilder.add(new AdRequest(request, primaryExecutor));
    FixedSet requests = requestBuilder.build();
    ErrorSource adSet = new ErrorSource(requests);
    // Gathers the request set, the handler and the rule values read above into the first argument
    // Meta takes.
    AdServices responseState = new AdServices(
        adConfig, adResponse, breakValue, protectedValue, attachable, adInfo, fallbackHandler, adSet);
    // The Android Context comes from sourceConfig's networkClient.
    Context context = (Context) this.sourceConfig.networkClient.get();
    ContextInitializer registry = this.contextHolder.registry;
    // The subscription set holds the active subscriptions plus the WebView and entry listeners,
    // both bound to the main executor.
    SetBuilder subscriptionBuilder = new SetBuilder(3);
    // The active subscriptions are looked up using throwsRule's value and passed to Checks.notNull
    // before being copied in.
    Set subscriptions = this.contextHolder.activeSubscriptions((ScreenImpressionTracker) this.throwsRule.get());
    Checks.notNull(subscriptions);
    subscriptionBuilder.addAll(subscriptions);
    WebViewSession webViewState = (WebViewSession) this.defaultRule.get();
    AdFormat2 secondaryExecutor = ThreadPools.mainExecutor;
    subscriptionBuilder.add(new AdRequest(webViewState, secondaryExecutor));
    KeyRecord entryState = (KeyRecord) this.entryRule.get();
    subscriptionBuilder.add(new AdRequest(entryState, secondaryExecutor));
    FixedSet subscriptionSet = subscriptionBuilder.build();
    SignalSetHolder configBundle = new SignalSetHolder(subscriptionSet);
    ClickListenerHolder dispatcher = this.contextHolder.scheduler;
    Checks.notNull(dispatcher);
    PlaybackStateListener providerState = (PlaybackStateListener) this.transientRule.get();
    UptimeTracker outputSink = (UptimeTracker) this.parentConfig.outputRule.get();
    ScheduledAdTask groupSet = (ScheduledAdTask) this.groupRule.get();
    // Meta receives these eight values in this order, so any change here has to match Meta's
    // constructor.
    return new Meta(
        responseState, context, registry, configBundle, dispatcher,
        providerState,
        outputSink,
        groupSet);
  }

  @Override
  public final AdInfo getBody() {
    // Resolves jumpRule, the join of synchronizedRule and indexRule.
    return (AdInfo) jumpRule.get();
  }

  public final ReadyListenerSet getSynchronizedValue() {
    return (ReadyListenerSet) synchronizedRule.get();
  }

  public final SetWrapper getBreakValue() {
    return (SetWrapper) breakRule.get();
  }

  @Override
  public final StaticSet getSwitchValue() {
    // The same switchRule value that both adapters receive.
    return (StaticSet) switchRule.get();
  }

  @Override
  public final TagSet getTags() {
    // Resolved from continueRule, the set holding abstractSupplier and sourceConfig.doubleRule.
    return (TagSet) continueRule.get();
  }

  @Override
  public final ObserverSetBase getPrivateSet() {
    return (ObserverSetBase) privateRule.get();
  }

  /** The ad's event listener: the measurement session handler staticRule builds. */
  public final AdEventListener getListener() {
    return (AdEventListener) this.staticRule.get();
  }

  /** The interstitial adapter the load's result sink receives (createInterstitialAdapter). */
  public final InterstitialAdapter getCallback() {
    // A new adapter object is built on every call.
    return createInterstitialAdapter();
  }

  public final InterstitialAdapter createInterstitialAdapter() {
    // The argument order follows the adapter's constructor. resultRule is taken from sourceConfig,
    // and createAppOpenAdapter passes the same ten values in the same order.
    return new InterstitialAdapter(
        (AdListenerSet) privateRule.get(),
        (AdEventSet) volatileRule.get(),
        (AdReportSet) switchRule.get(),
        (ReadyListenerSet) extendsRule.get(),
        (TagSetHolder) protectedRule.get(),
        (ObserverSet) sourceConfig.resultRule.get(),
        (CallbackSet) synchronizedRule.get(),
        (GuardedFlagSet) alternateLookup.get(),
        (ObserverSetBase) tertiaryLookup.get(),
        (ScheduledAdTask) groupRule.get());
  }

  public final AppOpenAdapter createAppOpenAdapter() {
    // The same ten values as createInterstitialAdapter, resolved afresh on each call.
    return new AppOpenAdapter(
        (AdListenerSet) privateRule.get(),
        (AdEventSet) volatileRule.get(),
        (AdReportSet) switchRule.get(),
        (ReadyListenerSet) extendsRule.get(),
        (TagSetHolder) protectedRule.get(),
        (ObserverSet) sourceConfig.resultRule.get(),
        (CallbackSet) synchronizedRule.get(),
        (GuardedFlagSet) alternateLookup.get(),
        (ObserverSetBase) tertiaryLookup.get(),
        (ScheduledAdTask) groupRule.get());
  }

  public final DelegateHolder2 getPairValue() {
    // pairRule's value, the graph node with the most inputs.
    return (DelegateHolder2) pairRule.get();
  }

}
