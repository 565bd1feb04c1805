/*
 * Builds, in its constructor, a fixed graph of provider objects: each rule field wraps a factory
 * through Providers.memoize, and the factories take config and repository components, the shared
 * ResultProvider and listeners, and earlier fields as inputs. Many rules are also gathered into
 * SetFactory instances, each fed two ordered lists. Statements run in dependency order, since each
 * factory receives the fields it needs when it is created. Every field is final, and getResult
 * reads from the extendsRule provider.
 */
package app.core;

import app.ui.Utils;

import NTU.AppComponentImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProviderGraph extends BaseStateHolder {

  /**
   * Source of contextHolder, contextLookup, stage, valueProvider and the many *Source inputs
   * handed to the factories below.
   */
  public final AppComponent config;
  /**
   * Supplies loopController, the spec and query helpers, and the store and resolver objects placed
   * into the SetFactory lists.
   */
  public final AppComponentImpl repository;
  /**
   * Created here and shared by observer, interfaceRule and the ProviderSupplier2 that feeds
   * instanceofRule.
   */
  public final Utils listeners;
  public final AdEventListener3 requestWrapper;
  public final AdViewHolder adViewHolder;
  public final SessionCache cache;
  /**
   * One instance wraps requestWrapper and is passed to many factories, including pipeline, tokens,
   * tryRule, constRule, finalRule, throwRule, whileRule, throwsRule, finallyRule, volatileRule,
   * loopRule and contextRule.
   */
  public final ResultProvider factory;
  /**
   * Each Provider2 field below is assigned once in the constructor, in the order declared, to the
   * result of Providers.memoize.
   */
  public final Provider2 pipeline;
  public final Provider2 observer;
  public final Provider2 lookup;
  public final Provider2 tokens;
  public final Provider2 tryRule;
  public final Provider2 caseRule;
  public final Provider2 elseRule;
  public final Provider2 gotoRule;
  public final Provider2 thisRule;
  public final Provider2 breakRule;
  public final Provider2 catchRule;
  public final Provider2 classRule;
  public final Provider2 constRule;
  public final Provider2 finalRule;
  public final Provider2 superRule;
  public final Provider2 throwRule;
  public final Provider2 whileRule;
  public final Provider2 importRule;
  public final Provider2 nativeRule;
  public final Provider2 publicRule;
  public final Provider2 returnRule;
  public final Provider2 staticRule;
  public final Provider2 switchRule;
  public final Provider2 throwsRule;
  public final Provider2 defaultRule;
  public final Provider2 extendsRule;
  public final Provider2 finallyRule;
  public final Provider2 packageRule;
  public final Provider2 privateRule;
  public final Provider2 abstractRule;
  public final Provider2 continueRule;
  public final Provider2 strictRule;
  public final Provider2 volatileRule;
  public final Provider2 interfaceRule;
  public final Provider2 protectedRule;
  public final Provider2 transientRule;
  public final Provider2 implementsRule;
  public final Provider2 instanceofRule;
  public final Provider2 synchronizedRule;
  public final Provider2 throwWhileRule;
  public final Provider2 throwWhileSetRule;
  public final Provider2 catchGotoRule;
  public final Provider2 throwWhileLinkRule;
  public final Provider2 caseSetRule;
  public final Provider2 gotoTokenRule;
  public final Provider2 loopRule;
  public final Provider2 contextRule;
  public final Provider2 cachedRule;
  public final Provider2 reportRule;
  public final Provider2 aggregateRule;

  
  /**
   * requestWrapper goes into the shared ResultProvider, ResultSupplier2 and PageIconModule;
   * adViewHolder is kept as a field and also fed to SourceProvider, FactorySupplier and the two
   * SetProvider4 entries.
   */
  public ProviderGraph(AppComponent config, AppComponentImpl repository, AdEventListener3 requestWrapper, AdViewHolder adViewHolder) {
    this.config = config;
    this.repository = repository;
    this.listeners = new Utils();
    this.requestWrapper = requestWrapper;
    this.adViewHolder = adViewHolder;
    this.cache = new SessionCache();
    new Initializer();
    this.factory = new ResultProvider(requestWrapper);
    // pipeline comes first because observer and interfaceRule take it.
    this.pipeline = Providers.memoize(new ContextTaskFactory(this.repository.loopController, this.factory, this.config.stage, 1));
    this.observer = Providers.memoize(new UtilsTaskFactory(this.listeners, this.pipeline, 1));
    this.lookup = Providers.memoize(new ClockFactory(this.config.layoutSource, 0));
    this.tokens = Providers.memoize(new ValueFactory(1, this.factory));
    // tryRule needs tokens, and caseRule and elseRule need tryRule, so these steps keep this
    // order; the cast of contextLookup to DataProvider throws ClassCastException during
    // construction if config holds another type.
    this.tryRule = Providers.memoize(new AdLoaderFactory(this.factory, (DataProvider) this.config.contextLookup, this.tokens, CurveMath.UNIT_HELPER));
    this.caseRule = Providers.memoize(new ServiceFactory(this.config.contextHolder, this.tryRule, 0));
    this.elseRule = Providers.memoize(new ResolvedAdFactory(this.tryRule, this.lookup, Clocks.SYSTEM, 0));
    // gotoRule joins lookup, caseRule and elseRule with two config sources, and in turn feeds
    // thisRule, defaultRule, gotoTokenRule and aggregateRule.
    this.gotoRule = Providers.memoize(new RouteFactory(this.lookup, this.caseRule, this.config.gotoSource, this.elseRule, this.config.breakSource));
    this.thisRule = Providers.memoize(new LoadListenerFactory(this.gotoRule, HpkeUtil.cipherProvider, this.tokens, 0));
    // Each SetFactory takes two lists. The adds below interleave between them, but only the order
    // within each list matters. Here the first list holds observer and the second holds
    // specSource, specValidator and thisRule. The capacities match those counts.
    ArrayList arrayList = new ArrayList(1);
    ArrayList arrayList2 = new ArrayList(3);
    arrayList2.add(this.repository.specSource);
    arrayList2.add(this.repository.specValidator);
    arrayList.add(this.observer);
    arrayList2.add(this.thisRule);
    this.breakRule = Providers.memoize(new ServiceFactory7(1, new SetFactory(arrayList, arrayList2)));
    // catchRule wraps the static Listeners.compositeListenerFactory, and classRule, nativeRule,
    // staticRule, switchRule, privateRule, continueRule, implementsRule and catchGotoRule each
    // take it with config.gotoSource.
    this.catchRule = Providers.memoize(Listeners.compositeListenerFactory);
    this.classRule = Providers.memoize(new ServiceProviderFactory(this.catchRule, this.config.gotoSource, 0));
    // These wrap requestWrapper directly, apart from the shared factory: requestLookup goes to
    // finalRule, throwRule and whileRule, requestReference only to constRule.
    ResultSupplier2 requestLookup = new ResultSupplier2(requestWrapper);
    PageIconModule requestReference = new PageIconModule(requestWrapper);
    this.constRule = Providers.memoize(new CompositeFactory(this.config.strictSource, this.config.volatileSource, this.factory, requestReference, this.repository.queryResolver));
    // finalRule must follow constRule, which it takes, and is wrapped in turn by finalOutput,
    // publicEntry, extendsEntry, protectedOutput and catchGotoEntry.
    this.finalRule = Providers.memoize(new AdEventHandlerFactory(this.config.contextHolder, this.config.gotoSource, this.config.caseSource, requestLookup, this.factory, this.repository.instanceChecker, this.constRule, new SourceProvider(2, adViewHolder), new FactorySupplier(0, adViewHolder), this.config.continueSource, this.repository.syncGuard, this.config.providerSupplier, this.repository.queryResolver));
    EventHandlerListenerFactory finalOutput = new EventHandlerListenerFactory(this.finalRule, HpkeUtil.cipherProvider, 0);
    // First list: conditionalNode, classRule, finalOutput; second: dataBinder, outputSink.
    // superRule then feeds transientRule and aggregateRule.
    ArrayList arrayList3 = new ArrayList(3);
    ArrayList arrayList4 = new ArrayList(2);
    arrayList3.add(this.repository.conditionalNode);
    arrayList4.add(this.repository.dataBinder);
    arrayList4.add(this.repository.outputSink);
    arrayList3.add(this.classRule);
    arrayList3.add(finalOutput);
    this.superRule = Providers.memoize(new SetBackedSetFactory(new SetFactory(arrayList3, arrayList4), 0));
    // throwRule and whileRule share contextHolder, iconSource, requestLookup, factory and
    // strictSource; throwRule adds interfaceSource, whileRule adds elseSource and primaryStream.
    // The pair is joined again in importRule, returnRule, throwWhileRule and throwWhileLinkRule.
    this.throwRule = Providers.memoize(new ImpressionReporterFactory(this.config.contextHolder, this.config.iconSource, this.config.interfaceSource, requestLookup, this.factory, this.config.strictSource, 0));
    this.whileRule = Providers.memoize(new ProviderFactory8(this.config.contextHolder, this.config.iconSource, requestLookup, this.factory, this.config.strictSource, this.config.elseSource, this.repository.primaryStream, 0));
    this.importRule = Providers.memoize(new ServiceProvider7(this.throwRule, HpkeUtil.cipherProvider, this.whileRule, 0));
    // Same inputs as classRule and switchRule, but each gets its own factory instance and memoize
    // call.
    this.nativeRule = Providers.memoize(new ServiceProviderFactory(this.catchRule, this.config.gotoSource, 0));
    EventHandlerBridgeFactory publicEntry = new EventHandlerBridgeFactory(this.finalRule, HpkeUtil.cipherProvider, 0);
    // First list: assetLoader, keyResolver, importRule, nativeRule, publicEntry; second:
    // keyMapper, nodeStore.
    ArrayList arrayList5 = new ArrayList(5);
    ArrayList arrayList6 = new ArrayList(2);
    arrayList5.add(this.repository.assetLoader);
    arrayList5.add(this.repository.keyResolver);
    arrayList6.add(this.repository.keyMapper);
    arrayList6.add(this.repository.nodeStore);
    arrayList5.add(this.importRule);
    arrayList5.add(this.nativeRule);
    arrayList5.add(publicEntry);
    this.publicRule = Providers.memoize(new ComponentProvider2(new SetFactory(arrayList5, arrayList6), 2));
    this.returnRule = Providers.memoize(new ReportingListenerFactory(this.throwRule, this.whileRule, 0));
    this.staticRule = Providers.memoize(new CacheSupplier(this.catchRule, this.config.gotoSource));
    this.switchRule = Providers.memoize(new ServiceProviderFactory(this.catchRule, this.config.gotoSource, 0));
    ArrayList arrayList7 = new ArrayList(1);
    ArrayList arrayList8 = new ArrayList(1);
    arrayList8.add(this.repository.simpleMetrics);
    arrayList7.add(this.switchRule);
    // Local alias only; throwsRule and finallyRule receive the same factory through it.
    ResultProvider executorsHolder = this.factory;
    this.throwsRule = Providers.memoize(new CloseEmitterFactory(new SetFactory(arrayList7, arrayList8), executorsHolder, 0));
    // throwsRule is wrapped by two separate PairProvider instances, this one and strictEntry, so
    // it reaches both extendsRule's set and strictRule's set.
    PairProvider throwsEntry = new PairProvider(this.throwsRule);
    HandlerRelayFactory extendsEntry = new HandlerRelayFactory(this.finalRule, HpkeUtil.cipherProvider, 0);
    this.defaultRule = Providers.memoize(new LoadFailureListenerFactory(this.gotoRule, HpkeUtil.cipherProvider, this.tokens, 0));
    // These lists form extendsRule, the provider behind getResult: first windowHandle,
    // layoutResolver, returnRule, staticRule, throwsEntry, extendsEntry; second labelMapper,
    // cacheCleaner, defaultRule.
    ArrayList arrayList9 = new ArrayList(6);
    ArrayList arrayList10 = new ArrayList(3);
    arrayList9.add(this.repository.windowHandle);
    arrayList9.add(this.repository.layoutResolver);
    arrayList10.add(this.repository.labelMapper);
    arrayList10.add(this.repository.cacheCleaner);
    arrayList9.add(this.returnRule);
    arrayList9.add(this.staticRule);
    arrayList9.add(throwsEntry);
    arrayList9.add(extendsEntry);
    arrayList10.add(this.defaultRule);
    SetFactory extendsSet = new SetFactory(arrayList9, arrayList10);
    this.extendsRule = Providers.memoize(new SetProvider(extendsSet, 0));
    // finallyRule is read in this constructor only by packageEntry, which with fileIndex makes up
    // packageRule's set.
    this.finallyRule = Providers.memoize(new AppEventListenerFactory(executorsHolder, this.config.volatileSource, 0));
    SwitchSupplier packageEntry = new SwitchSupplier(this.finallyRule, HpkeUtil.cipherProvider, 0);
    ArrayList arrayList11 = new ArrayList(1);
    ArrayList arrayList12 = new ArrayList(1);
    arrayList12.add(this.repository.fileIndex);
    arrayList11.add(packageEntry);
    this.packageRule = Providers.memoize(new SetBackedSetFactory(new SetFactory(arrayList11, arrayList12), 1));
    this.privateRule = Providers.memoize(new RewardListenerFactory(this.catchRule, this.config.gotoSource, 1));
    ArrayList arrayList13 = new ArrayList(1);
    ArrayList arrayList14 = new ArrayList(1);
    arrayList14.add(this.repository.versionedBuffer);
    arrayList13.add(this.privateRule);
    // abstractRule's set pairs privateRule with versionedBuffer; abstractRule is also the last
    // argument of aggregateRule.
    this.abstractRule = Providers.memoize(new RewardEmitterFactory(new SetFactory(arrayList13, arrayList14), 1));
    this.continueRule = Providers.memoize(new ProviderFactory6(this.catchRule, this.config.gotoSource, 1));
    PairProvider strictEntry = new PairProvider(this.throwsRule);
    ArrayList arrayList15 = new ArrayList(2);
    ArrayList arrayList16 = new ArrayList(1);
    arrayList16.add(this.repository.queueWorker);
    arrayList15.add(this.continueRule);
    arrayList15.add(strictEntry);
    // strictRule's set holds continueRule and strictEntry first and queueWorker second;
    // volatileRule then needs both extendsRule and strictRule already built.
    this.strictRule = Providers.memoize(new SetSupplier4(new SetFactory(arrayList15, arrayList16)));
    this.volatileRule = Providers.memoize(new ProviderCombiner(this.factory, this.extendsRule, this.strictRule));
    // protectedEntry and loopEntry are separate SetProvider4 instances over adViewHolder and
    // volatileRule, placed in the second lists of protectedRule and loopRule.
    SetProvider4 protectedEntry = new SetProvider4(adViewHolder, this.volatileRule, 0);
    // Repeats observer's construction through its own factory instance and memoize call.
    this.interfaceRule = Providers.memoize(new UtilsTaskFactory(this.listeners, this.pipeline, 1));
    HandlerRelayFactory protectedOutput = new HandlerRelayFactory(this.finalRule, HpkeUtil.cipherProvider, 0);
    // First list: mediaResolver, nameResolver, outlineResolver, pageResolver, interfaceRule,
    // protectedOutput; second: zoneTable, flagStore, lazyStore, protectedEntry.
    ArrayList arrayList17 = new ArrayList(6);
    ArrayList arrayList18 = new ArrayList(4);
    arrayList17.add(this.repository.mediaResolver);
    arrayList17.add(this.repository.nameResolver);
    arrayList17.add(this.repository.outlineResolver);
    arrayList18.add(this.repository.zoneTable);
    arrayList18.add(this.repository.flagStore);
    arrayList18.add(this.repository.lazyStore);
    arrayList17.add(this.repository.pageResolver);
    arrayList18.add(protectedEntry);
    arrayList17.add(this.interfaceRule);
    arrayList17.add(protectedOutput);
    this.protectedRule = Providers.memoize(new SetSupplier(0, new SetFactory(arrayList17, arrayList18)));
    this.transientRule = Providers.memoize(new SetBackedProviderFactory(this.superRule, 0));
    // Takes transientRule, so transientRule and, through it, superRule must be built first.
    ProviderSupplier2 instanceofEntry = new ProviderSupplier2(this.listeners, this.transientRule);
    this.implementsRule = Providers.memoize(new VideoListenerFactory(this.catchRule, this.config.gotoSource));
    ArrayList arrayList19 = new ArrayList(2);
    ArrayList arrayList20 = new ArrayList(1);
    arrayList20.add(this.repository.tagStore);
    arrayList19.add(instanceofEntry);
    arrayList19.add(this.implementsRule);
    this.instanceofRule = Providers.memoize(new VideoEmitterFactory(0, new SetFactory(arrayList19, arrayList20)));
    // Nothing is added to this empty first list, and Collections.emptyList would throw
    // UnsupportedOperationException on add; the set draws only on ratioGauge.
    List arrayList21 = Collections.emptyList();
    ArrayList arrayList22 = new ArrayList(1);
    arrayList22.add(this.repository.ratioGauge);
    SetFactory synchronizedSet = new SetFactory(arrayList21, arrayList22);
    this.synchronizedRule = Providers.memoize(new MapSupplier(synchronizedSet));
    this.throwWhileRule = Providers.memoize(new ReporterListenerFactory(this.throwRule, this.whileRule, 0));
    ArrayList arrayList23 = new ArrayList(1);
    List arrayList24 = Collections.emptyList();
    arrayList23.add(this.throwWhileRule);
    this.throwWhileSetRule = Providers.memoize(new ReporterEmitterFactory(new SetFactory(arrayList23, arrayList24), 0));
    this.catchGotoRule = Providers.memoize(new CacheSupplier(this.catchRule, this.config.gotoSource));
    HandlerTaskFactory catchGotoEntry = new HandlerTaskFactory(this.finalRule, HpkeUtil.cipherProvider, 1);
    ArrayList arrayList25 = new ArrayList(2);
    ArrayList arrayList26 = new ArrayList(1);
    arrayList26.add(this.repository.eventIndex);
    arrayList25.add(this.catchGotoRule);
    arrayList25.add(catchGotoEntry);
    // Kept local and used only as the first argument of caseSetRule, next to the set holding
    // throwWhileLinkRule.
    SetSupplier3 catchGotoSet = new SetSupplier3(new SetFactory(arrayList25, arrayList26));
    this.throwWhileLinkRule = Providers.memoize(new StatsFactory(this.throwRule, this.whileRule));
    ArrayList arrayList27 = new ArrayList(1);
    List arrayList28 = Collections.emptyList();
    arrayList27.add(this.throwWhileLinkRule);
    this.caseSetRule = Providers.memoize(new ScheduledAdTaskFactory(catchGotoSet, new SetFactory(arrayList27, arrayList28), this.config.caseSource, 0));
    SetProvider4 loopEntry = new SetProvider4(adViewHolder, this.volatileRule, 0);
    this.gotoTokenRule = Providers.memoize(new LoadCompleteListenerFactory(this.gotoRule, HpkeUtil.cipherProvider, this.tokens, 1));
    List arrayList29 = Collections.emptyList();
    ArrayList arrayList30 = new ArrayList(3);
    arrayList30.add(this.repository.memoStore);
    arrayList30.add(loopEntry);
    arrayList30.add(this.gotoTokenRule);
    // The first list is empty; the second holds memoStore, loopEntry and gotoTokenRule in that
    // order.
    this.loopRule = Providers.memoize(new ServiceProvider7(this.repository.loopController, new SetFactory(arrayList29, arrayList30), this.factory, 1));
    // One memoized provider is stored as contextRule and also passed to cachedRule.
    Provider2 contextProvider = Providers.memoize(new ServiceProvider6(this.repository.loopController, this.config.contextLookup, this.factory, this.config.valueProvider));
    this.contextRule = contextProvider;
    this.cachedRule = Providers.memoize(new FactoryProvider(this.cache, this.repository.loopController, contextProvider, 0));
    List arrayList31 = Collections.emptyList();
    ArrayList arrayList32 = new ArrayList(1);
    arrayList32.add(this.repository.reportStore);
    this.reportRule = Providers.memoize(new ResumeEmitterFactory(new SetFactory(arrayList31, arrayList32), 0));
    // Built last because it reads publicRule, superRule, instanceofRule, loopRule, gotoRule,
    // cachedRule, contextRule, reportRule and abstractRule along with repository and config
    // inputs.
    this.aggregateRule = Providers.memoize(new DelegateHolderFactory(
      this.publicRule, this.superRule, this.repository.routeResolver, this.instanceofRule,
      this.repository.queryHandler, this.config.gotoSource,
      this.loopRule, this.gotoRule,
      this.cachedRule, this.contextRule,
      this.config.continueSource,
      this.reportRule, this.config.strictSource, this.config.volatileSource,
      this.config.interfaceSource, this.config.elseSource, this.abstractRule));
  }


  /**
   * Each call asks the extendsRule provider for its value; nothing is stored on this object.
   */
  public final StaticSet getResult() {
    // The result comes from extendsRule, not from aggregateRule. The cast assumes extendsRule
    // yields a StaticSet; anything else throws ClassCastException here.
    return (StaticSet) this.extendsRule.get();
  }
}
