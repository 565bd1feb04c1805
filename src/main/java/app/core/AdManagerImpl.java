/*
 * Implements the mobile-ads settings stub by forwarding each call to collaborators passed in at
 * construction or held by ServiceLocator.INSTANCE. initializeSdk runs once per instance under the
 * object lock. It sets up constants, the clock and preferences, then starts listeners and
 * background tasks, some of them only when Components flags are on. Volume and mute state live in
 * the shared ServiceLocator scheduler; the setters and isAppMuted lock both this object and that
 * scheduler. Several entry points call AdConstants.initialize before they read any flags.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.ads.AdSharedPreferenceManager;
import app.ads.DialogController;
import app.ads.MainHandler;
import app.ads.PlayerHost;
import app.ads.TypedRunnable;
import app.core2.ServiceLocator;

import ads.client.AdInspectorClosedListener;
import ads.client.AdRequestParcel;
import ads.client.Components;
import ads.client.MobileAdsSettingManagerStub;

import java.util.List;

import javax.annotation.concurrent.GuardedBy;

public final class AdManagerImpl extends MobileAdsSettingManagerStub {
    public final Context appContext;
    public final SdkVersionInfo adConfig;
    public final SignalGenerator signalGenerator;
    public final RequestResolver adEventBus;
    public final Task initializer;
    public final AdInitializer adRequestManager;
    public final InstanceIdProvider adMobSettings;
    public final SessionCache rewardManager;
    public final VolumeController volumeController;
    public final ContextHolder2 adStorage;
    public final Scheduler scheduler;
    public final SdkInfoHolder crashReporter;
    /**
     * Read and written only inside the synchronized initializeSdk, so repeat calls on this
     * instance return early.
     */
    @GuardedBy("this")
    public boolean mobileAdsInitialized;

    public AdManagerImpl(Context context, SdkVersionInfo adConfig, SignalGenerator signalGenerator,
            RequestResolver adEventBus, Task initializer, AdInitializer adRequestManager,
            InstanceIdProvider adMobSettings, SessionCache rewardManager,
            VolumeController volumeController, ContextHolder2 adStorage,
            Scheduler scheduler, SdkInfoHolder crashReporter) {
        this.appContext = context;
        this.adConfig = adConfig;
        this.signalGenerator = signalGenerator;
        this.adEventBus = adEventBus;
        this.initializer = initializer;
        this.adRequestManager = adRequestManager;
        this.adMobSettings = adMobSettings;
        this.rewardManager = rewardManager;
        this.volumeController = volumeController;
        this.adStorage = adStorage;
        this.scheduler = scheduler;
        this.crashReporter = crashReporter;
        this.mobileAdsInitialized = false;
    }

    @Override
    public final void setAppEventCallback(app.wrapper.ImageHandle wrappedContext, String adUnitId) {
        // The debug menu needs a real Context. A null handle, or one that unwraps to null, logs an
        // error and returns without showing anything.
        if (wrappedContext == null) {
            AdsLog.error("Wrapped context is null. Failed to open debug menu.");
            return;
        }
        Context appContext = (Context) app.wrapper.ImageConverter.unwrap(wrappedContext);
        if (appContext == null) {
            AdsLog.error("Context is null. Failed to open debug menu.");
            return;
        }
        // The dialog gets the ad unit id and this SDK's version string before show() is called.
        DialogController dialog = new DialogController(appContext);
        dialog.adUnitId = adUnitId;
        dialog.versionString = this.adConfig.versionString;
        dialog.show();
    }

    @Override
    public final synchronized void initializeSdk() {
        // A second call only logs a warning. The flag is read and set under the same lock, so two
        // threads cannot both run the setup.
        if (this.mobileAdsInitialized) {
            AdsLog.warn("Mobile ads is initialized already.");
            return;
        }
        // AdConstants.initialize runs first, so every flag read later in this method comes after
        // it.
        AdConstants.initialize(this.appContext);
        ServiceLocator locator = ServiceLocator.INSTANCE;
        locator.clock.initialize(this.appContext, this.adConfig);
        locator.prefs.init(this.appContext);
        // The flag is set before the remaining steps. If a later step throws, a retry still
        // returns early rather than repeating the steps above.
        this.mobileAdsInitialized = true;
        this.adRequestManager.maybeInitialize();
        Task initializerObj = this.initializer;
        AdSharedPreferenceManager sharedPrefs = locator.clock.getEventCollector();
        // The listener is added to the event collector before the task is queued on the
        // initializer's executor, so it is attached by the time the task runs.
        VolumeRunnable taskListener = new VolumeRunnable(1, initializerObj);
        sharedPrefs.listeners.add(taskListener);
        initializerObj.executor.execute(new PlayerHost(4, initializerObj));
        FlagKey storageFlag = AdConstants.SHARED_PREFS_FLAG;
        Components helper = Components.instance;
        // The reward-session listener and its task are set up only when this flag is on. They
        // follow the same listener-then-task order as above.
        if (((Boolean)helper.thirdHelper.get(storageFlag)).booleanValue()) {
            SessionCache rewardsObj = this.rewardManager;
            AdSharedPreferenceManager sharedPrefsRewards = locator.clock.getEventCollector();
            SessionPrefsListener sessionListener = new SessionPrefsListener(1, rewardsObj);
            sharedPrefsRewards.listeners.add(sessionListener);
            rewardsObj.executor.execute(new SessionTaskRunnable(1, rewardsObj));
        }
        // Started on every first initialization, whatever the flags hold.
        this.volumeController.start();
        FlagKey delayedFlag = AdConstants.DELAYED_TASK_FLAG;
        if (((Boolean)helper.thirdHelper.get(delayedFlag)).booleanValue()) {
            // Each of the three flagged tasks goes to the shared cached executor. They run off the
            // calling thread, in no fixed order relative to each other.
            ThreadPools.cachedExecutor.execute(new BackgroundTaskRunnable(2, this));
        }
        FlagKey typedTaskFlag = AdConstants.TYPED_TASK_FLAG;
        if (((Boolean)helper.thirdHelper.get(typedTaskFlag)).booleanValue()) {
            ThreadPools.cachedExecutor.execute(new TypedRunnable(1, this));
        }
        FlagKey taskRunnerFlag = AdConstants.TASK_RUNNER_FLAG;
        if (((Boolean)helper.thirdHelper.get(taskRunnerFlag)).booleanValue()) {
            ThreadPools.cachedExecutor.execute(new TaskRunner(1, this));
        }
    }

    @Override
    public final void openAdInspector() {
        // Its whole effect is setting adRequestManager.enabled to false.
        this.adRequestManager.enabled = false;
    }

    @Override
    public final synchronized void setPluginName(String pluginName) {
        AdConstants.initialize(this.appContext);
        // TextUtils.isEmpty treats null and "" alike, so either returns without loading. Otherwise
        // an ad is loaded only when the content flag is on.
        if (!TextUtils.isEmpty(pluginName)) {
            FlagKey flag = AdConstants.AD_CONTENT_FLAG;
            if (((Boolean)Components.instance.thirdHelper.get(flag)).booleanValue()) {
                ServiceLocator.INSTANCE.resources.loadAd(this.appContext, this.adConfig, true, null, pluginName, null, null, this.scheduler);
            }
        }
    }

    @Override
    public final void registerInitCallback(ListListener listener) throws RemoteException {
        AdInitializer adRequestManager = this.adRequestManager;
        // Wraps the listener in a runnable that is registered on resultFuture and run on the
        // manager's uiExecutor.
        adRequestManager.resultFuture.addListener(new EventRunnable2(3, adRequestManager, listener), adRequestManager.uiExecutor);
    }

    @Override
    public final synchronized float getAppVolume() {
        // Reads the volume from the shared ServiceLocator scheduler rather than from a field of
        // this class.
        return ServiceLocator.INSTANCE.scheduler.getVolume();
    }

    @Override
    public final void setAppId(String appId) {
        this.initializer.setAppId(appId);
    }

    @Override
    public final List getPluginList() throws RemoteException {
        return this.adRequestManager.getStatuses();
    }

    @Override
    public final synchronized boolean isAppMuted() {
        app.ads.Scheduler volumeState = ServiceLocator.INSTANCE.scheduler;
        boolean muted;
        // Taking the scheduler's own lock pairs this read with setAppMuted's write under the same
        // monitor.
        synchronized (volumeState) {
            muted = volumeState.muted;
        }
        return muted;
    }

    @Override
    public final void setAppEventListener(AdapterCreator appEventListener) throws RemoteException {
        this.crashReporter.setAdapterCreator(appEventListener);
    }

    @Override
    public final synchronized void setAppVolume(float volume) {
        app.ads.Scheduler volumeState = ServiceLocator.INSTANCE.scheduler;
        synchronized (volumeState) {
            volumeState.volume = volume;
        }
    }

    @Override
    public final String getVersionString() {
        return this.adConfig.versionString;
    }

    @Override
    public final synchronized void setAppMuted(boolean muted) {
        app.ads.Scheduler volumeState = ServiceLocator.INSTANCE.scheduler;
        synchronized (volumeState) {
            volumeState.muted = muted;
        }
    }

    @Override
    public final void setAdInspectorListener(AdInspectorClosedListener listener) throws RemoteException {
        this.volumeController.addListener(listener, ListenerPriority.API);
    }

    @Override
    public final void setRequestConfiguration(AdRequestParcel requestParcel) throws RemoteException {
        // Every call first records an event with code -1, stamped with the database clock's
        // current time.
        InstanceIdProvider adMobSettingsCreatorObj = this.adMobSettings;
        Context context = this.appContext;
        EventDatabase database = EventDatabase.getInstance(context);
        Clock clock = database.clock;
        ((EventDao) database.daoProvider.get()).record(-1, clock.now());
        FlagKey flag = AdConstants.MOBILE_ADS_FLAG;
        // The checks below run only when the flag is on and the settings provider reports itself
        // available for this context.
        if (((Boolean)Components.instance.thirdHelper.get(flag)).booleanValue() && adMobSettingsCreatorObj.isAvailable(context)) {
            if (InstanceIdProvider.checkGadIdless(context)) {
                synchronized (adMobSettingsCreatorObj.lock) {
                }
            }
        }
    }

    @Override
    public final void setDeviceContext(app.wrapper.ImageHandle wrappedContext, String ignoredFirstLabel) {
        // Picks a label. It uses the app name when the consent flag is on and that name is
        // non-empty; otherwise it uses the caller's second argument. When both are empty, the
        // method returns without loading.
        AdConstants.initialize(this.appContext);
        FlagKey flag = AdConstants.CONSENT_FLAG;
        Components helper = Components.instance;
        String str = !((Boolean)helper.thirdHelper.get(flag)).booleanValue() ? "" : MainHandler.getAppName(this.appContext);
        boolean label;
        if (true == TextUtils.isEmpty(str)) {
            label = true;
        } else {
            label = false;
        }
        if (label) {
            str = ignoredFirstLabel;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        FlagKey flag1 = AdConstants.AD_CONTENT_FLAG;
        // A load happens when either flag is on. The non-short-circuit | evaluates both flag
        // reads.
        boolean value = ((Boolean)helper.thirdHelper.get(flag1)).booleanValue() | ((Boolean)helper.thirdHelper.get(AdConstants.APP_EVENT_FLAG)).booleanValue();
        ResultRunnable callback = null;
        // Only with the app-event flag on is the handle unwrapped as a Runnable and wrapped in a
        // ResultRunnable callback, and a non-Runnable would fail the cast. With the flag off,
        // loadAd gets a null callback.
        if (((Boolean)helper.thirdHelper.get(AdConstants.APP_EVENT_FLAG)).booleanValue()) {
            Runnable runnable = (Runnable) app.wrapper.ImageConverter.unwrap(wrappedContext);
            callback = new ResultRunnable(2, this, runnable);
        }
        if (value) {
            ServiceLocator.INSTANCE.resources.loadAd(this.appContext, this.adConfig, true, null, str, null, callback, this.scheduler);
        }
    }
}
