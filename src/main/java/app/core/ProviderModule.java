/*
 * Builds a graph of value providers in its constructor and exposes selected ones as a
 * BindingSnapshot, a root component and a fallback value. Each field is a factory wrapped by
 * Providers.wrap, whose arguments come from config, settings, the constructor parameters or fields
 * assigned earlier, so the order of assignments follows the order of dependencies. Many fields
 * feed SetFactory instances, each built from a list of entry providers and a list of collection
 * providers that mix settings providers with this module's own. A DelegatingProvider is handed out
 * before the root provider exists and receives it as delegate at the end, letting the root depend
 * on providers that themselves take the holder.
 */
package app.core;

import app.ui.Utils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"all"})
public final class ProviderModule extends BaseRequest {

  // Supplies providers read by many factories here, among them gotoProvider, dispatcher,
  // strictProvider and caseProvider.
  public final AppComponent config;
  // Supplies the settings entry and collection providers merged into each set, plus whileProvider,
  // resultSupplier and valuesProvider.
  public final RendererComponent3 settings;
  public final ValueProvider2 newProvider;
  public final ValueProvider2 firstProvider;
  public final ValueProvider2 secondProvider;
  public final ValueProvider2 thirdProvider;
  public final ValueProvider2 continueProvider;
  public final ValueProvider2 publicProvider;
  public final ValueProvider2 staticProvider;
  public final ValueProvider2 returnProvider;
  public final ValueProvider2 synchronizedProvider;
  public final ValueProvider2 superProvider;
  public final ValueProvider2 switchProvider;
  public final ValueProvider2 packageProvider;
  public final ValueProvider2 protectedProvider;
  public final ValueProvider2 implementsProvider;
  public final ValueProvider2 dispatcher;
  public final ValueProvider2 privateProvider;
  public final ValueProvider2 gotoProvider;
  public final ValueProvider2 conditionProvider;
  public final ValueProvider2 loopProvider;
  public final ValueProvider2 breakProvider;
  public final ValueProvider2 elseProvider;
  public final ValueProvider2 tryProvider;
  public final ValueProvider2 thisProvider;
  public final ValueProvider2 catchProvider;
  public final ValueProvider2 classProvider;
  public final ValueProvider2 constProvider;
  public final ValueProvider2 finalProvider;
  public final ValueProvider2 interfaceProvider;
  public final ValueProvider2 strictProvider;
  public final ValueProvider2 volatileProvider;
  // Passed to five factories before its delegate is set at the end of the constructor; getRoot
  // reads through it.
  public final DelegatingProvider holder;
  public final ValueProvider2 transientProvider;
  // Wraps requestWrapper and is shared by many factories below, including dispatcher,
  // caseProvider, elseProvider, thisProvider, breakProvider and importProvider.
  public final ResultProvider contextHolder;
  public final ValueProvider2 throwProvider;
  public final ValueProvider2 whileProvider;
  public final ValueProvider2 importProvider;
  public final ValueProvider2 nativeProvider;
  public final ValueProvider2 caseProvider;
  public final ValueProvider2 throwsProvider;
  public final ValueProvider2 defaultProvider;
  public final ValueProvider2 extendsProvider;
  public final ValueProvider2 finallyProvider;
  public final ValueProvider2 abstractProvider;
  public final ValueProvider2 instanceofProvider;

  // Every field must be assigned before the first factory that takes it, so moving a block changes
  // what later factories can be given.
  public ProviderModule(AppComponent config, RendererComponent3 settings, AdEventListener3 requestWrapper,
      ViewEvent callbackHolder, ServiceBundle bundle) {
    this.config = config;
    this.settings = settings;
    // One Utils instance is shared by conditionProvider, throwsProvider and packageEntry.
    final Utils fitAcBuilder = new Utils();
    this.contextHolder = new ResultProvider(requestWrapper);
    final ValueProvider2 settingsWhileProvider = settings.whileProvider;
    final DataProvider dataSource = config.dataSource;
    // dispatcher combines the settings whileProvider, contextHolder and config.dataSource;
    // conditionProvider and throwsProvider are both built over it.
    this.dispatcher = Providers.wrap(new ContextTaskFactory(settingsWhileProvider, this.contextHolder, dataSource, 1));
    // throwsProvider below uses an identical UtilsTaskFactory but is wrapped separately, so the
    // two are distinct providers.
    this.conditionProvider = Providers.wrap(new UtilsTaskFactory(fitAcBuilder, this.dispatcher, 1));
    final int defaultCapacity = SetFactory.BASE_SIZE;

    // Each ArrayList here and below is sized to exactly the number of providers then added; the
    // capacity is only a hint, so adding one more provider still works.
    List loopEntries = new ArrayList<>(1);
    List loopCollections = new ArrayList<>(2);
    loopCollections.add(settings.loopItemsProvider);
    loopCollections.add(settings.loopExtraItemsProvider);
    loopEntries.add(this.conditionProvider);
    final SetFactory loopSet = new SetFactory(loopEntries, loopCollections);
    // loopSet has conditionProvider as its only entry plus two settings collections; loopProvider
    // is read by getFallback and by configProvider.
    this.loopProvider = Providers.wrap(new ServiceFactory7(1, loopSet));

    // newProvider is paired with config.gotoProvider by seven factories: try, class, throw, super,
    // strict, static and finally.
    this.newProvider = Providers.wrap(Listeners.compositeListenerFactory);
    // tryProvider, classProvider and throwProvider get identical ServiceProviderFactory arguments
    // but are wrapped separately and go into the goto, const and import sets respectively.
    this.tryProvider = Providers.wrap(new ServiceProviderFactory(this.newProvider, config.gotoProvider, 0));
    // Both wrap requestWrapper; resultSupplier goes to elseProvider, thisProvider, breakProvider
    // and configProvider, and requestSupplier to caseProvider and urlRequestSupplier.
    final ResultSupplier2 resultSupplier = new ResultSupplier2(requestWrapper);
    final PageIconModule requestSupplier = new PageIconModule(requestWrapper);
    this.caseProvider = Providers.wrap(new CompositeFactory(config.strictProvider, config.volatileProvider,
        this.contextHolder, requestSupplier, settings.holder));

    // Both wrap callbackHolder with different kind numbers and are consumed only by elseProvider.
    final SetSupplier setSupplier = new SetSupplier(2, callbackHolder);
    final ServiceFactory7 serviceFactory = new ServiceFactory7(2, callbackHolder);
    final ContextProvider contextProvider = config.dispatcher;
    final CipherProvider executors = HpkeUtil.cipherProvider;
    // elseProvider feeds five entry factories below, each paired with executors, which place it in
    // the goto, const, native, default and strict sets.
    this.elseProvider = Providers.wrap(new AdEventHandlerFactory(contextProvider, config.gotoProvider, config.caseProvider,
        resultSupplier, this.contextHolder, settings.instanceofProvider, this.caseProvider, setSupplier, serviceFactory,
        config.continueProvider, settings.secondProvider, config.contextSupplier, settings.holder));

    final EventHandlerListenerFactory gotoEntry = new EventHandlerListenerFactory(this.elseProvider, executors, 0);
    List gotoEntries = new ArrayList<>(3);
    List gotoCollections = new ArrayList<>(2);
    gotoEntries.add(settings.gotoEntryProvider);
    gotoCollections.add(settings.gotoItemsProvider);
    gotoCollections.add(settings.gotoExtraItemsProvider);
    gotoEntries.add(this.tryProvider);
    gotoEntries.add(gotoEntry);
    final SetFactory gotoSet = new SetFactory(gotoEntries, gotoCollections);
    // gotoSet mixes one settings entry, tryProvider and gotoEntry with two settings collections;
    // extendsProvider is later built on the resulting gotoProvider.
    this.gotoProvider = Providers.wrap(new SetBackedSetFactory(gotoSet, 0));

    // thisProvider and breakProvider draw on the same config and request providers and are paired
    // by catchProvider, finalProvider, abstractProvider and volatileProvider.
    this.thisProvider = Providers.wrap(new ImpressionReporterFactory(config.dispatcher, config.indexProvider,
        config.interfaceProvider, resultSupplier, this.contextHolder, config.strictProvider, 0));
    this.breakProvider = Providers.wrap(new ProviderFactory8(config.dispatcher, config.indexProvider, resultSupplier,
        this.contextHolder, config.strictProvider, config.elseProvider, settings.newProvider, 0));
    this.catchProvider = Providers.wrap(new ServiceProvider7(this.thisProvider, executors, this.breakProvider, 0));
    this.classProvider = Providers.wrap(new ServiceProviderFactory(this.newProvider, config.gotoProvider, 0));

    final EventHandlerBridgeFactory constEntry = new EventHandlerBridgeFactory(this.elseProvider, executors, 0);
    List constEntries = new ArrayList<>(5);
    List constCollections = new ArrayList<>(2);
    constEntries.add(settings.constEntryProvider);
    constEntries.add(settings.constExtraEntryProvider);
    constCollections.add(settings.constItemsProvider);
    constCollections.add(settings.constExtraItemsProvider);
    constEntries.add(this.catchProvider);
    constEntries.add(this.classProvider);
    constEntries.add(constEntry);
    final SetFactory constSet = new SetFactory(constEntries, constCollections);
    // constSet has five entries, two from settings, plus two settings collections; constProvider
    // is the first value in each BindingSnapshot and also feeds protectedProvider.
    this.constProvider = Providers.wrap(new ComponentProvider2(constSet, 2));

    this.finalProvider = Providers.wrap(new ReportingListenerFactory(this.thisProvider, this.breakProvider, 0));
    this.superProvider = Providers.wrap(new CacheSupplier(this.newProvider, config.gotoProvider));
    this.throwProvider = Providers.wrap(new ServiceProviderFactory(this.newProvider, config.gotoProvider, 0));
    // whileProvider wraps VisibilityFactory.INSTANCE and is reused by whileEntry and rootProvider.
    this.whileProvider = Providers.wrap(VisibilityFactory.INSTANCE);

    final ProviderFactory6 whileEntry = new ProviderFactory6(this.whileProvider, executors, 2);
    List importEntries = new ArrayList<>(2);
    List importCollections = new ArrayList<>(1);
    importCollections.add(settings.importItemsProvider);
    importEntries.add(this.throwProvider);
    importEntries.add(whileEntry);
    final SetFactory importSet = new SetFactory(importEntries, importCollections);
    this.importProvider = Providers.wrap(new CloseEmitterFactory(importSet, this.contextHolder, 0));

    // importProvider is wrapped again as importPair, which is how the import set reaches the
    // native set.
    final PairProvider importPair = new PairProvider(this.importProvider);
    final ProviderFactory3 nativeEntry = new ProviderFactory3(this.elseProvider, executors, 0);
    List nativeEntries = new ArrayList<>(6);
    List nativeCollections = new ArrayList<>(2);
    nativeEntries.add(settings.nativeEntryProvider);
    nativeEntries.add(settings.nativeExtraEntryProvider);
    nativeCollections.add(settings.nativeItemsProvider);
    nativeCollections.add(settings.nativeExtraItemsProvider);
    nativeEntries.add(this.finalProvider);
    nativeEntries.add(this.superProvider);
    nativeEntries.add(importPair);
    nativeEntries.add(nativeEntry);
    final SetFactory nativeSet = new SetFactory(nativeEntries, nativeCollections);
    // nativeSet has six entries and two collections; nativeProvider is read by the snapshot and by
    // protectedProvider.
    this.nativeProvider = Providers.wrap(new SetProvider(nativeSet, 0));

    this.publicProvider = Providers.wrap(new MetadataFactory(this.contextHolder, config.volatileProvider, 0));
    final SwitchSupplier returnEntry = new SwitchSupplier(this.publicProvider, executors, 0);
    List returnEntries = new ArrayList<>(1);
    List returnCollections = new ArrayList<>(1);
    returnCollections.add(settings.returnItemsProvider);
    returnEntries.add(returnEntry);
    final SetFactory returnSet = new SetFactory(returnEntries, returnCollections);
    // returnSet's only entry is returnEntry, built over publicProvider with executors.
    this.returnProvider = Providers.wrap(new SetBackedSetFactory(returnSet, 1));

    this.staticProvider = Providers.wrap(new RewardListenerFactory(this.newProvider, config.gotoProvider, 1));
    List switchEntries = new ArrayList<>(1);
    List switchCollections = new ArrayList<>(1);
    switchCollections.add(settings.switchItemsProvider);
    switchEntries.add(this.staticProvider);
    final SetFactory switchSet = new SetFactory(switchEntries, switchCollections);
    // switchSet holds only staticProvider plus one settings collection; switchProvider goes into
    // both the snapshot and protectedProvider.
    this.switchProvider = Providers.wrap(new PaidListenersFactory(switchSet, 1));

    this.throwsProvider = Providers.wrap(new UtilsTaskFactory(fitAcBuilder, this.dispatcher, 1));
    final HandlerRelayFactory defaultEntry = new HandlerRelayFactory(this.elseProvider, executors, 0);
    List defaultEntries = new ArrayList<>(6);
    List defaultCollections = new ArrayList<>(3);
    defaultEntries.add(settings.defaultEntryProvider);
    defaultEntries.add(settings.defaultSecondEntryProvider);
    defaultEntries.add(settings.defaultThirdEntryProvider);
    defaultCollections.add(settings.defaultItemsProvider);
    defaultCollections.add(settings.defaultSecondItemsProvider);
    defaultCollections.add(settings.defaultThirdItemsProvider);
    defaultEntries.add(settings.defaultFourthEntryProvider);
    defaultEntries.add(this.throwsProvider);
    defaultEntries.add(defaultEntry);
    final SetFactory defaultSet = new SetFactory(defaultEntries, defaultCollections);
    // defaultSet takes four settings entries, throwsProvider and defaultEntry, with three settings
    // collections; defaultProvider feeds configProvider and the snapshot.
    this.defaultProvider = Providers.wrap(new SetSupplier(0, defaultSet));

    // Reads this.gotoProvider, so it must stay after gotoProvider's assignment; packageEntry
    // combines it with the shared Utils.
    this.extendsProvider = Providers.wrap(new SetBackedProviderFactory(this.gotoProvider, 0));
    final ProviderSupplier2 packageEntry = new ProviderSupplier2(fitAcBuilder, this.extendsProvider);
    this.finallyProvider = Providers.wrap(new VideoListenerFactory(this.newProvider, config.gotoProvider));
    List packageEntries = new ArrayList<>(2);
    List packageCollections = new ArrayList<>(1);
    packageCollections.add(settings.packageItemsProvider);
    packageEntries.add(packageEntry);
    packageEntries.add(this.finallyProvider);
    final SetFactory packageSet = new SetFactory(packageEntries, packageCollections);
    this.packageProvider = Providers.wrap(new VideoEmitterFactory(0, packageSet));

    // callbackSource wraps callbackHolder and is shared by the private chain, executorSupplier,
    // secondConfigProvider, the five holder factories and rootProvider.
    final HolderProvider callbackSource = new HolderProvider(callbackHolder);
    final PrivateEntrySource privateSource = new PrivateEntrySource(callbackSource);
    final PrivateEntryFactory privateEntry = new PrivateEntryFactory(privateSource, config.gotoProvider);
    List privateEntries = new ArrayList<>(1);
    List privateCollections = new ArrayList<>(1);
    privateCollections.add(settings.privateItemsProvider);
    privateEntries.add(privateEntry);
    final SetFactory privateSet = new SetFactory(privateEntries, privateCollections);
    this.privateProvider = Providers.wrap(new PrivateFactory(privateSet));

    this.abstractProvider = Providers.wrap(new ReporterListenerFactory(this.thisProvider, this.breakProvider, 0));
    List continueEntries = new ArrayList<>(1);
    List continueCollections = Collections.emptyList();
    continueEntries.add(this.abstractProvider);
    final SetFactory continueSet = new SetFactory(continueEntries, continueCollections);
    // continueSet has abstractProvider as its only entry and no collections, as volatileSet has
    // volatileProvider.
    this.continueProvider = Providers.wrap(new ReporterEmitterFactory(continueSet, 0));

    this.strictProvider = Providers.wrap(new CacheSupplier(this.newProvider, config.gotoProvider));
    final ServiceFactory8 strictEntry = new ServiceFactory8(this.elseProvider, executors, 1);
    List strictEntries = new ArrayList<>(2);
    List strictCollections = new ArrayList<>(1);
    strictCollections.add(this.settings.interfaceItemsProvider);
    strictEntries.add(this.strictProvider);
    strictEntries.add(strictEntry);
    final SetFactory strictSet = new SetFactory(strictEntries, strictCollections);
    // Not wrapped by Providers.wrap; it is used only as an argument of interfaceProvider, together
    // with volatileSet and config.caseProvider.
    final SetSupplier3 strictSupplier = new SetSupplier3(strictSet);

    this.volatileProvider = Providers.wrap(new StatsFactory(this.thisProvider, this.breakProvider));
    List volatileEntries = new ArrayList<>(1);
    List volatileCollections = Collections.emptyList();
    volatileEntries.add(this.volatileProvider);
    final SetFactory volatileSet = new SetFactory(volatileEntries, volatileCollections);
    this.interfaceProvider = Providers.wrap(new ScheduledAdTaskFactory(strictSupplier, volatileSet,
        this.config.caseProvider, 0));

    // nameProvider is shared by urlRequestSupplier and by the instanceof, synchronized and first
    // factories.
    final NameProvider nameProvider = new NameProvider(requestWrapper);
    final UrlRequestSupplier urlRequestSupplier = new UrlRequestSupplier(this.contextHolder, nameProvider,
        this.settings.nativeProvider, requestSupplier, this.settings.requestProvider);
    List requestEntries = new ArrayList<>(1);
    List requestCollections = new ArrayList<>(1);
    requestCollections.add(this.settings.requestItemsProvider);
    requestEntries.add(this.settings.requestEntryProvider);
    final SetFactory requestSet = new SetFactory(requestEntries, requestCollections);
    final RequestEntries requestEntrySource = new RequestEntries(requestSet);
    // Gathers the request-side suppliers, loopProvider and defaultProvider, and is consumed only
    // by rootProvider.
    final ConfigProvider configProvider = new ConfigProvider(resultSupplier, this.contextHolder, this.loopProvider,
        this.defaultProvider, this.settings.configSource, urlRequestSupplier, this.newProvider, requestEntrySource);

    final SecondarySource stringListener = new SecondarySource(bundle);
    final ValueSupplier4 valueSupplier = new ValueSupplier4(bundle);
    final ValueSupplier5 secondValueSupplier = new ValueSupplier5(bundle);
    this.protectedProvider = Providers.wrap(new ProtectedFactory(stringListener, valueSupplier,
        secondValueSupplier, this.nativeProvider, this.constProvider, this.switchProvider, this.settings.whileProvider,
        this.contextHolder, this.config.dataProvider, this.settings.resultSupplier));
    // protectedProvider takes the native, const and switch providers, so through protectedEntry
    // those sets also reach rootProvider.
    final ClassFactory protectedEntry = new ClassFactory(bundle, this.protectedProvider);

    this.transientProvider = Providers.wrap(new ContinueFactory(this.contextHolder, 1));
    final BundleSupplier bundleSupplier = new BundleSupplier(2, bundle);
    final TemplateProvider templateProvider = new TemplateProvider(1, bundle);
    final ExecutorSupplier executorSupplier = new ExecutorSupplier(callbackSource);
    // Built from callbackSource through executorSupplier and used by both secondConfigProvider and
    // rootProvider.
    this.implementsProvider = Providers.wrap(new ImplementsFactory(executorSupplier, 1));
    final ConfigProvider2 secondConfigProvider = new ConfigProvider2(this.config.valueSource,
        this.settings.resultSupplier, this.transientProvider, callbackSource, bundleSupplier, templateProvider,
        this.config.gotoProvider, this.implementsProvider);

    // Created empty so the five factories below can hold it before rootProvider exists;
    // rootProvider takes the providers those factories yield, so without this indirection the two
    // would need each other first.
    this.holder = new DelegatingProvider();
    this.instanceofProvider = Providers.wrap(new InstanceofFactory(nameProvider, this.holder, callbackSource));
    this.synchronizedProvider = Providers.wrap(new SynchronizedFactory(nameProvider, this.holder, callbackSource));
    this.firstProvider = Providers.wrap(new FirstFactory(nameProvider, this.holder, callbackSource));
    this.secondProvider = Providers.wrap(new SecondFactory(this.holder, callbackSource, 1));
    this.thirdProvider = Providers.wrap(new ThirdFactory(this.config.dispatcher, callbackSource,
        secondConfigProvider, this.holder, 1));

    final ContextStoreFactory mapSupplier = new ContextStoreFactory(this.config.dispatcher, this.settings.resultSupplier);
    // Built last because it depends on much of the graph, including configProvider,
    // protectedEntry, secondConfigProvider and the five holder providers.
    final ValueProvider2 rootProvider = Providers.wrap(new RootFactory(configProvider, this.config.gotoProvider,
        callbackSource, protectedEntry, secondConfigProvider, this.transientProvider, this.settings.renderConfig,
        this.instanceofProvider, this.synchronizedProvider, this.firstProvider, this.secondProvider,
        this.thirdProvider, mapSupplier, this.config.continueProvider, this.config.dataProvider,
        this.config.dispatcher, this.implementsProvider, this.whileProvider, this.config.extraProvider));
    // the delegate may only be set once
    if (this.holder.delegate != null) {
      throw new IllegalStateException();
    }
    // Closes the cycle; from here getRoot reaches rootProvider through holder.
    this.holder.delegate = rootProvider;
  }

  // Calls get on ten providers at call time, nine from this module and one from settings, and
  // passes the values to BindingSnapshot in a fixed order.
  public final BindingSnapshot buildSnapshot() {
    return new BindingSnapshot((PendingSetProvider) this.constProvider.get(),
        (ListenerSetBase) this.switchProvider.get(),
        (NativeValues) this.nativeProvider.get(),
        (ReadyListenerSet) this.gotoProvider.get(),
        (DefaultValues) this.defaultProvider.get(),
        (SettingsValues) this.settings.valuesProvider.get(),
        (PackageValues) this.packageProvider.get(),
        (PrivateValues) this.privateProvider.get(),
        (ContinueValues) this.continueProvider.get(),
        (InterfaceValues) this.interfaceProvider.get());
  }

  // Same ten providers in the same order as buildSnapshot.
  public final BindingSnapshot buildBindings() {
    return new BindingSnapshot((PendingSetProvider) this.constProvider.get(),
        (ListenerSetBase) this.switchProvider.get(),
        (NativeValues) this.nativeProvider.get(),
        (ReadyListenerSet) this.gotoProvider.get(),
        (DefaultValues) this.defaultProvider.get(),
        (SettingsValues) this.settings.valuesProvider.get(),
        (PackageValues) this.packageProvider.get(),
        (PrivateValues) this.privateProvider.get(),
        (ContinueValues) this.continueProvider.get(),
        (InterfaceValues) this.interfaceProvider.get());
  }

  // The cast expects holder's value to be a RootComponent; any other type throws
  // ClassCastException.
  public final RootComponent getRoot() {
    return (RootComponent) this.holder.get();
  }

  // Returns loopProvider's value, the provider built over conditionProvider and the two loop
  // collections.
  public final FallbackValue getFallback() {
    return (FallbackValue) this.loopProvider.get();
  }

}
