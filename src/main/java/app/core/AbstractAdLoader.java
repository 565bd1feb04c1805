/*
 * Starts and tracks app-open ad loads: sendRequest checks the calling thread and the ad unit ID,
 * fills the shared request builder, and asks the ad builder for a future whose outcome
 * AppOpenLoadCallback handles on the executor. The builder calls back into create, which goes
 * through createLoadResult to wire listeners around this loader's DelegatingAdListener2 and then
 * to the subclass's loadAd. The future, the request builder and the last session snapshot are
 * guarded by this instance's lock, which sendRequest and createLoadResult hold. While future is
 * set, sendRequest starts no new load.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import ads.client.Components;
import app.client.Preconditions;
import ads.session.Sessions;
import app.ads.AdTaskRunner;

public abstract class AbstractAdLoader implements RemoteAdService, AdFactory {
    public final Context context;
    public final Executor executor;
    public final AppComponent2 component;
    public final AdBuilder builder;
    public final NetworkMonitor networkMonitor;
    public final DelegatingAdListener2 listener;
    public final SdkVersionInfo versionInfo;
    public final FrameLayout frameLayout;
    /**
     * Mutated and built only inside the synchronized sendRequest, because one builder instance is
     * reused for every load.
     */
    @GuardedBy("this")
    public final AdRequestBuilder requestBuilder;
    /**
     * Set by sendRequest to the builder's future and not cleared anywhere in this class; isReady
     * reports true while it is set and not yet done.
     */
    @Nullable
    @GuardedBy("this")
    public Future2 future;
    /** The loader's listener as the app-open load callback tells it of a failure. */
    public final AppOpenAdListener adListener;
    /** The snapshot of the last finished load session. */
    @GuardedBy("this")
    public StatsSnapshot lastSession;
    /** Keeps the snapshot of each finished load session (the load callback reports through it). */
    public final TraceRecorder sink = snapshot -> {
        synchronized (this) {
            this.lastSession = snapshot;
        }
    };
    /** The builder's current load when it is an app-open session; otherwise null. */
    public final Provider2 sessionProvider;

    /**
     * Derives adListener from the given listener, a lazy sessionProvider over the builder, a
     * FrameLayout on the context and the component's network monitor; every other field is stored
     * as given.
     */
    public AbstractAdLoader(Context context, Executor executor, AppComponent2 appComponent2, AdBuilder adBuilder, DelegatingAdListener2 delegatingAdListener2, AdRequestBuilder adRequestBuilder, SdkVersionInfo sdkVersionInfo) {
        this.context = context;
        this.executor = executor;
        this.component = appComponent2;
        this.builder = adBuilder;
        this.listener = delegatingAdListener2;
        this.adListener = new AppOpenAdListener(delegatingAdListener2);
        // Reads the builder's result on each call, so it follows whichever load is current rather
        // than the one present at construction.
        this.sessionProvider = () -> {
            Object result = adBuilder.getResult();
            return result instanceof SessionHolder ? result : null;
        };
        this.requestBuilder = adRequestBuilder;
        this.versionInfo = sdkVersionInfo;
        this.frameLayout = new FrameLayout(context);
        this.networkMonitor = appComponent2.createNetworkMonitor();
    }

    /**
     * Returns true only when a new load was started, and false for a null ad unit ID (after
     * scheduling the failure task) or when a load future already exists.
     */
    @Override
    public final synchronized boolean sendRequest(AdRequest adRequest, String str, X25519 loadOptions, ResultListener resultListener) throws RemoteException {
        boolean z;
        // The main-thread check is skipped only when the feature flag and the app-open setting are
        // both on and the SDK minor version reaches the configured minimum. For example, with both
        // on, minor 3 against a minimum of 5 still forces the check.
        if (((Boolean) FeatureFlags.enabledFlag.get()).booleanValue()) {
            Components adsSettings = Components.instance;
            FlagKey adSettingKey = AdConstants.APP_OPEN_ENABLED;
            z = ((Boolean) adsSettings.thirdHelper.get(adSettingKey)).booleanValue();
        } else {
            z = false;
        }
        if (this.versionInfo.minor < ((Integer) Components.instance.thirdHelper.get(AdConstants.MAIN_THREAD_MIN_VERSION)).intValue() || !z) {
            Preconditions.checkMainThread("loadAd must be called on the main UI thread.");
        }
        // A null ID is reported asynchronously through AdTaskRunner on the executor, so the caller
        // gets false before any listener hears of the failure.
        if (str == null) {
            AdsLog.error("Ad unit ID should not be null for app open ad.");
            this.executor.execute(new AdTaskRunner(4, this));
            return false;
        }
        // While future holds an earlier load, finished or not, no new load starts and nothing else
        // is changed.
        if (this.future != null) {
            return false;
        }
        RequestTracker requestTracker = null;
        // Tracking applies only when the builder already has a current component; its registry is
        // tagged with ad type 7, the same type passed to Sessions.create below, and with the
        // request's session ID.
        if (((Boolean) TrackingFlags.trackingEnabled.get()).booleanValue() && this.builder.getResult() != null) {
            AdBuilder adBuilder = this.builder;
            RequestTracker registry = ((AppOpenComponent) adBuilder.getResult()).getRegistry();
            registry.setAdType(7);
            registry.setInfo(adRequest.sessionId);
            requestTracker = registry;
        }
        AdTestLogger.logTestDeviceHint(this.context, adRequest.isTest);
        // Analytics are switched on only for test requests, and only when the tracker setting is
        // on.
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.TRACKER_KEY)).booleanValue() && adRequest.isTest) {
            this.component.createAnalytics().setEnabled(true);
        }
        // The shared builder is overwritten field by field under the instance lock, so concurrent
        // requests cannot interleave their unit ID, size and request.
        AdRequestBuilder adRequestBuilder = this.requestBuilder;
        adRequestBuilder.adUnitId = str;
        adRequestBuilder.adSize = AdSizeParcel.getInterstitialSize();
        adRequestBuilder.adRequest = adRequest;
        ConnectionInfo snapshot = adRequestBuilder.build();
        ClientSession session = Sessions.create(this.context, SessionUtils.forSnapshot(snapshot), 7, adRequest);
        ConfigHolder3 configHolder3 = new ConfigHolder3(0);
        configHolder3.config = snapshot;
        // The future is assigned before addCallback runs, so the callback on the executor sees
        // this load as current; the ConfigHolder3 carries the built snapshot into the factory
        // call.
        AdResolver.addCallback(this.future = this.builder.build(new ResultPair(configHolder3, null), new ValueHolder(4, this)), new AppOpenLoadCallback(this, resultListener, requestTracker, session, configHolder3), this.executor);
        return true;
    }

    /**
     * Hands out a new session for the given parameters: its request parameters are the load's
     * config and its registry holds a new delegating listener that forwards to this loader's.
     */
    public final Provider2 createSession(ConfigHolder3 configHolder3) {
        // Each call builds a fresh SessionHolder, with a new DelegatingAdListener2 over the loader
        // listener's component that delegates to the loader's listener.
        return () -> {
            ComponentBuilder2 componentBuilder2 = new ComponentBuilder2();
            componentBuilder2.context = this.context;
            componentBuilder2.listener = configHolder3.config;
            DelegatingAdListener2 delegatingAdListener2 = new DelegatingAdListener2(this.listener.component);
            delegatingAdListener2.delegate = this.listener;
            ListenerRegistry listenerRegistry = new ListenerRegistry();
            listenerRegistry.executorHolder = delegatingAdListener2;
            return new SessionHolder(null, null, componentBuilder2, new SignalConfig(listenerRegistry));
        };
    }

    /**
     * Subclass hook that turns the wired parameters and listener registry into the load result;
     * create casts that result to Session.
     */
    public abstract AdLoadResult loadAd(AdRequestParams2 adRequestParams2, SignalConfig signalConfig);

    /**
     * Receives the ConfigHolder3 that sendRequest gave the builder; any other LoadParams type
     * fails the cast. Both branches build parameters from the context and the load's config
     * snapshot and differ only in how listeners are wired.
     */
    public final synchronized AdLoadResult createLoadResult(LoadParams loadParams) {
        ConfigHolder3 configHolder3 = (ConfigHolder3) loadParams;
        // With the app-open listeners setting on, data and start events go straight to the
        // loader's listener on the executor, and no executorHolder is set.
        if (((Boolean) Components.instance.thirdHelper.get(AdConstants.APP_OPEN_LISTENERS)).booleanValue()) {
            ComponentBuilder2 componentBuilder2 = new ComponentBuilder2();
            componentBuilder2.context = this.context;
            componentBuilder2.listener = configHolder3.config;
            AdRequestParams2 params = new AdRequestParams2(componentBuilder2);
            ListenerRegistry listenerRegistry = new ListenerRegistry();
            DelegatingAdListener2 delegatingAdListener2 = this.listener;
            Executor executor = this.executor;
            listenerRegistry.dataListeners.add(new app.core.AdRequest(delegatingAdListener2, executor));
            listenerRegistry.addStartListener(this.listener, this.executor);
            return loadAd(params, new SignalConfig(listenerRegistry));
        }
        // Otherwise a fresh delegating listener sits between the events and the loader's listener:
        // it receives view, pause, finish, state, data and start events, each dispatched on the
        // executor, and is also the registry's executorHolder.
        DelegatingAdListener2 delegatingAdListener22 = this.listener;
        DelegatingAdListener2 delegatingAdListener23 = new DelegatingAdListener2(delegatingAdListener22.component);
        delegatingAdListener23.delegate = delegatingAdListener22;
        ListenerRegistry listenerRegistry2 = new ListenerRegistry();
        listenerRegistry2.addViewListener(delegatingAdListener23, this.executor);
        Executor executor4 = this.executor;
        listenerRegistry2.pauseListeners.add(new app.core.AdRequest(delegatingAdListener23, executor4));
        Executor executor5 = this.executor;
        listenerRegistry2.finishListeners.add(new app.core.AdRequest(delegatingAdListener23, executor5));
        Executor executor6 = this.executor;
        listenerRegistry2.stateListeners.add(new app.core.AdRequest(delegatingAdListener23, executor6));
        Executor executor7 = this.executor;
        listenerRegistry2.dataListeners.add(new app.core.AdRequest(delegatingAdListener23, executor7));
        listenerRegistry2.addStartListener(delegatingAdListener23, this.executor);
        listenerRegistry2.executorHolder = delegatingAdListener23;
        ComponentBuilder2 componentBuilder22 = new ComponentBuilder2();
        componentBuilder22.context = this.context;
        componentBuilder22.listener = configHolder3.config;
        return loadAd(new AdRequestParams2(componentBuilder22), new SignalConfig(listenerRegistry2));
    }

    @Override
    public final boolean isReady() {
        Future future = this.future;
        return future != null && !future.isDone();
    }

    /**
     * The ad builder's factory: the load result for the given parameters (a ConfigHolder3), as
     * the session the builder runs. Every loader's load result is a Session.
     */
    @Override
    public final Session create(AdListener params) {
        // Fails with ClassCastException if params is not a LoadParams or the subclass's result is
        // not a Session.
        return (Session) createLoadResult((LoadParams) params);
    }
}
