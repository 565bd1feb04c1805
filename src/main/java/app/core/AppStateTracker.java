/*
 * Holds process-wide ad SDK state: the application context, SDK version config, event collector,
 * CSI reporter, network status and a shared remote-config task. initialize does its setup once
 * under initLock: it stores the context and config, registers the request tracker as a logger
 * listener, prepares the event collector and error reporter, and may create a CSI reporter and a
 * network callback before starting the remote-config load. The network request at its end runs on
 * every call. logError, logWarning and getResources read appContext and config, so they need
 * initialize to have run first.
 */
package app.core;

import ads.client.Components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.client.AdManager;
import com.google.android.gms.common.util.PlatformVersion;
import app.ads.AdSharedPreferenceManager;

@ParametersAreNonnullByDefault
public final class AppStateTracker {

    public final Object initLock = new Object();
    public final AdSharedPreferenceManager eventCollector = new AdSharedPreferenceManager();
    public final RequestTracker stateListener = new RequestTracker(AdManager.instance.clientInfo, eventCollector);
    public AdRef remoteConfigTask; // GuardedBy("taskLock")
    public SdkVersionInfo config;
    public Context appContext;
    public boolean initialized = false; // GuardedBy("initLock")
    public CsiReporter csiReporter = null; // GuardedBy("initLock")
    public Boolean cachedValue = null;
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final SyncState transitionTracker = new SyncState();
    public final Object taskLock = new Object();
    /**
     * Read by isNetworkConnected only on Android N+ with the network-callback flag on; the
     * NetworkStateCallback registered in initialize receives this tracker, and the value stays
     * false until something sets it.
     */
    public final AtomicBoolean networkConnected = new AtomicBoolean();

    public final void logError(String message, Throwable throwable) {
        ErrorReporter.getInstance(appContext, config).report(message, throwable);
    }

    public final Resources getResources() {
        // Pre-release configs use the app's own resources and skip module loading entirely.
        if (config.preRelease) {
            return appContext.getResources();
        }
        try {
            if ((Boolean) Components.instance.thirdHelper.get(AdConstants.LOAD_MODULE_RESOURCES)) {
                return ModuleLoader.load(appContext).moduleContext.getResources();
            } else {
                // Loads the module even though its resources are not returned.
                Context moduleContext = ModuleLoader.load(appContext).moduleContext;
                moduleContext.getResources();
                return null;
            }
        } catch (ModuleLoadException e) {
            AdsLog.warnWithThrowable("Cannot load resource from dynamite apk or local jar", e);
            return null;
        }
    }

    public final void logWarning(String message, Throwable throwable) {
        ErrorReporter.getInstance(appContext, config)
                .reportSampled(throwable, message, ((Double) FeatureFlags.errorSampleRate.get()).floatValue());
    }

    public final boolean isNetworkConnected(Context context) {
        // Below Android N, or with the flag off, the system is asked directly; a null active
        // network counts as disconnected.
        if (!PlatformVersion.isAtLeastN()
                || !(Boolean) Components.instance.thirdHelper.get(AdConstants.USE_NETWORK_CALLBACK)) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
        return networkConnected.get();
    }

    public final AdRef getRemoteConfig() {
        // Before initialize (appContext is null) or with the skip flag set, an already-completed
        // empty-list result is returned and nothing is cached.
        if (appContext == null || (Boolean) Components.instance.thirdHelper.get(AdConstants.SKIP_REMOTE_CONFIG)) {
            return AdResolver.completed(new ArrayList<>());
        }
        synchronized (taskLock) {
            // Only the first caller submits a RemoteConfigLoader; later callers share that same
            // task, so this method starts the loader at most once per tracker.
            if (remoteConfigTask != null) {
                return remoteConfigTask;
            }
            return remoteConfigTask = ThreadPools.cachedExecutor.submit(new RemoteConfigLoader(this));
        }
    }

    /** The SDK version this tracker was initialized with; null before initialize. */
    public final SdkVersionInfo get() {
        synchronized (initLock) {
            return config;
        }
    }

    public final AdSharedPreferenceManager getEventCollector() {
        synchronized (initLock) {
            return eventCollector;
        }
    }

    @TargetApi(23)
    public final void initialize(Context context, SdkVersionInfo config) {
        synchronized (initLock) {
            // Only the first call does setup; later calls keep the first context and config and
            // ignore their arguments here.
            if (!initialized) {
                // Keeps the long-lived application context rather than the context that was passed
                // in.
                appContext = context.getApplicationContext();

                this.config = config;

                app.core2.ServiceLocator.INSTANCE.logger.addListener(stateListener);
                this.eventCollector.init(appContext);

                // Called for its side effect of creating the reporter with this context and
                // config; the returned instance is not kept.
                ErrorReporter.getInstance(appContext, this.config);

                CsiReporter reporter;
                // When the flag is on, a reporter is created and a CsiConfigTask is enqueued, with
                // a logging callback attached to its result.
                if (!(Boolean) FeatureFlags.csiEnabled.get()) {
                    AdsLog.info("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
                    reporter = null;
                } else {
                    reporter = new CsiReporter();
                }
                csiReporter = reporter;
                if (reporter != null) {
                    Utils.addLoggingCallback(new CsiConfigTask(this).enqueue(), "AppState.registerCsiReporter");
                }

                // Registers under the same condition that makes isNetworkConnected read
                // networkConnected, so the two paths stay consistent.
                if (PlatformVersion.isAtLeastN()
                        && (Boolean) Components.instance.thirdHelper.get(AdConstants.USE_NETWORK_CALLBACK)) {
                    ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .registerDefaultNetworkCallback(
                                    new NetworkStateCallback(this));
                }

                initialized = true;
                // appContext is now set, so this submits the remote-config task; taskLock is taken
                // while initLock is still held.
                getRemoteConfig();
            }
        }

        // Runs outside the lock on every call and uses the argument's versionString, not the
        // stored config.
        AppContext.instance.network.request(context, config.versionString);
    }
}
