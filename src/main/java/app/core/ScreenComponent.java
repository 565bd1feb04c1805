/*
 * Builds and holds the provider graph for one ad screen, then assembles screen-level objects from
 * it. The constructor takes an AppComponent, the RendererComponents, the AdEventListener3 request
 * wrapper and an AdViewBinding, and wires dozens of Provider2 instances in dependency order: later
 * modules take earlier fields or locals as inputs, so moving a line above the provider it reads
 * breaks the wiring. Listener groups are built as SetFactory objects from two lists, one of single
 * providers and one of collection providers. The public methods then call get() on these providers
 * and cast the results to build an ActivityOwner, PageState, PageSettings, BannerAdView or request
 * set. loadDelegate is created empty and filled once later in the constructor, so the load
 * controller and the web view loader can refer to each other.
 */
package app.core;

import android.content.Context;
import android.view.View;

import app.ui.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ScreenComponent extends ScreenComponentBase {
    /**
     * Shared app-wide component; its executor, clock, flags, appInfo and environment providers
     * feed many of the modules built below.
     */
    public final AppComponent appState;
    public final RendererComponents resources;
    public final Utils pageCache;
    /**
     * The ad view binding given to the constructor; createPageScreen reads its size, view,
     * clickListener and fetcher, and createPageRequest hands the finished listener set to its
     * createSet method.
     */
    public final AdViewBinding viewHost;
    /**
     * The request wrapper; createPageScreen and createPageRequest read its config, handler and
     * listener fields directly, and dataSource, pageResultHolder and pageIconHolder are built
     * around it.
     */
    public final AdEventListener3 context;
    public final Registry eventBus;
    public final ResultProvider dataSource;
    public final Provider2 pageLoader;
    public final Provider2 viewRenderer;
    public final Provider2 headerFactory;
    public final Provider2 pageSource;
    public final Provider2 parsedResponse;
    public final Provider2 sessionHolder;
    public final Provider2 pageCount;
    public final Provider2 pageConfig;
    public final Provider2 pageRequestStep;
    /**
     * Wraps adViewBinding. It is shared by ownerListeners, screenTracker, activeViewTracker and
     * the load controller, so all of them see the same owner object.
     */
    public final WrappedSupplier pageOwner;
    public final Provider2 pageSession;
    public final Provider2 eventDispatcher;
    public final Provider2 pageModel;
    public final ResultSupplier2 pageResultHolder;
    public final PageIconModule pageIconHolder;
    public final Provider2 stateTracker;
    public final PageCounterModule pageCounterHolder;
    public final Provider2 screenTracker;
    public final Provider2 settingsSource;
    public final Provider2 timingMonitor;
    public final Provider2 performanceMonitor;
    public final Provider2 monitorListeners;
    public final Provider2 dispatcherListeners;
    public final Provider2 clickSource;
    public final Provider2 activeViewTracker;
    public final Provider2 timingListeners;
    public final Provider2 dispatcherBinding;
    public final Provider2 dispatcherCallbacks;
    public final Provider2 callbackHub;
    public final Provider2 configClickListeners;
    public final Provider2 impressionSource;
    public final Provider2 flagTracker;
    public final Provider2 reportSource;
    public final Provider2 dispatcherReports;
    public final Provider2 appEventSource;
    public final Provider2 dispatcherFullScreen;
    public final Provider2 fullScreenSource;
    public final Provider2 viewabilityTracker;
    public final Provider2 rendererBinding;
    public final Provider2 settingsBinding;
    public final Provider2 dispatcherShows;
    public final Provider2 showSource;
    public final Provider2 rewardSource;
    public final Provider2 paidBinding;
    public final Provider2 paidSource;
    public final Provider2 dispatcherMetadata;
    public final Provider2 metadataBinding;
    public final Provider2 metadataSource;
    /**
     * Starts without a delegate and receives webViewLoad near the end of the constructor;
     * LoadControllerModule holds it before that happens, which lets the controller and the web
     * view loader reference each other.
     */
    public final DelegatingProvider loadDelegate;
    public final Provider2 appInfoSource;
    public final Provider2 reloadBinding;
    public final Provider2 reloadSource;
    public final Provider2 requestCounterSource;
    public final Provider2 registryBinding;
    public final Provider2 viewEventSource;
    public final Provider2 adSession;

    /**
     * Order matters throughout: each Providers.wrap call is given providers created on earlier
     * lines, and adSession, built last, needs clickSource, settingsSource, showSource, pageConfig,
     * the reload, registry, request-counter and view-event providers and appEventSource to exist
     * already.
     */
    public ScreenComponent(AppComponent appComponent, RendererComponents components, AdEventListener3 requestWrapper, AdViewBinding adViewBinding) {
        this.appState = appComponent;
        this.resources = components;
        // One Utils instance shared by viewRenderer, rendererBinding and showBinding.
        pageCache = new Utils();
        // Used only as the first argument of ownerBinding further down.
        ValueFactory valueFactory = new ValueFactory();
        this.viewHost = adViewBinding;
        this.context = requestWrapper;
        this.eventBus = new Registry();
        new HashUtil2();
        // Built from the request wrapper and handed to most modules below as their view of the
        // current request.
        this.dataSource = new ResultProvider(requestWrapper);
        Provider2 contextProvider = components.contextProvider;
        LoaderSettings loaderSettings = appComponent.loaderSettings;
        // Feeds both viewRenderer here and rendererBinding later, so the session set and the load
        // set share the same page loader provider.
        this.pageLoader = Providers.wrap(new PageLoaderModule(contextProvider, this.dataSource, loaderSettings, 1));
        this.viewRenderer = Providers.wrap(new ViewTrackerModule(pageCache, this.pageLoader, 1));
        Provider2 headerSource = appComponent.headerSource;
        headerFactory = Providers.wrap(new HeaderModule(headerSource, 0));
        // Passed on to parsedResponse, pageRequestStep, configClickListeners and reloadBinding.
        this.pageSource = Providers.wrap(new ValueFactory(1, this.dataSource));
        DataProvider environment = appComponent.environment;
        AdContentFactory responseParser = DefaultCodecs.bufferPool;
        // parsedResponse feeds both sessionHolder and pageCount, and those two plus headerFactory
        // feed pageConfig, so this chain has to be built in this order.
        parsedResponse = Providers.wrap(new AdLoaderFactory(this.dataSource, environment, this.pageSource, responseParser));
        AppInfo appInfo = appComponent.appInfo;
        this.sessionHolder = Providers.wrap(new ServiceFactory(appInfo, parsedResponse, 0));
        Clock clock = Clocks.SYSTEM;
        this.pageCount = Providers.wrap(new PageCountModule(parsedResponse, headerFactory, clock, 0));
        Provider2 executorProvider = appComponent.executorProvider;
        Provider2 schedulerProvider = appComponent.schedulerProvider;
        // pageConfig is read by pageRequestStep, configClickListeners, reloadBinding, adSession,
        // createPageSettings and getPageConfig.
        this.pageConfig = Providers.wrap(new PageConfigModule(headerFactory, this.sessionHolder, executorProvider, this.pageCount, schedulerProvider));
        // Passed as the second argument to every tracker and config listener module below
        // (settings, clicks, impressions, reports, metadata, loads, reloads).
        CipherProvider taskRunner = HpkeUtil.cipherProvider;
        pageRequestStep = Providers.wrap(new ConfigListenerModule(this.pageConfig, taskRunner, this.pageSource, 0));
        this.pageOwner = new WrappedSupplier(adViewBinding);
        OwnerListenerModule ownerListeners = new OwnerListenerModule(this.pageOwner);
        SetProvider5 ownerBinding = new SetProvider5(valueFactory, ownerListeners, 1);
        int initialSize = SetFactory.BASE_SIZE;
        // Each SetFactory takes two lists; the first holds single providers and the second holds
        // collection providers. The initial capacities match the number of adds, here two and
        // three.
        List list = new ArrayList<>(2);
        List list1 = new ArrayList<>(3);
        list1.add(components.sessionListeners);
        list1.add(components.extraSessionListeners);
        list.add(this.viewRenderer);
        list1.add(pageRequestStep);
        list.add(ownerBinding);
        SetFactory sessionSet = new SetFactory(list, list1);
        // Session set: viewRenderer and ownerBinding as single providers, the two session listener
        // collections and pageRequestStep as collection providers.
        this.pageSession = Providers.wrap(new ServiceFactory7(1, sessionSet));
        // Every dispatcher module built later (listeners, binding, callbacks, reports, full
        // screen, shows, metadata) takes this provider with an executor provider, so they all
        // share one dispatcher source.
        this.eventDispatcher = Providers.wrap(EventDispatcherModule.INSTANCE);
        Provider2 executorProvider1 = appComponent.executorProvider;
        pageModel = Providers.wrap(new PageModelModule(this.eventDispatcher, executorProvider1, 0));
        // pageResultHolder and pageIconHolder are both built from the request wrapper; the holder
        // is reused as resultModule and pageResultModule under other local names.
        this.pageResultHolder = new ResultSupplier2(requestWrapper);
        this.pageIconHolder = new PageIconModule(requestWrapper);
        Provider2 clockProvider = appComponent.clockProvider;
        Provider2 flagsProvider = appComponent.flagsProvider;
        Provider2 adFlagsProvider = components.adFlagsProvider;
        ResultSupplier2 pageResultModule = this.pageResultHolder;
        WrappedSupplier pageOwnerModule = this.pageOwner;
        // stateTracker combines clock, flags, dataSource, the icon holder and ad flags; it is used
        // only as an input to screenTracker.
        stateTracker = Providers.wrap(new CompositeFactory(clockProvider, flagsProvider, this.dataSource, this.pageIconHolder, adFlagsProvider));
        pageCounterHolder = new PageCounterModule(adViewBinding);
        AppInfo appInfo1 = appComponent.appInfo;
        Provider2 executorProvider2 = appComponent.executorProvider;
        Provider2 devicePropertiesProvider = appComponent.devicePropertiesProvider;
        Provider2 screenInfoProvider = components.screenInfoProvider;
        // These locals shadow fields of the same name and hold the same references, so later bare
        // uses of pageSource, eventDispatcher, dataSource and pageConfig in this constructor read
        // the locals.
        Provider2 pageSource = this.pageSource;
        Provider2 eventLoggerProvider = appComponent.eventLoggerProvider;
        Provider2 orientationProvider = components.orientationProvider;
        Provider2 eventDispatcher = this.eventDispatcher;
        SessionLogger sessionLogger = appComponent.sessionLogger;
        Provider2 adFlagsProvider1 = components.adFlagsProvider;
        ResultProvider dataSource = this.dataSource;
        Provider2 pageConfig = this.pageConfig;
        ResultSupplier2 resultModule;
        // resultModule is assigned inline to the same ResultSupplier2 as pageResultHolder and is
        // reused by timingMonitor below.
        this.screenTracker = Providers.wrap(new ScreenTrackerModule(appInfo1, executorProvider2, devicePropertiesProvider, resultModule = pageResultModule, this.dataSource, screenInfoProvider, stateTracker, pageCounterHolder,
                pageOwnerModule, eventLoggerProvider, orientationProvider, sessionLogger, adFlagsProvider1));
        // Derived from screenTracker; the same pattern recurs for clicks, impressions, metadata
        // and loads, so screenTracker reaches every one of those groups.
        TrackerSettingsModule trackerSettings = new TrackerSettingsModule(this.screenTracker, taskRunner, 0);
        List list2 = new ArrayList<>(3);
        List list3 = new ArrayList<>(2);
        list2.add(components.settingsListener);
        list3.add(components.settingsListeners);
        list3.add(components.extraSettingsListeners);
        list2.add(pageModel);
        list2.add(trackerSettings);
        // Settings set: settingsListener, pageModel and trackerSettings as single providers, the
        // two settings listener collections as collection providers.
        SetFactory settingsSet = new SetFactory(list2, list3);
        settingsSource = Providers.wrap(new SetBackedSetFactory(settingsSet, 0));
        AppInfo appInfo2 = appComponent.appInfo;
        Provider2 networkProvider = appComponent.networkProvider;
        Provider2 statsProvider = appComponent.statsProvider;
        Provider2 clockProvider1 = appComponent.clockProvider;
        // timingMonitor and performanceMonitor are always used as a pair afterwards:
        // monitorListeners, timingListeners, paidBinding and metadataBinding each take both.
        timingMonitor = Providers.wrap(new TimingMonitorModule(appInfo2, networkProvider, statsProvider, resultModule, dataSource, clockProvider1, 0));
        AppInfo appInfo3 = appComponent.appInfo;
        Provider2 networkProvider1 = appComponent.networkProvider;
        Provider2 clockProvider2 = appComponent.clockProvider;
        Provider2 storageProvider = appComponent.storageProvider;
        Provider2 monitorConfigProvider = components.monitorConfigProvider;
        performanceMonitor = Providers.wrap(new ProviderFactory8(appInfo3, networkProvider1, pageResultModule, dataSource, clockProvider2, storageProvider, monitorConfigProvider, 0));
        monitorListeners = Providers.wrap(new ServiceProvider7(timingMonitor, taskRunner, performanceMonitor, 0));
        Provider2 executorProvider3 = appComponent.executorProvider;
        Provider2 dispatcher;
        // dispatcher is assigned inline to the same provider as eventDispatcher and is reused by
        // the binding, callback, report, full screen and show dispatcher modules.
        dispatcherListeners = Providers.wrap(new DispatcherListenerModule(dispatcher = eventDispatcher, executorProvider3, 0));
        TrackerClickModule trackerClicks = new TrackerClickModule(this.screenTracker, taskRunner, 0);
        List list4 = new ArrayList<>(5);
        List list5 = new ArrayList<>(2);
        list4.add(components.clickListener);
        list4.add(components.extraClickListener);
        list5.add(components.clickListeners);
        list5.add(components.extraClickListeners);
        list4.add(monitorListeners);
        list4.add(dispatcherListeners);
        list4.add(trackerClicks);
        // Click set with five single providers (two click listeners, monitorListeners,
        // dispatcherListeners, trackerClicks) and two collection providers.
        SetFactory clickSet = new SetFactory(list4, list5);
        clickSource = Providers.wrap(new SwitchingSourceModule(clickSet, 2));
        AppInfo appInfo4 = appComponent.appInfo;
        DataProvider environment1 = appComponent.environment;
        // activeViewTracker feeds activeViewBinding in the impression set, activeViewRenderer in
        // the load set, and createPageRequest, which binds it on the cached executor.
        this.activeViewTracker = Providers.wrap(new ActiveViewModule(appInfo4, pageOwnerModule, dataSource, environment1, 0));
        ViewTrackerModule activeViewBinding = new ViewTrackerModule(adViewBinding, this.activeViewTracker, 0);
        timingListeners = Providers.wrap(new TimingListenerModule(timingMonitor, performanceMonitor, 0));
        Provider2 executorProvider4 = appComponent.executorProvider;
        this.dispatcherBinding = Providers.wrap(new DispatcherBindingModule(dispatcher, executorProvider4));
        Provider2 executorProvider5 = appComponent.executorProvider;
        dispatcherCallbacks = Providers.wrap(new DispatcherCallbackModule(dispatcher, executorProvider5, 0));
        List list6 = new ArrayList<>(1);
        // Local copy of the field; read again when building activeViewRenderer.
        Provider2 activeViewTracker = this.activeViewTracker;
        List list7 = new ArrayList<>(1);
        list7.add(components.callbackListeners);
        list6.add(dispatcherCallbacks);
        SetFactory callbackSet = new SetFactory(list6, list7);
        // callbackHub reaches two groups: impressions through callbackBinding and full screen
        // events through callbackGroup.
        callbackHub = Providers.wrap(new CallbackHubModule(callbackSet, dataSource, 0));
        PairProvider callbackBinding = new PairProvider(callbackHub);
        TrackerImpressionModule trackerImpressions = new TrackerImpressionModule(this.screenTracker, taskRunner, 0);
        // Local copy reused as the argument of trackerMetadata.
        Provider2 screenTracker = this.screenTracker;
        configClickListeners = Providers.wrap(new ConfigClickModule(pageConfig, taskRunner, pageSource, 0));
        List list8 = new ArrayList<>(7);
        List list9 = new ArrayList<>(3);
        list8.add(this.resources.impressionListener);
        list8.add(this.resources.extraImpressionListener);
        list9.add(this.resources.impressionListeners);
        list9.add(this.resources.extraImpressionListeners);
        list8.add(activeViewBinding);
        list8.add(timingListeners);
        list8.add(this.dispatcherBinding);
        list8.add(callbackBinding);
        list8.add(trackerImpressions);
        list9.add(configClickListeners);
        // Impression set: seven single providers and three collection providers, including
        // configClickListeners in the collection list.
        SetFactory impressionSet = new SetFactory(list8, list9);
        impressionSource = Providers.wrap(new SetProvider(impressionSet, 0));
        Provider2 flagsProvider1 = this.appState.flagsProvider;
        // flagTracker is read only through flagReports, whose set becomes reportSource.
        flagTracker = Providers.wrap(new FlagTrackerModule(this.dataSource, flagsProvider1, 0));
        FlagReportModule flagReports = new FlagReportModule(flagTracker, taskRunner, 0);
        List list10 = new ArrayList<>(1);
        List list11 = new ArrayList<>(1);
        list11.add(this.resources.reportListeners);
        list10.add(flagReports);
        SetFactory reportSet = new SetFactory(list10, list11);
        // reportSource is given to the load controller and read again by createPageSettings and
        // createPageScreen.
        reportSource = Providers.wrap(new SetBackedSetFactory(reportSet, 1));
        Provider2 executorProvider6 = this.appState.executorProvider;
        this.dispatcherReports = Providers.wrap(new DispatcherReportModule(dispatcher, executorProvider6, 1));
        List list12 = new ArrayList<>(1);
        List list13 = new ArrayList<>(1);
        list13.add(this.resources.appEventListeners);
        list12.add(this.dispatcherReports);
        SetFactory appEventSet = new SetFactory(list12, list13);
        this.appEventSource = Providers.wrap(new AppEventSourceModule(appEventSet, 1));
        Provider2 executorProvider7 = this.appState.executorProvider;
        this.dispatcherFullScreen = Providers.wrap(new DispatcherFullScreenModule(dispatcher, executorProvider7, 1));
        ListenerGroupModule callbackGroup = new ListenerGroupModule(callbackHub);
        List list14 = new ArrayList<>(2);
        List list15 = new ArrayList<>(1);
        list15.add(this.resources.fullScreenListeners);
        list14.add(this.dispatcherFullScreen);
        list14.add(callbackGroup);
        SetFactory fullScreenSet = new SetFactory(list14, list15);
        this.fullScreenSource = Providers.wrap(new SetSupplier4(fullScreenSet));
        // Combines dataSource with the impression and full screen sources; the result is reached
        // through viewabilityBinding in the load set, viewabilityListeners in the reload set, and
        // createPageRequest.
        this.viewabilityTracker = Providers.wrap(new ProviderCombiner(this.dataSource, impressionSource, this.fullScreenSource));
        this.rendererBinding = Providers.wrap(new RendererBindingModule(pageCache, this.pageLoader, 1));
        settingsBinding = Providers.wrap(new SetBackedProviderFactory(settingsSource, 0));
        ProviderSupplier2 showBinding = new ProviderSupplier2(pageCache, settingsBinding);
        Provider2 executorProvider8 = this.appState.executorProvider;
        dispatcherShows = Providers.wrap(new DispatcherShowModule(dispatcher, executorProvider8));
        List list16 = new ArrayList<>(2);
        List list17 = new ArrayList<>(1);
        list17.add(this.resources.showListeners);
        list16.add(showBinding);
        list16.add(dispatcherShows);
        SetFactory showSet = new SetFactory(list16, list17);
        this.showSource = Providers.wrap(new ContextSetProvider(0, showSet));
        // The reward set has no single providers; only the rewardListeners collection contributes.
        List list18 = Collections.emptyList();
        List list19 = new ArrayList<>(1);
        list19.add(this.resources.rewardListeners);
        SetFactory rewardSet = new SetFactory(list18, list19);
        this.rewardSource = Providers.wrap(new MapSupplier(rewardSet));
        paidBinding = Providers.wrap(new PaidBindingModule(timingMonitor, performanceMonitor, 0));
        List list20 = new ArrayList<>(1);
        // The paid set has one single provider and no collection providers.
        List list21 = Collections.emptyList();
        list20.add(paidBinding);
        SetFactory paidSet = new SetFactory(list20, list21);
        paidSource = Providers.wrap(new PaidSourceModule(paidSet, 0));
        Provider2 executorProvider9 = this.appState.executorProvider;
        dispatcherMetadata = Providers.wrap(new DispatcherMetadataModule(this.eventDispatcher, executorProvider9));
        TrackerMetadataModule trackerMetadata = new TrackerMetadataModule(screenTracker, taskRunner, 1);
        List list22 = new ArrayList<>(2);
        List list23 = new ArrayList<>(1);
        list23.add(this.resources.metadataListeners);
        list22.add(dispatcherMetadata);
        list22.add(trackerMetadata);
        SetFactory metadataSet = new SetFactory(list22, list23);
        SetSupplier3 metadataListeners = new SetSupplier3(metadataSet);
        this.metadataBinding = Providers.wrap(new StatsFactory(timingMonitor, performanceMonitor));
        List list24 = new ArrayList<>(1);
        List list25 = Collections.emptyList();
        list24.add(this.metadataBinding);
        SetFactory metadataBindingSet = new SetFactory(list24, list25);
        Provider2 devicePropertiesProvider1 = this.appState.devicePropertiesProvider;
        // metadataSource merges two sets, the dispatcher and tracker metadata listeners and the
        // one built on metadataBinding, with the device properties provider.
        metadataSource = Providers.wrap(new ScheduledAdTaskFactory(metadataListeners, metadataBindingSet, devicePropertiesProvider1, 0));
        SetProvider5 viewabilityBinding = new SetProvider5(adViewBinding, this.viewabilityTracker, 0);
        RendererBindingModule activeViewRenderer = new RendererBindingModule(adViewBinding, activeViewTracker, 0);
        RendererComponents components1 = this.resources;
        Provider2 contextProvider1 = components1.contextProvider;
        DataProvider environment2 = this.appState.environment;
        AdLoadInfo adLoadInfo = components1.adLoadInfo;
        LoadInfoModule loadInfo = new LoadInfoModule(contextProvider1, environment2, this.dataSource, adLoadInfo);
        TrackerLoadModule trackerLoads = new TrackerLoadModule(this.screenTracker, taskRunner, 0);
        // The arguments 8 and 4 match the calls below: eight addProvider calls and four
        // addCollectionProvider calls.
        ProviderSetBuilder loadSetBuilder = new ProviderSetBuilder(8, 4);
        loadSetBuilder.addProvider(this.resources.loadStartBinding);
        loadSetBuilder.addProvider(this.resources.loadEndBinding);
        loadSetBuilder.addProvider(this.resources.loadErrorBinding);
        loadSetBuilder.addCollectionProvider(this.resources.loadStartListeners);
        loadSetBuilder.addCollectionProvider(this.resources.loadEndListeners);
        loadSetBuilder.addCollectionProvider(this.resources.loadErrorListeners);
        loadSetBuilder.addProvider(this.resources.loadExtraBinding);
        loadSetBuilder.addCollectionProvider(viewabilityBinding);
        loadSetBuilder.addProvider(activeViewRenderer);
        loadSetBuilder.addProvider(loadInfo);
        loadSetBuilder.addProvider(this.rendererBinding);
        loadSetBuilder.addProvider(trackerLoads);
        SetFactory loadSet = loadSetBuilder.build();
        // Ties the assembled load set to adViewBinding; loadCoordinator receives it as its load
        // listener group.
        ListenerGroupModule loadGroup = new ListenerGroupModule(adViewBinding, loadSet);
        RequestSizeModule requestSize = new RequestSizeModule(requestWrapper);
        RendererComponents components2 = this.resources;
        Provider2 adSizeProvider = components2.adSizeProvider;
        Provider2 placementIdProvider = components2.placementIdProvider;
        RequestInfoModule requestInfo = new RequestInfoModule(this.dataSource, requestSize, adSizeProvider, this.pageIconHolder, placementIdProvider);
        List list26 = new ArrayList<>(1);
        List list27 = new ArrayList<>(1);
        list27.add(this.resources.adClickListeners);
        list26.add(this.resources.adClickListener);
        SetFactory adClickSet = new SetFactory(list26, list27);
        AdClickSourceModule adClickSource = new AdClickSourceModule(adClickSet);
        RendererComponents components3 = this.resources;
        NativeRenderer nativeRenderer = components3.nativeRenderer;
        // Gathers the result holder, dataSource, pageSession, load group, native renderer, request
        // info, dispatcher and ad click source into one coordinator that the load controller
        // wraps.
        LoadCoordinatorModule loadCoordinator = new LoadCoordinatorModule(this.pageResultHolder, this.dataSource, this.pageSession, loadGroup, nativeRenderer, requestInfo, this.eventDispatcher, adClickSource);
        ViewEventModule viewEvents = new ViewEventModule(adViewBinding);
        ViewStateModule viewState = new ViewStateModule(adViewBinding);
        loadDelegate = new DelegatingProvider();
        Provider2 contextProvider2 = components3.contextProvider;
        MediationConfig mediationConfig = components3.mediationConfig;
        Provider2 executorProvider10 = this.appState.executorProvider;
        // loadDelegate is passed here while still empty; the controller can only reach the web
        // view loader after the assignment below.
        LoadControllerModule loadController = new LoadControllerModule(loadCoordinator, contextProvider2, viewEvents, pageCounterHolder, this.pageOwner, viewState, mediationConfig, reportSource, loadDelegate, executorProvider10);
        LoadControllerProvider loadControllerProvider = new LoadControllerProvider(loadController);
        Provider2 contextProvider3 = components3.contextProvider;
        ClientFactory webViewFactory = components3.webViewFactory;
        AdLoadInfo adLoadInfo1 = components3.adLoadInfo;
        // webViewLoad needs loadControllerProvider, which needs loadController, which already
        // holds loadDelegate; setting the delegate afterwards closes this loop without
        // constructing either side twice.
        WebViewLoadModule webViewLoad = new WebViewLoadModule(contextProvider3, webViewFactory, adLoadInfo1, loadControllerProvider, 1);
        // The delegate may only be wired once.
        if (loadDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        // From here on, get() on loadDelegate reaches webViewLoad; createPageScreen relies on
        // this.
        loadDelegate.delegate = webViewLoad;
        ViewabilityBindingModule viewabilityListeners = new ViewabilityBindingModule(this.viewabilityTracker);
        AppInfo appInfo5 = this.appState.appInfo;
        AdLoadInfo adLoadInfo2 = this.resources.adLoadInfo;
        // This SetFactory is built from appInfo and adLoadInfo rather than from two provider
        // lists.
        SetFactory appInfoModule = new SetFactory(appInfo5, adLoadInfo2);
        appInfoSource = Providers.wrap(new SwitchingSourceModule(appInfoModule, 1));
        AppInfoBindingModule appInfoBinding = new AppInfoBindingModule(appInfoSource);
        reloadBinding = Providers.wrap(new ConfigReloadModule(this.pageConfig, taskRunner, this.pageSource, 1));
        List list28 = new ArrayList<>(1);
        // Reload set: appInfoBinding as the single provider; reloadListeners, viewabilityListeners
        // and reloadBinding as collection providers.
        List list29 = new ArrayList<>(3);
        list29.add(this.resources.reloadListeners);
        list29.add(viewabilityListeners);
        list28.add(appInfoBinding);
        list29.add(reloadBinding);
        SetFactory reloadSet = new SetFactory(list28, list29);
        Provider2 contextProvider4 = this.resources.contextProvider;
        Provider2 reloadProvider;
        // reloadProvider holds the same provider as reloadSource and is passed to adSession.
        reloadSource = reloadProvider = Providers.wrap(new ServiceProvider7(contextProvider4, reloadSet, this.dataSource, 1));
        Provider2 contextProvider5 = this.resources.contextProvider;
        AppComponent app = this.appState;
        DataProvider environment3 = app.environment;
        RequestCounter requestCounter = app.requestCounter;
        Provider2 requestCounterProvider;
        this.requestCounterSource = requestCounterProvider = Providers.wrap(new ServiceProvider6(contextProvider5, environment3, this.dataSource, requestCounter));
        Provider2 contextProvider6 = this.resources.contextProvider;
        Provider2 registryProvider;
        // registryBinding combines eventBus, the context provider and requestCounterSource, so
        // requestCounterSource must be built first.
        registryBinding = registryProvider = Providers.wrap(new FactoryProvider(this.eventBus, contextProvider6, this.requestCounterSource, 0));
        ViewEventConfig viewEventConfig = this.resources.viewEventConfig;
        ViewEventBindingModule viewEventBinding = new ViewEventBindingModule(adViewBinding, viewEventConfig, 0);
        List list30 = new ArrayList<>(1);
        List list31 = new ArrayList<>(1);
        list31.add(this.resources.viewEventListeners);
        list30.add(viewEventBinding);
        SetFactory viewEventSet = new SetFactory(list30, list31);
        Provider2 viewEventProvider;
        // viewEventProvider holds the same provider as viewEventSource and is passed to adSession.
        viewEventSource = viewEventProvider = Providers.wrap(new ViewEventSourceModule(viewEventSet, 0));
        RendererComponents components4 = this.resources;
        Provider2 sessionTracker = components4.sessionTracker;
        Provider2 videoSourceProvider = components4.videoSourceProvider;
        AppComponent app1 = this.appState;
        Provider2 executorProvider11 = app1.executorProvider;
        Provider2 eventLoggerProvider1 = app1.eventLoggerProvider;
        Provider2 clockProvider3 = app1.clockProvider;
        Provider2 flagsProvider2 = app1.flagsProvider;
        Provider2 statsProvider1 = app1.statsProvider;
        Provider2 storageProvider1 = app1.storageProvider;
        // adSession is built last because it consumes seventeen providers, most of them created
        // earlier in this constructor; getAdSession reads it.
        this.adSession = Providers.wrap(new AdSessionModule(clickSource, settingsSource, sessionTracker, this.showSource, videoSourceProvider, executorProvider11, reloadProvider, this.pageConfig, registryProvider, requestCounterProvider,
                eventLoggerProvider1, viewEventProvider, clockProvider3, flagsProvider2, statsProvider1, storageProvider1, this.appEventSource));
    }

    /**
     * Calls get() on ten sources and casts each result; a provider yielding another type fails
     * here with ClassCastException. createPageRequest runs on every call and fills a new
     * SetBuilder each time.
     */
    public final ActivityOwner createActivityOwner() {
        return new ActivityOwner((AdListenerSet) clickSource.get(), (AdEventSet) appEventSource.get(), (StaticSet) impressionSource.get(), (ReadyListenerSet) settingsSource.get(),
                createPageRequest(), (ObserverSet) resources.videoSourceProvider.get(), (CallbackSet) showSource.get(), (GuardedFlagSet) rewardSource.get(),
                (ObserverSetBase) paidSource.get(), (ScheduledAdTask) metadataSource.get());
    }

    /**
     * Takes the same ten arguments in the same order as createActivityOwner; a change to one
     * constructor call should be mirrored in the other.
     */
    public final PageState createPageState() {
        return new PageState((AdListenerSet) clickSource.get(), (AdEventSet) appEventSource.get(), (StaticSet) impressionSource.get(), (ReadyListenerSet) settingsSource.get(),
                createPageRequest(), (ObserverSet) resources.videoSourceProvider.get(), (CallbackSet) showSource.get(), (GuardedFlagSet) rewardSource.get(),
                (ObserverSetBase) paidSource.get(), (ScheduledAdTask) metadataSource.get());
    }

    /**
     * Each get() is called in this order: clicks, impressions, reports, reloads, then page config.
     */
    public final PageSettings createPageSettings() {
        AdListenerSet clickEvents = (AdListenerSet) clickSource.get();
        StaticSet impressions = (StaticSet) impressionSource.get();
        TagSet reports = (TagSet) reportSource.get();
        ViewTracker reloads = (ViewTracker) reloadSource.get();
        PageConfig config = (PageConfig) pageConfig.get();
        return new PageSettings(clickEvents, impressions, reports, reloads, config);
    }

    /**
     * Builds AdServices from the request wrapper, page session, request set, ad info and an error
     * source, then combines it with the view binding's size, view and listeners, app config,
     * reports, the load delegate and an executor into a BannerAdView. Values read from the wrapper
     * and binding are passed to Checks.checkNotNull before use.
     */
    @Override
    public final BannerAdView createPageScreen() {
        KeyState requestConfig = (KeyState) context.config;
        Checks.checkNotNull(requestConfig);
        RequestSpec adRequest = (RequestSpec) context.handler;
        Checks.checkNotNull(adRequest);
        SetWrapper session = (SetWrapper) pageSession.get();
        TagSetHolder request = createPageRequest();
        ParentAttachable responseInfo = this.resources.signalConfig.samplingPolicy;
        // context.handler is read again here and checked again; it is the same field already cast
        // to adRequest above.
        RequestSpec adRequest1 = (RequestSpec) context.handler;
        Checks.checkNotNull(adRequest1);
        String adUnitId = (String) context.listener;
        RequestTracker2 adSizeSpec = (RequestTracker2) this.resources.adSizeProvider.get();
        MediaDescription adFormat = context.getAdData();
        String placementId = (String) this.resources.placementIdProvider.get();
        AdInfo2 params = new AdInfo2(adRequest1, adUnitId, adSizeSpec, adFormat, placementId);
        CompositeListener dispatcher = (CompositeListener) eventDispatcher.get();
        // The error listener set holds the signal config's failure listeners plus one AdRequest
        // pairing the renderer's error listener with the direct executor.
        SetBuilder builder = new SetBuilder(2);
        builder.addAll(this.resources.signalConfig.failureListeners);
        FailureListener errorListener = (FailureListener) this.resources.errorListenerProvider.get();
        AdFormat2 directExecutor = ThreadPools.directExecutor;
        Checks.checkNotNull(directExecutor);
        builder.add(new AdRequest(errorListener, directExecutor));
        FixedSet errorListeners = builder.build();
        ErrorSource errorSource = new ErrorSource(errorListeners);
        // request comes from createPageRequest, so every page screen also builds its own request
        // listener set.
        AdServices screenRequest = new AdServices(requestConfig, adRequest, session, request, responseInfo, params, dispatcher, errorSource);
        Context appContext = (Context) this.resources.contextProvider.get();
        SizeSpec adSize = this.viewHost.size;
        Checks.checkNotNull(adSize);
        View adView = this.viewHost.view;
        Checks.checkNotNull(adView);
        AdViewBinding binding = this.viewHost;
        ClickListenerHolder layoutSpec = binding.clickListener;
        ResultFetcher viewListener = binding.fetcher;
        Checks.checkNotNull(viewListener);
        AppConfig appConfig = (AppConfig) this.resources.appConfigHolder.config;
        Checks.checkNotNull(appConfig);
        TagSet reports = (TagSet) reportSource.get();
        // Passes loadDelegate through Providers.wrap instead of reading it here. The page
        // screen reaches webViewLoad through the delegate set in the constructor.
        AssetHolderSource loadController = AssetHolders.wrap(Providers.wrap(loadDelegate));
        // The executor is taken from the app component's executor provider at call time, not
        // cached in a field.
        Executor executor = (Executor) this.appState.executorProvider.get();
        return new BannerAdView(screenRequest, appContext, adSize, adView, layoutSpec, viewListener, appConfig, reports, loadController, executor);
    }

    /**
     * Collects load, monitor, signal, viewability, active view, logging, renderer and tracker
     * bindings into one set and hands it to the view binding's createSet. Each entry pairs a
     * listener with an executor: direct for the monitor bindings and screenTracker, main for
     * viewability and RequestLogger, cached for activeView.
     */
    public final TagSetHolder createPageRequest() {
        AdViewBinding binding = this.viewHost;
        int defaultSize = FixedSet.maxSize;
        // The argument 12 equals the number of add and addAll calls below: eight add calls and
        // four addAll calls, one of which adds an empty set.
        SetBuilder builder = new SetBuilder(12);
        builder.add((AdRequest) this.resources.loadStartBinding.get());
        builder.add((AdRequest) this.resources.loadEndBinding.get());
        builder.add((AdRequest) this.resources.loadErrorBinding.get());
        RequestMonitor monitor = (RequestMonitor) this.resources.requestMonitorProvider.get();
        AdFormat2 directExecutor = ThreadPools.directExecutor;
        Checks.checkNotNull(directExecutor);
        Set monitorBindings = ListenerSets.bindingsFor(monitor, directExecutor);
        Checks.checkNotNull(monitorBindings);
        builder.addAll(monitorBindings);
        builder.addAll(this.resources.signalConfig.listeners);
        Set emptyBindings = Collections.emptySet();
        Checks.checkNotNull(emptyBindings);
        builder.addAll(emptyBindings);
        builder.add((AdRequest) this.resources.loadExtraBinding.get());
        ListenerGuard viewability = (ListenerGuard) viewabilityTracker.get();
        AdFormat2 mainExecutor;
        // mainExecutor is assigned inside this expression and reused for RequestLogger below, so
        // this line must stay ahead of that use.
        Set viewabilityBindings = Collections.singleton(new AdRequest(viewability, mainExecutor = ThreadPools.mainExecutor));
        Checks.checkNotNull(viewabilityBindings);
        builder.addAll(viewabilityBindings);
        ActiveViewTracker activeView = (ActiveViewTracker) activeViewTracker.get();
        builder.add(new AdRequest(activeView, ThreadPools.cachedExecutor));
        Context appContext = (Context) this.resources.contextProvider.get();
        SdkVersionInfo version = this.appState.contextHolder.loader;
        Checks.checkNotNull(version);
        RequestSpec adRequest = (RequestSpec) context.handler;
        Checks.checkNotNull(adRequest);
        ConnectionInfo deviceInfo = this.resources.adRequestParams.request;
        Checks.checkNotNull(deviceInfo);
        // RequestLogger is built from the app context, the app component's loader, the wrapper's
        // handler and the renderer's request parameters, each checked before use.
        builder.add(new AdRequest(new RequestLogger(appContext, version, adRequest, deviceInfo), mainExecutor));
        builder.add((AdRequest) rendererBinding.get());
        ScreenTracker tracker = (ScreenTracker) screenTracker.get();
        builder.add(new AdRequest(tracker, directExecutor));
        // The built set goes to the view binding, which produces the TagSetHolder returned to
        // callers.
        return binding.createSet(builder.build());
    }

    /**
     * Reads the same provider that createPageSettings passes as its config.
     */
    public final PageConfig getPageConfig() {
        return (PageConfig) pageConfig.get();
    }

    /**
     * Reads the provider built from the session set in the constructor; createPageScreen reads it
     * the same way.
     */
    public final SetWrapper getPageSession() {
        return (SetWrapper) pageSession.get();
    }

    /**
     * Reads the reload provider, which is also handed to adSession and used by createPageSettings.
     */
    public final ViewTracker getReloadSource() {
        return (ViewTracker) reloadSource.get();
    }

    @Override
    public final StaticSet getImpressionSource() {
        return (StaticSet) impressionSource.get();
    }

    /**
     * adSession is the last provider wired in the constructor, so this is only reachable after the
     * whole graph exists.
     */
    public final AdSession getAdSession() {
        return (AdSession) adSession.get();
    }
}
