/*
 * The constructor wires one request's object graph from two components, the request's event
 * listener, a subscription factory and a format config. Each provider field is built from
 * factories fed by those inputs and by providers assigned above it. Many listener providers are
 * merged into sets through SetFactory, which takes two provider lists. The getters return what one
 * provider yields, while getSecondaryConfig builds an AppOpenAdPresenter by hand from the request,
 * both components and several providers. Each factory gets its inputs when it is constructed, so a
 * field must be assigned before any line that passes it on.
 */
package app.core;

import android.content.Context;

import app.ui.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

// Builds and caches the providers of one ad request's object graph.
public final class GrammarRules extends BaseSettingsStore {
    /**
     * Source of providers such as the app module, executors, version and user agent.
     * getSecondaryConfig also reads its adCacheProvider and trackerProvider to build the Metadata.
     */
    public final AppComponent appComponent;
    /**
     * Second source of providers and listener groups. getSecondaryConfig also reads its
     * contextHolder, nativeProvider, adUnitIdProvider, requestLoggerProvider and loopProvider.
     */
    public final AppComponent3 component;
    /**
     * One Utils per instance, shared by listProvider, utilsListenerProvider and utilsRelayFactory.
     */
    public final Utils utils;
    /**
     * The request's event listener. getSecondaryConfig reads its config, handler and listener
     * fields and getAdData(). The constructor builds executors, requestInfoFactory and
     * requestIdFactory from it.
     */
    public final AdEventListener3 requestWrapper;
    /**
     * getSecondaryConfig reads its scheduler, registry and active subscriptions. The constructor
     * also passes it to many listener and observer factories.
     */
    public final SubscriptionFactory observer;
    /**
     * Only its format field is read, and it becomes the presenter's format argument.
     */
    public final RenderCallback config;
    /**
     * Created per instance and handed only to the factory behind stateTrackerProvider.
     */
    public final StateHolder holder;
    /**
     * Built once from the request's event listener and passed to fourteen factory constructions
     * below, so they all share this instance.
     */
    public final ResultProvider executors;
    public final ValueProvider2 lazyProvider;
    public final ValueProvider2 listProvider;
    public final ValueProvider2 sourceProvider;
    public final ValueProvider2 indexProvider;
    public final ValueProvider2 loaderProvider;
    public final ValueProvider2 loadedAdProvider;
    public final ValueProvider2 resolvedAdProvider;
    public final ValueProvider2 adLoaderProvider;
    public final ValueProvider2 loadListenerProvider;
    public final ValueProvider2 clickEmitterProvider;
    public final ValueProvider2 compositeListenerProvider;
    public final ValueProvider2 compositeClickListenerProvider;
    public final ValueProvider2 signalsProvider;
    public final ValueProvider2 adEventHandlerProvider;
    public final ValueProvider2 impressionReporterProvider;
    public final ValueProvider2 clickReporterProvider;
    public final ValueProvider2 reportingListenerProvider;
    public final ValueProvider2 adOpenedListenerProvider;
    public final ValueProvider2 adClosedListenerProvider;
    public final ValueProvider2 closeEmitterProvider;
    public final ValueProvider2 loadFailureListenerProvider;
    public final ValueProvider2 screenStateProvider;
    public final ValueProvider2 impressionEmitterProvider;
    public final ValueProvider2 screenImpressionTrackerProvider;
    public final ValueProvider2 visibilityMonitorProvider;
    public final ValueProvider2 adListenerEmitterProvider;
    public final ValueProvider2 adEventReporterProvider;
    public final ValueProvider2 adLeftAppListenerProvider;
    public final ValueProvider2 adEventEmitterProvider;
    public final ValueProvider2 appEventListenerProvider;
    public final ValueProvider2 appEventEmitterProvider;
    public final ValueProvider2 rewardListenerProvider;
    public final ValueProvider2 rewardEmitterProvider;
    public final ValueProvider2 utilsListenerProvider;
    public final ValueProvider2 tagSetHolderProvider;
    public final ValueProvider2 eventRelayProvider;
    public final ValueProvider2 videoListenerProvider;
    public final ValueProvider2 videoEmitterProvider;
    public final ValueProvider2 configEmitterProvider;
    public final ValueProvider2 reporterListenerProvider;
    public final ValueProvider2 reporterEmitterProvider;
    public final ValueProvider2 adShownListenerProvider;
    public final ValueProvider2 shownStateControllerProvider;
    public final ValueProvider2 failureReporterProvider;
    public final ValueProvider2 scheduledAdTaskProvider;
    public final ValueProvider2 loadCompleteListenerProvider;
    public final ValueProvider2 loadTaskProvider;
    public final ValueProvider2 counterProvider;
    public final ValueProvider2 stateTrackerProvider;
    public final ValueProvider2 resumeEmitterProvider;
    public final ValueProvider2 delegateHolderProvider;
    public final ValueProvider2 clickRelayProvider;
    public final ValueProvider2 outcomeRelayProvider;
    public final ValueProvider2 adInfoProvider;

    /**
     * Assembles the presenter on each call from fresh provider reads, so it is the one entry point
     * here that does not return a stored provider's value. It first builds AdServices from request
     * data and the click and tag sets. It then builds Metadata and a screen listener group. All
     * eight presenter arguments come from the fields of this class.
     */
    @Override
    public final AppOpenAdPresenter getSecondaryConfig() {
        // The request's config is cast to KeyState and must not be null. It is read again below
        // for the Metadata, with a second null check.
        KeyState keyState = (KeyState) this.requestWrapper.config;
        Checks.checkNotNull(keyState);
        // The handler is read and checked twice as a RequestSpec: once for AdServices directly and
        // once inside AdInfo2.
        RequestSpec adResponse = (RequestSpec) this.requestWrapper.handler;
        Checks.checkNotNull(adResponse);
        SetWrapper clickEmitter = (SetWrapper) clickEmitterProvider.get();
        TagSetHolder tagSetHolder = (TagSetHolder) tagSetHolderProvider.get();
        ParentAttachable requestParams = this.component.contextHolder.samplingPolicy;
        RequestSpec infoResponse = (RequestSpec) this.requestWrapper.handler;
        Checks.checkNotNull(infoResponse);
        String listener = (String) this.requestWrapper.listener;
        RequestTracker2 requestTracker = (RequestTracker2) this.component.nativeProvider.get();
        MediaDescription adData = this.requestWrapper.getAdData();
        String adUnitId = (String) this.component.adUnitIdProvider.get();
        // AdInfo2 combines the handler, the listener string, the native request tracker, the ad
        // data and the ad unit id from the component.
        AdInfo2 adInfo = new AdInfo2(infoResponse, listener, requestTracker, adData, adUnitId);
        CompositeListener compositeListener = (CompositeListener) compositeListenerProvider.get();
        int sizeHint = ListenerSet.sizeHint;
        // The click set holds the context holder's listeners plus one AdRequest that pairs the
        // request logger with the cached executor. The executor is null-checked before it is
        // paired.
        SetBuilder clickListeners = new SetBuilder(2);
        clickListeners.addAll(this.component.contextHolder.listeners);
        RequestLogger requestLogger = (RequestLogger) this.component.requestLoggerProvider.get();
        AdFormat2 cachedExecutor = ThreadPools.cachedExecutor;
        Checks.checkNotNull(cachedExecutor);
        clickListeners.insert(new AdRequest(requestLogger, cachedExecutor));
        FixedSet clickSet = clickListeners.build();
        ErrorSource clickListenerGroup = new ErrorSource(clickSet);
        // AdServices takes eight parts: config, handler, click emitter, tag set holder, sampling
        // policy, ad info, composite listener and the click listener group.
        AdServices adServices = new AdServices(keyState, adResponse, clickEmitter, tagSetHolder, requestParams, adInfo,
                compositeListener, clickListenerGroup);
        Context context = (Context) this.component.loopProvider.get();
        AdWebContract scheduler = (AdWebContract) observer.scheduler;
        int format = config.format;
        AdCache adCache = (AdCache) this.appComponent.adCacheProvider.get();
        KeyState metadataKeyState = (KeyState) this.requestWrapper.config;
        Checks.checkNotNull(metadataKeyState);
        Tracker tracker = (Tracker) this.appComponent.trackerProvider.get();
        // Metadata is built from the app cache, the second config read and the app tracker.
        Metadata metadata = new Metadata(adCache, metadataKeyState, tracker);
        ContextInitializer registry = observer.registry;
        Checks.checkNotNull(registry);
        SetBuilder screenListeners = new SetBuilder(3);
        // The screen set starts with whatever subscriptions the observer returns for the current
        // screen impression tracker. That value must be non-null before it is added.
        Set activeSubscriptions = observer.activeSubscriptions((ScreenImpressionTracker) screenImpressionTrackerProvider.get());
        Checks.checkNotNull(activeSubscriptions);
        screenListeners.addAll(activeSubscriptions);
        WebViewSession visibilityMonitor = (WebViewSession) visibilityMonitorProvider.get();
        AdFormat2 mainExecutor = ThreadPools.mainExecutor;
        // The visibility monitor and the shown-state controller are each paired with the main
        // executor in their own AdRequest, giving the screen set two extra entries after the
        // subscriptions.
        screenListeners.insert(new AdRequest(visibilityMonitor, mainExecutor));
        ShownStateController shownStateController = (ShownStateController) shownStateControllerProvider.get();
        screenListeners.insert(new AdRequest(shownStateController, mainExecutor));
        FixedSet screenSet = screenListeners.build();
        ShowEventDispatcher screenListenerGroup = new ShowEventDispatcher(screenSet);
        ScheduledAdTask scheduledAdTask = (ScheduledAdTask) scheduledAdTaskProvider.get();
        return new AppOpenAdPresenter(adServices, context, scheduler, format, metadata, registry, screenListenerGroup,
                scheduledAdTask);
    }

    /**
     * Returns what adInfoProvider yields. That provider is assigned last in the constructor, from
     * the video emitter and the outcome relay.
     */
    @Override
    public final AdInfo getPrimaryConfig() {
        return (AdInfo) adInfoProvider.get();
    }

    /**
     * Returns what delegateHolderProvider yields. Its factory takes seventeen providers, so the
     * getter touches most of the graph.
     */
    public final DelegateHolder2 getEntryRule() {
        return (DelegateHolder2) delegateHolderProvider.get();
    }

    /**
     * Returns the impression emitter. Its SetFactory holds seven single providers and three group
     * providers.
     */
    @Override
    public final StaticSet getSwitchRule() {
        return (StaticSet) impressionEmitterProvider.get();
    }

    /**
     * All fields are final and assigned here in dependency order. Reordering assignments so that a
     * provider is passed on before it is set would hand a factory an unset field.
     */
    public GrammarRules(
            AppComponent appComponent,
            AppComponent3 component,
            AdEventListener3 adEventListener,
            SubscriptionFactory subscriptionFactory,
            RenderCallback formatConfig) {
        this.appComponent = appComponent;
        this.component = component;
        this.utils = new Utils();
        this.requestWrapper = adEventListener;
        this.observer = subscriptionFactory;
        this.config = formatConfig;
        this.holder = new StateHolder();
        new Initializer();
        // Built before every provider below because most factories take it as an argument.
        this.executors = new ResultProvider(adEventListener);
        EventQueue eventQueue = appComponent.eventQueue;
        // lazyProvider combines the component's loop provider, executors and the app event queue.
        // listProvider and utilsListenerProvider are built on it, so it must come first.
        this.lazyProvider =
                Providers.of(
                        new ContextTaskFactory(
                                component.loopProvider, this.executors, eventQueue, 1));
        this.listProvider =
                Providers.of(
                        new UtilsTaskFactory(
                                this.utils, this.lazyProvider, 1));
        this.sourceProvider =
                Providers.of(
                        new ClockFactory(appComponent.clockProvider, 0));
        this.indexProvider =
                Providers.of(
                        new ValueFactory(1, this.executors));
        // CurveMath.UNIT_HELPER is passed straight into the loader factory alongside the device
        // module and indexProvider.
        ObjectFactory5 objectFactory5 = CurveMath.UNIT_HELPER;
        this.loaderProvider =
                Providers.of(
                        new AdLoaderFactory(
                                this.executors,
                                appComponent.deviceModule,
                                this.indexProvider,
                                objectFactory5));
        // loadedAdProvider and resolvedAdProvider both build on loaderProvider. The resolved one
        // also takes sourceProvider and the system clock.
        this.loadedAdProvider =
                Providers.of(
                        new ServiceFactory(
                                appComponent.appModule, this.loaderProvider, 0));
        Clock resolverFactory = Clocks.SYSTEM;
        this.resolvedAdProvider =
                Providers.of(
                        new ResolvedAdFactory(
                                this.loaderProvider,
                                this.sourceProvider,
                                resolverFactory,
                                0));
        // adLoaderProvider joins the source, loaded and resolved providers with the app executor
        // and scheduler. loadListenerProvider, loadFailureListenerProvider,
        // loadCompleteListenerProvider and delegateHolderProvider all read it.
        this.adLoaderProvider =
                Providers.of(
                        new RouteFactory(
                                this.sourceProvider,
                                this.loadedAdProvider,
                                appComponent.executorProvider,
                                this.resolvedAdProvider,
                                appComponent.schedulerProvider));
        // This one cipher provider is passed to many factories below, from the load listener
        // through the handler task factory.
        CipherProvider cipherProvider = HpkeUtil.cipherProvider;
        this.loadListenerProvider =
                Providers.of(
                        new LoadListenerFactory(
                                this.adLoaderProvider, cipherProvider, this.indexProvider, 0));
        int defaultSize = SetFactory.BASE_SIZE;
        // SetFactory takes two lists. The adds below alternate between them, so check the list
        // name before moving a line. Here clickProviders ends with only listProvider and
        // clickGroupProviders with three entries, matching the capacities 1 and 3.
        List clickProviders = new ArrayList<>(1);
        List clickGroupProviders = new ArrayList<>(3);
        clickGroupProviders.add(component.clickListenersProvider);
        clickGroupProviders.add(component.clickHandlersProvider);
        clickProviders.add(this.listProvider);
        clickGroupProviders.add(this.loadListenerProvider);
        SetFactory clickSet = new SetFactory(clickProviders, clickGroupProviders);
        // The click emitter is read by getSecondaryConfig and is also wrapped again by
        // clickRelayProvider near the end of the constructor.
        this.clickEmitterProvider = Providers.of(new ServiceFactory7(1, clickSet));
        // Seven listener providers below are built on this composite listener provider, and
        // getSecondaryConfig reads it as well.
        this.compositeListenerProvider = Providers.of(Listeners.compositeListenerFactory);
        // The same factory class with the same arguments also builds adClosedListenerProvider and
        // adLeftAppListenerProvider. Each is its own provider.
        this.compositeClickListenerProvider =
                Providers.of(
                        new ServiceProviderFactory(this.compositeListenerProvider, appComponent.executorProvider, 0));
        // These two are plain factories, not wrapped by Providers.of. requestInfoFactory goes to
        // the event handler and to both reporters.
        ResultSupplier2 requestInfoFactory = new ResultSupplier2(adEventListener);
        // requestIdFactory is passed only to the signals factory.
        PageIconModule requestIdFactory = new PageIconModule(adEventListener);
        this.signalsProvider =
                Providers.of(
                        new CompositeFactory(
                                appComponent.versionProvider,
                                appComponent.buildInfoProvider,
                                this.executors,
                                requestIdFactory, component.adConfigProvider));
        // listenerBinding goes only to the event handler factory. observerBindingFactory goes
        // there and to screenStateProvider.
        ProviderSupplier listenerBinding =
                new ProviderSupplier(
                        3, subscriptionFactory);
        WrappedSupplier observerBindingFactory =
                new WrappedSupplier(
                        subscriptionFactory);
        // The event handler takes thirteen inputs. Five unwrapped factories read it later: the
        // listener, controller, bridge, relay and task factories that each pair it with the cipher
        // provider.
        this.adEventHandlerProvider =
                Providers.of(new AdEventHandlerFactory(
                        appComponent.appModule,
                        appComponent.executorProvider,
                        appComponent.scheduledExecutorProvider,
                        requestInfoFactory,
                        this.executors,
                        component.optionsProvider, this.signalsProvider,
                        listenerBinding,
                        observerBindingFactory,
                        appComponent.userAgentProvider,
                        component.flagsProvider,
                        appComponent.listenerBinding, component.adConfigProvider));
        // Left unwrapped, and added to the ad listener set further down.
        EventHandlerListenerFactory eventHandlerListenerFactory =
                new EventHandlerListenerFactory(
                        this.adEventHandlerProvider, cipherProvider, 0);
        // The impression and click reporters each feed four later providers: reportingListener,
        // adEventReporter, reporterListener and failureReporter.
        this.impressionReporterProvider =
                Providers.of(
                        new ImpressionReporterFactory(
                                appComponent.appModule,
                                appComponent.settingsProvider,
                                appComponent.adCacheProvider,
                                requestInfoFactory, this.executors,
                                appComponent.versionProvider,
                                0));
        this.clickReporterProvider =
                Providers.of(
                        new ProviderFactory8(
                                appComponent.appModule,
                                appComponent.settingsProvider,
                                requestInfoFactory,
                                this.executors,
                                appComponent.versionProvider,
                                appComponent.trackerProvider,
                                component.requestProvider,
                                0));
        this.reportingListenerProvider =
                Providers.of(
                        new ReportingListenerFactory(
                                this.impressionReporterProvider,
                                this.clickReporterProvider,
                                0));
        // adShownListenerProvider is built by the same CacheSupplier with the same two arguments,
        // yet remains a separate provider.
        this.adOpenedListenerProvider =
                Providers.of(new CacheSupplier(
                        this.compositeListenerProvider, appComponent.executorProvider));
        this.adClosedListenerProvider =
                Providers.of(new ServiceProviderFactory(
                        this.compositeListenerProvider, appComponent.executorProvider, 0));
        // The close set has one single provider (adClosedListenerProvider) and one group from the
        // component. The close emitter wraps it with executors.
        List closeProviders = new ArrayList<>(1);
        List closeGroupProviders = new ArrayList<>(1);
        closeGroupProviders.add(component.closeListenersProvider);
        closeProviders.add(this.adClosedListenerProvider);
        SetFactory closeSet = new SetFactory(closeProviders, closeGroupProviders);
        this.closeEmitterProvider =
                Providers.of(new CloseEmitterFactory(
                        closeSet, this.executors, 0));
        // This pair factory around the close emitter becomes an entry in the impression set.
        PairProvider closeListenerFactory =
                new PairProvider(
                        this.closeEmitterProvider);
        // ControllerFactory here takes the event handler. It is used again for
        // shownStateControllerProvider with the app module, ad config and 4, and the two results
        // are unrelated.
        ControllerFactory handlerControllerFactory =
                new ControllerFactory(
                        this.adEventHandlerProvider, cipherProvider, 0);
        // Unlike the load listener, this one is added to the impression group list rather than the
        // single list.
        this.loadFailureListenerProvider =
                Providers.of(
                        new LoadFailureListenerFactory(
                                this.adLoaderProvider, cipherProvider, this.indexProvider, 0));
        DigestProvider hashProvider = HpkeUtil.hashProvider;
        // screenStateProvider is read by three unwrapped factories: screenStateListenerFactory,
        // screenObserverFactory and screenStateBinding.
        this.screenStateProvider =
                Providers.of(
                        new ContextProvider4(
                                appComponent.appModule, observerBindingFactory,
                                this.executors, appComponent.deviceModule, hashProvider));
        ScreenStateListenerFactory screenStateListenerFactory =
                new ScreenStateListenerFactory(
                        subscriptionFactory, this.screenStateProvider);
        // The capacities match the adds below: seven single providers (two from the component,
        // reporting, opened, close pair, handler controller, screen state) and three groups (two
        // from the component, load failure).
        List impressionProviders = new ArrayList<>(7);
        List impressionGroupProviders = new ArrayList<>(3);
        impressionProviders.add(component.impressionListenersProvider);
        impressionProviders.add(component.impressionObserversProvider);
        impressionGroupProviders.add(component.impressionListenerGroupsProvider);
        impressionGroupProviders.add(component.impressionObserverGroupsProvider);
        impressionProviders.add(this.reportingListenerProvider);
        impressionProviders.add(this.adOpenedListenerProvider);
        impressionProviders.add(closeListenerFactory);
        impressionProviders.add(handlerControllerFactory);
        impressionGroupProviders.add(this.loadFailureListenerProvider);
        impressionProviders.add(screenStateListenerFactory);
        SetFactory impressionSet = new SetFactory(impressionProviders, impressionGroupProviders);
        // impressionEmitterProvider is read by getSwitchRule and by the screen impression tracker
        // factory right below.
        this.impressionEmitterProvider =
                Providers.of(
                        new SetProvider(
                                impressionSet, 0));
        // Four tracker factories read the screen impression tracker later (listener, observer,
        // task, callback), and getSecondaryConfig reads it too.
        this.screenImpressionTrackerProvider =
                Providers.of(
                        new ScreenImpressionTrackerFactory(
                                this.impressionEmitterProvider,
                                this.executors,
                                appComponent.scheduledExecutorProvider,
                                cipherProvider,
                                1));
        TrackerListenerFactory trackerListenerFactory =
                new TrackerListenerFactory(
                        subscriptionFactory,
                        this.screenImpressionTrackerProvider,
                        1);
        AdapterFactory visibilityConfigFactory =
                new AdapterFactory(
                        appComponent.appModule,
                        component.formatModule);
        SetupFactory visibilityObserverFactory =
                new SetupFactory(
                        subscriptionFactory);
        // The visibility monitor is built from two unwrapped factories plus the app module, main
        // handler and hash provider. It is read by visibilityListenerFactory and by
        // getSecondaryConfig.
        this.visibilityMonitorProvider =
                Providers.of(
                        new WebViewProvider(
                                visibilityConfigFactory,
                                appComponent.appModule,
                                appComponent.mainHandlerProvider,
                                visibilityObserverFactory,
                                hashProvider));
        VisibilityListenerFactory visibilityListenerFactory =
                new VisibilityListenerFactory(
                        subscriptionFactory,
                        this.visibilityMonitorProvider,
                        0);
        // Here there are four single providers (component listeners, composite click, event
        // handler listener, visibility listener) and three groups (two from the component, tracker
        // listener).
        List adListenerProviders = new ArrayList<>(4);
        List adListenerGroupProviders = new ArrayList<>(3);
        adListenerProviders.add(component.adListenersProvider);
        adListenerGroupProviders.add(component.adListenerGroupsProvider);
        adListenerGroupProviders.add(component.adListenerExtrasProvider);
        adListenerProviders.add(this.compositeClickListenerProvider);
        adListenerProviders.add(eventHandlerListenerFactory);
        adListenerGroupProviders.add(trackerListenerFactory);
        adListenerProviders.add(visibilityListenerFactory);
        SetFactory adListenerSet = new SetFactory(adListenerProviders, adListenerGroupProviders);
        // adListenerEmitterProvider is read by eventRelayProvider and delegateHolderProvider.
        this.adListenerEmitterProvider =
                Providers.of(new SetBackedSetFactory(
                        adListenerSet, 0));
        this.adEventReporterProvider =
                Providers.of(
                        new ServiceProvider7(
                                this.impressionReporterProvider,
                                cipherProvider,
                                this.clickReporterProvider,
                                0));
        this.adLeftAppListenerProvider =
                Providers.of(
                        new ServiceProviderFactory(
                                this.compositeListenerProvider,
                                appComponent.executorProvider, 0));
        EventHandlerBridgeFactory eventHandlerBridgeFactory =
                new EventHandlerBridgeFactory(
                        this.adEventHandlerProvider,
                        cipherProvider, 0);
        // Here there are five single providers (two from the component, event reporter, left-app
        // listener, handler bridge) and two component groups.
        List adEventProviders = new ArrayList<>(5);
        List adEventGroupProviders = new ArrayList<>(2);
        adEventProviders.add(component.adEventListenersProvider);
        adEventProviders.add(component.adEventObserversProvider);
        adEventGroupProviders.add(component.adEventListenerGroupsProvider);
        adEventGroupProviders.add(component.adEventObserverGroupsProvider);
        adEventProviders.add(this.adEventReporterProvider);
        adEventProviders.add(this.adLeftAppListenerProvider);
        adEventProviders.add(eventHandlerBridgeFactory);
        SetFactory adEventSet = new SetFactory(adEventProviders, adEventGroupProviders);
        // Reusing the name of another provider's factory does not share state. Every Providers.of
        // call below yields a separate provider.
        this.adEventEmitterProvider = Providers.of(new ComponentProvider2(adEventSet, 2));
        this.appEventListenerProvider = Providers.of(new AppEventListenerFactory(this.executors, appComponent.buildInfoProvider, 0));
        // SwitchSupplier is used again later with a subscription factory and screenStateProvider,
        // and this instance shares nothing with it.
        SwitchSupplier appEventBinding = new SwitchSupplier(this.appEventListenerProvider, cipherProvider, 0);
        List appEventProviders = new ArrayList<>(1);
        List appEventGroupProviders = new ArrayList<>(1);
        appEventGroupProviders.add(component.appEventListenersProvider);
        appEventProviders.add(appEventBinding);
        SetFactory appEventSet = new SetFactory(appEventProviders, appEventGroupProviders);
        // SetBackedSetFactory also backs adListenerEmitterProvider. These are two distinct
        // providers over different sets.
        this.appEventEmitterProvider = Providers.of(new SetBackedSetFactory(appEventSet, 1));
        this.rewardListenerProvider = Providers.of(new RewardListenerFactory(this.compositeListenerProvider, appComponent.executorProvider, 1));
        List rewardProviders = new ArrayList<>(1);
        List rewardGroupProviders = new ArrayList<>(1);
        rewardGroupProviders.add(component.rewardListenersProvider);
        rewardProviders.add(this.rewardListenerProvider);
        SetFactory rewardSet = new SetFactory(rewardProviders, rewardGroupProviders);
        this.rewardEmitterProvider = Providers.of(new RewardEmitterFactory(rewardSet, 1));
        this.utilsListenerProvider = Providers.of(new DispatcherFullScreenModule(this.utils, this.lazyProvider, 1));
        HandlerRelayFactory handlerRelayFactory = new HandlerRelayFactory(this.adEventHandlerProvider, cipherProvider, 0);
        ScreenObserverFactory screenObserverFactory = new ScreenObserverFactory(subscriptionFactory, this.screenStateProvider);
        ContextInfoSource deviceListenerFactory =
                new ContextInfoSource(component.loopProvider, appComponent.deviceModule, this.executors, component.formatModule);
        // Eight single providers (four from the component, utils listener, handler relay, screen
        // observer, device listener) and three component groups, matching the capacities.
        List tagProviders = new ArrayList<>(8);
        List tagGroupProviders = new ArrayList<>(3);
        tagProviders.add(component.tagListenersProvider);
        tagProviders.add(component.tagObserversProvider);
        tagProviders.add(component.tagHandlersProvider);
        tagGroupProviders.add(component.tagListenerGroupsProvider);
        tagGroupProviders.add(component.tagObserverGroupsProvider);
        tagGroupProviders.add(component.tagHandlerGroupsProvider);
        tagProviders.add(component.tagCallbacksProvider);
        tagProviders.add(this.utilsListenerProvider);
        tagProviders.add(handlerRelayFactory);
        tagProviders.add(screenObserverFactory);
        tagProviders.add(deviceListenerFactory);
        SetFactory tagSet = new SetFactory(tagProviders, tagGroupProviders);
        // The resulting tag set holder is read only by getSecondaryConfig.
        this.tagSetHolderProvider = Providers.of(new SetSupplier(0, tagSet));
        // eventRelayProvider wraps the ad listener emitter, and utilsRelayFactory joins it with
        // utils to become the first single entry of the video set.
        this.eventRelayProvider = Providers.of(new SetBackedProviderFactory(this.adListenerEmitterProvider, 0));
        ProviderSupplier2 utilsRelayFactory = new ProviderSupplier2(this.utils, this.eventRelayProvider);
        this.videoListenerProvider = Providers.of(new VideoListenerFactory(this.compositeListenerProvider, appComponent.executorProvider));
        SwitchSupplier screenStateBinding = new SwitchSupplier(subscriptionFactory, this.screenStateProvider);
        // The video set has three single providers (utils relay, video listener, screen state
        // binding) and one component group.
        List videoProviders = new ArrayList<>(3);
        List videoGroupProviders = new ArrayList<>(1);
        videoGroupProviders.add(component.videoListenersProvider);
        videoProviders.add(utilsRelayFactory);
        videoProviders.add(this.videoListenerProvider);
        videoProviders.add(screenStateBinding);
        SetFactory videoSet = new SetFactory(videoProviders, videoGroupProviders);
        this.videoEmitterProvider = Providers.of(new VideoEmitterFactory(0, videoSet));
        // Collections.emptyList() is immutable. Adding to this list would throw
        // UnsupportedOperationException, so a single config provider needs a new ArrayList here
        // first.
        List configProviders = Collections.emptyList();
        List configGroupProviders = new ArrayList<>(1);
        configGroupProviders.add(component.configListenersProvider);
        SetFactory configSet = new SetFactory(configProviders, configGroupProviders);
        this.configEmitterProvider = Providers.of(new MapSupplier(configSet));
        this.reporterListenerProvider =
                Providers.of(new ReporterListenerFactory(this.impressionReporterProvider, this.clickReporterProvider, 0));
        TrackerObserverFactory trackerObserverFactory =
                new TrackerObserverFactory(subscriptionFactory, this.screenImpressionTrackerProvider, 1);
        // The reporter set is one reporter listener plus one tracker observer group.
        List reporterProviders = new ArrayList<>(1);
        List reporterGroupProviders = new ArrayList<>(1);
        reporterProviders.add(this.reporterListenerProvider);
        reporterGroupProviders.add(trackerObserverFactory);
        SetFactory reporterSet = new SetFactory(reporterProviders, reporterGroupProviders);
        this.reporterEmitterProvider = Providers.of(new ReporterEmitterFactory(reporterSet, 0));
        this.adShownListenerProvider = Providers.of(new CacheSupplier(this.compositeListenerProvider, appComponent.executorProvider));
        HandlerTaskFactory handlerTaskFactory = new HandlerTaskFactory(this.adEventHandlerProvider, cipherProvider, 1);
        TrackerTaskFactory trackerTaskFactory = new TrackerTaskFactory(subscriptionFactory, this.screenImpressionTrackerProvider, 1);
        // shownStateControllerProvider is read by the shown-state listener and observer factories
        // and by getSecondaryConfig.
        this.shownStateControllerProvider =
                Providers.of(new ControllerFactory(appComponent.appModule, component.adConfigProvider, 4));
        ShownStateListenerFactory shownStateListenerFactory =
                new ShownStateListenerFactory(subscriptionFactory, this.shownStateControllerProvider, 1);
        // The shown set has three single providers (shown listener, handler task, shown-state
        // listener) and two groups (component shown listeners, tracker task).
        List shownProviders = new ArrayList<>(3);
        List shownGroupProviders = new ArrayList<>(2);
        shownGroupProviders.add(component.shownListenersProvider);
        shownProviders.add(this.adShownListenerProvider);
        shownProviders.add(handlerTaskFactory);
        shownGroupProviders.add(trackerTaskFactory);
        shownProviders.add(shownStateListenerFactory);
        SetFactory shownSet = new SetFactory(shownProviders, shownGroupProviders);
        // The shown emitter factory is not wrapped. It is passed only to the scheduled task
        // factory together with the failure set.
        SetSupplier3 shownEmitterFactory = new SetSupplier3(shownSet);
        this.failureReporterProvider =
                Providers.of(new StatsFactory(this.impressionReporterProvider, this.clickReporterProvider));
        List failureProviders = new ArrayList<>(1);
        // The failure set takes no group providers. This list is also immutable, so adding to it
        // would throw.
        List failureGroupProviders = Collections.emptyList();
        failureProviders.add(this.failureReporterProvider);
        SetFactory failureSet = new SetFactory(failureProviders, failureGroupProviders);
        this.scheduledAdTaskProvider =
                Providers.of(new ScheduledAdTaskFactory(shownEmitterFactory, failureSet, appComponent.scheduledExecutorProvider, 0));
        this.loadCompleteListenerProvider =
                Providers.of(new LoadCompleteListenerFactory(this.adLoaderProvider, cipherProvider, this.indexProvider, 1));
        TrackerCallbackFactory trackerCallbackFactory =
                new TrackerCallbackFactory(subscriptionFactory, this.screenImpressionTrackerProvider, 2);
        // The load task set takes only group providers: component listeners, load complete
        // listener and tracker callback. Its single list is immutable.
        List loadTaskProviders = Collections.emptyList();
        List loadTaskGroupProviders = new ArrayList<>(3);
        loadTaskGroupProviders.add(component.loadTaskListenersProvider);
        loadTaskGroupProviders.add(this.loadCompleteListenerProvider);
        loadTaskGroupProviders.add(trackerCallbackFactory);
        SetFactory loadTaskSet = new SetFactory(loadTaskProviders, loadTaskGroupProviders);
        // ServiceProvider7 also backs adEventReporterProvider, with different argument types.
        // This provider is separate and is read by delegateHolderProvider.
        this.loadTaskProvider =
                Providers.of(new ServiceProvider7(component.loopProvider, loadTaskSet, this.executors, 1));
        // counterProvider uses the app request counter and is read by stateTrackerProvider and
        // delegateHolderProvider.
        this.counterProvider =
                Providers.of(new ServiceProvider6(component.loopProvider, appComponent.deviceModule, this.executors, appComponent.requestCounter));
        // stateTrackerProvider is the only consumer of holder.
        this.stateTrackerProvider =
                Providers.of(new FactoryProvider(this.holder, component.loopProvider, this.counterProvider, 0));
        NavigationFactory resumeListenerFactory =
                new NavigationFactory(subscriptionFactory, appComponent.executorProvider);
        List resumeProviders = new ArrayList<>(1);
        List resumeGroupProviders = new ArrayList<>(1);
        resumeGroupProviders.add(component.resumeListenersProvider);
        resumeProviders.add(resumeListenerFactory);
        // The resume set is one navigation factory plus the component's resume group.
        SetFactory resumeSet = new SetFactory(resumeProviders, resumeGroupProviders);
        this.resumeEmitterProvider = Providers.of(new ResumeEmitterFactory(resumeSet, 0));
        // This must follow every provider it lists, including loadTaskProvider,
        // stateTrackerProvider, resumeEmitterProvider and rewardEmitterProvider. Moving it up
        // would pass unset fields.
        this.delegateHolderProvider = Providers.of(new DelegateHolderFactory(
                this.adEventEmitterProvider,
                this.adListenerEmitterProvider,
                component.layoutProvider,
                this.videoEmitterProvider,
                component.placementProvider,
                appComponent.executorProvider,
                this.loadTaskProvider,
                this.adLoaderProvider,
                this.stateTrackerProvider,
                this.counterProvider,
                appComponent.userAgentProvider,
                this.resumeEmitterProvider,
                appComponent.versionProvider,
                appComponent.buildInfoProvider,
                appComponent.adCacheProvider,
                appComponent.trackerProvider,
                this.rewardEmitterProvider));
        // This is the same SetProvider class as impressionEmitterProvider. Here it wraps
        // clickEmitterProvider directly instead of a SetFactory.
        this.clickRelayProvider = Providers.of(new SetProvider(this.clickEmitterProvider, 2));
        // The click relay, wrapped in a ConfigSupplier, is the outcome set's only group entry.
        ConfigSupplier clickRelayListenerFactory = new ConfigSupplier(this.clickRelayProvider, 0);
        ShownStateObserverFactory shownStateObserverFactory =
                new ShownStateObserverFactory(subscriptionFactory, this.shownStateControllerProvider, 1);
        List outcomeProviders = new ArrayList<>(1);
        List outcomeGroupProviders = new ArrayList<>(1);
        outcomeGroupProviders.add(clickRelayListenerFactory);
        outcomeProviders.add(shownStateObserverFactory);
        SetFactory outcomeSet = new SetFactory(outcomeProviders, outcomeGroupProviders);
        // SetBackedProviderFactory also backs eventRelayProvider over adListenerEmitterProvider. Here it
        // takes the outcome set instead.
        this.outcomeRelayProvider = Providers.of(new SetBackedProviderFactory(outcomeSet, 1));
        // Assigned last because it needs both the video emitter and the outcome relay.
        // getPrimaryConfig reads it.
        this.adInfoProvider = Providers.of(new ServiceFactory8(this.videoEmitterProvider, this.outcomeRelayProvider, 1));
    }
}
