/*
 * Starts rewarded ad loads: sendRequest validates the ad unit ID, fills the shared request builder
 * and asks the ad builder for a future whose outcome RewardedAdLoadCallback handles on the
 * executor. The builder calls back through FlagsInitializer into load, which builds the component
 * from createConfigBuilder and wraps it as a RewardedAdSession. The future, the request builder
 * and the last session snapshot are guarded by this instance's lock. A new load starts only when
 * no earlier future is pending.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.os.RemoteException;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.concurrent.GuardedBy;

import ads.client.AdRequest;
import ads.client.AdSizeParcel;
import ads.session.Sessions;

public final class RewardedAdLoader implements RemoteAdService {
    public final Context context;
    public final Executor executor;
    public final AppComponent2 component;
    public final NetworkMonitor networkMonitor;
    public final AdBuilder builder;
    public final ConfigData configData;
    public final DelegatingAdListener listener;
    @GuardedBy("this")
    public final AdRequestBuilder requestBuilder;
    @GuardedBy("this")
    public Future2 future;
    /** The same listener, under the name the load callback reads. */
    public final DelegatingAdListener adListener;
    /** The snapshot of the last finished load session. */
    @GuardedBy("this")
    public StatsSnapshot lastSession;
    /** Keeps the snapshot of each finished load session (the load callback reports through it). */
    public final TraceRecorder reporter = snapshot -> {
        synchronized (this) {
            this.lastSession = snapshot;
        }
    };
    /** The load still waiting for its result, as the builder holds it. */
    public final StateHolder stateHolder = new StateHolder(this);

    /**
     * listener and adListener are the same object, and the network monitor comes from the
     * component at construction.
     */
    public RewardedAdLoader(Context context, Executor executor, AppComponent2 appComponent2, AdBuilder adBuilder, DelegatingAdListener delegatingAdListener, AdRequestBuilder adRequestBuilder, ConfigData configData) {
        this.context = context;
        this.executor = executor;
        this.component = appComponent2;
        this.builder = adBuilder;
        this.listener = delegatingAdListener;
        this.adListener = delegatingAdListener;
        this.requestBuilder = adRequestBuilder;
        this.configData = configData;
        this.networkMonitor = appComponent2.createNetworkMonitor();
    }

    @Override
    public final synchronized boolean sendRequest(AdRequest adRequest, String str, X25519 loadOptions, ResultListener resultListener) throws RemoteException {
        // Pairs the request with the ad unit ID so that later steps read both from one object.
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequest, str);
        String adUnitId = adRequestWrapper.adUnitId;
        boolean z = false;
        // A null ID is reported asynchronously through TaskRunnable2 on the executor, and the call
        // returns false.
        if (adUnitId == null) {
            AdsLog.error("Ad unit ID should not be null for rewarded video ad.");
            Executor executor = this.executor;
            executor.execute(new TaskRunnable2(4, this));
        } else {
            Future future = this.future;
            // A finished earlier load does not block a new one, while a pending one makes the call
            // return false with no side effects.
            if (future == null || future.isDone()) {
                RequestTracker requestTracker = null;
                // Tracking tags the current component's registry with ad type 5, matching the type
                // given to Sessions.create, and with the request's session ID; the builder's
                // result must then be a Cache that is also a RendererComponent.
                if (((Boolean) TrackingFlags.trackingEnabled.get()).booleanValue() && this.builder.getResult() != null) {
                    AdBuilder adBuilder = this.builder;
                    RequestTracker registry = ((RendererComponent) ((Cache) adBuilder.getResult())).getRegistry();
                    registry.setAdType(5);
                    registry.setInfo(adRequestWrapper.request.sessionId);
                    requestTracker = registry;
                }
                AdTestLogger.logTestDeviceHint(this.context, adRequestWrapper.request.isTest);
                if (((Boolean) Components.instance.thirdHelper.get(AdConstants.TRACKER_KEY)).booleanValue() && adRequestWrapper.request.isTest) {
                    this.component.createAnalytics().setEnabled(true);
                }
                // Written under the instance lock held by this synchronized method, so concurrent
                // requests cannot mix their fields.
                AdRequestBuilder adRequestBuilder = this.requestBuilder;
                adRequestBuilder.adUnitId = adRequestWrapper.adUnitId;
                // Rewarded loads use a fixed size named "reward_mb" with zero dimensions rather
                // than a size supplied by the caller.
                adRequestBuilder.adSize = new AdSizeParcel("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false,
                        false, false);
                adRequestBuilder.adRequest = adRequestWrapper.request;
                ConnectionInfo snapshot = adRequestBuilder.build();
                ClientSession session = Sessions.create(this.context, SessionUtils.forSnapshot(snapshot), 5, adRequestWrapper.request);
                DefaultConfigHolder defaultConfigHolder = new DefaultConfigHolder(0);
                defaultConfigHolder.config = snapshot;
                // The future is assigned before addCallback runs, so the callback sees this load
                // as current; the DefaultConfigHolder carries the built snapshot into load.
                AdResolver.addCallback(this.future = this.builder.build(new ResultPair(defaultConfigHolder, null), new FlagsInitializer(this)),
                        new RewardedAdLoadCallback(this, resultListener, requestTracker, session, defaultConfigHolder), this.executor);
                z = true;
            }
        }
        return z;
    }

    /**
     * Expects the DefaultConfigHolder from sendRequest. Each call takes a new config builder from
     * the component and sets its parameters from the context, the load's snapshot and configData,
     * together with an empty listener registry.
     */
    public final ConfigBuilder createConfigBuilder(LoadParams loadParams) {
        DefaultConfigHolder defaultConfigHolder = (DefaultConfigHolder) loadParams;
        ConfigBuilder createThreadPool = this.component.createThreadPool();
        ComponentBuilder2 componentBuilder2 = new ComponentBuilder2();
        componentBuilder2.context = this.context;
        componentBuilder2.listener = defaultConfigHolder.config;
        componentBuilder2.callback = this.configData;
        createThreadPool.params = componentBuilder2.build();
        createThreadPool.signalConfig = new ListenerRegistry().build();
        return createThreadPool;
    }

    /**
     * The load step the ad builder runs (FlagsInitializer.create): builds the component for the
     * load's parameters (a DefaultConfigHolder) and hands it back as the load's session.
     */
    public final AdResult load(AdListener listener) {
        DefaultConfigHolder params = (DefaultConfigHolder) listener;
        // Both the built component and the load's snapshot go into the session.
        return new RewardedAdSession(createConfigBuilder(params).build(), params.config);
    }

    /** Reads the builder's current load for the load callback. */
    public static final class StateHolder {
        public final RewardedAdLoader loader;

        public StateHolder(RewardedAdLoader loader) {
            this.loader = loader;
        }

        /** The builder's current load when it is a pending load; otherwise null. */
        public final Object current() {
            Object result = this.loader.builder.getResult();
            return result instanceof PendingAdLoad ? result : null;
        }
    }

    @Override
    public final boolean isReady() {
        throw null;
    }
}
