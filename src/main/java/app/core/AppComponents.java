/*
 * Builds, in its constructor, the providers and factories that one ad request uses, from an
 * AppComponent and a PairHolder of request parameters, and exposes them as final fields. Several
 * objects share the same inputs: the app context, the config provider, the event loop source, one
 * PrefsWrapper and one ContextHolderFactory over the same pair. Four signal providers go into a
 * map keyed by SignalKeys, and that map feeds the signals flow. The signals flow is the only entry
 * of the list that backs the ads flow, and invokeSource reads the ads flow.
 */
package app.core;

import android.content.pm.PackageInfo;

import app.signals.Context2;
import app.signals.Sessions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponents
{
    public final AppComponent module;
    public final PairHolder prefs;
    public final ExecutorServiceFactory tokenRequester;
    public final ScheduledExecutorSupplier stateTracker;
    public final CacheLoader cacheLoader;
    public final ServiceProvider requestTimer;
    public final AdLoaderProvider signalFetcher;
    public final RequestFactory requestFactory;
    public final SchedulerSupplier networkClient;
    public final ServiceFactory3 configLoader;
    public final ValueProvider2 adsFlow;
    public final ValueProvider2 signalsFlow;
    public final ValueProvider2 httpConfig;
    public final ValueProvider2 preProcess;
    public final ValueProvider2 publicSupplier;
    public final ValueProvider2 buildUrl;
    public final ServiceProvider7 adsProcessor;
    public final ValueProvider2 gmsSignals;
    /** The request's parameters (the same pair as prefs). */
    public final PairHolder payload;
    /** The cache of adapter responses the signal pipeline is run with; made once, on first use. */
    public final ValueProvider2 resultCacheProvider = Providers.memoize(new ServiceSupplier2(2));

    public AppComponents(AppComponent args, PairHolder setPrefs) {
        module = args;
        prefs = setPrefs;
        // prefs and payload point to the same PairHolder, so a change made through one is seen
        // through the other.
        payload = setPrefs;
        ValueProvider2 appPublic = args.sessionProvider;
        this.publicSupplier = Providers.of(new SessionSupplier(appPublic));
        // This one wrapper is shared by networkClient and configLoader.
        PrefsWrapper wrapper = new PrefsWrapper(setPrefs);
        TypedSupplier defaultConfig = ConfigProviders.defaultProvider;
        ContextProvider appContext = args.context;
        ValueProvider2 configProvider = args.configProvider;
        TypedSupplier defaultAdapter = JobListeners.defaultAdapter;
        this.networkClient = new SchedulerSupplier(appContext, configProvider, wrapper);

        // The same factory goes to requestFactory, configLoader, adsProcessor, signalFetcher and
        // tokenRequester.
        ContextHolderFactory holderFactory = new ContextHolderFactory(setPrefs);
        this.requestFactory = new RequestFactory(appContext, holderFactory);

        ValueProvider2 eventLoopSource = args.eventLoopSource;
        this.configLoader = new ServiceFactory3(defaultConfig, wrapper, appContext, eventLoopSource, configProvider, defaultAdapter, holderFactory, 0);

        this.cacheLoader = new CacheLoader(appContext);

        ServiceFactory9 noopService = AdsHelper.debugLogger;
        this.adsProcessor = new ServiceProvider7(noopService, defaultAdapter, holderFactory, 4);

        this.stateTracker = new ScheduledExecutorSupplier(configProvider, appContext);

        this.requestTimer = new ServiceProvider(defaultAdapter, 2);

        // Both flag suppliers are built over the same request parameters as prefs.
        GbidFlagSupplier gbidFlags = new GbidFlagSupplier(setPrefs);
        TestModeFlagSupplier flags = new TestModeFlagSupplier(setPrefs);
        this.signalFetcher = new AdLoaderProvider(eventLoopSource, gbidFlags, flags, holderFactory, configProvider);

        this.tokenRequester = new ExecutorServiceFactory(holderFactory, eventLoopSource, configProvider);
        SessionIdProvider sessionIdProvider = new SessionIdProvider(setPrefs);
        this.gmsSignals = Providers.of(Sessions.provider);
        this.buildUrl = Providers.of(UrlBuilderHolder.provider);
        this.httpConfig = Providers.of(Context2.provider);
        this.preProcess = Providers.of(HashUtil2.provider);

        int mapCapacity = UnmodifiableMapProvider.INITIAL_INDEX;
        // Each put reads a field assigned just above, so those four Providers.of assignments must
        // stay before this block.
        MapBuilder mapBuilder = new MapBuilder(4);
        mapBuilder.put(SignalKeys.GMS_SIGNALS, this.gmsSignals);
        mapBuilder.put(SignalKeys.BUILD_URL, this.buildUrl);
        mapBuilder.put(SignalKeys.HTTP, this.httpConfig);
        mapBuilder.put(SignalKeys.PRE_PROCESS, this.preProcess);
        UnmodifiableMapProvider map = mapBuilder.build();
        ContextProvider appContext2 = args.context;
        // The session id provider built earlier is used only here, together with the signal map.
        this.signalsFlow = Providers.of(new SignalsFlowFactory(sessionIdProvider, appContext2, map, 1));

        int flowCapacity = SetFactory.BASE_SIZE;
        // The SetFactory gets an empty list and a one-element list holding signalsFlow, which
        // therefore has to be assigned first.
        List list = Collections.emptyList();
        List list1 = new ArrayList<>(1);
        list1.add(this.signalsFlow);
        SetFactory flowPair = new SetFactory(list, list1);
        FlowSupplier flowSupplier = new FlowSupplier(flowPair);
        ValueProvider2 configProvider2 = args.configProvider;
        this.adsFlow = Providers.of(new AdsFlowFactory(defaultAdapter, configProvider2, flowSupplier, 1));
    }

    /** The signal source of the ads flow. */
    public ResultSource invokeSource() {
        // The cast throws ClassCastException if the ads flow supplies anything other than a
        // ResultSource.
        return (ResultSource) adsFlow.get();
    }

    /**
     * Pairs the format held in ThreadPools.cachedExecutor with a string from the request's extras,
     * passing each through Preconditions.requireNonNullProvides before the holder is made.
     */
    public RequestHolder buildRequest() {
        AdFormat2 format = ThreadPools.cachedExecutor;
        Preconditions.requireNonNullProvides(format);
        String string = prefs.source.extras.getString("");
        Preconditions.requireNonNullProvides(string);
        PackageInfo packageInfo = prefs.source.packageInfo;
        return new RequestHolder(format, string);
    }
}
