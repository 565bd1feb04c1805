/*
 * Sets up the process at start in three steps. First it installs secondary dex files when the VM
 * lacks multidex support. On Android O and later it then replaces the StrictMode VM policy. Next
 * it initializes the shared MobileAdsController once, guarded by its lock and flags, and picks a
 * background executor, a single-thread executor or the calling thread for the final step. It ends
 * with a block of static calls whose exceptions are only printed.
 */
package com.weldatia.amdahnabawiyamaghribiya.Applications;

import ads.client.AdRequestParcel;
import ads.client.MobileAdsController;
import ads.BackgroundInitRunnable;
import ads.client.Components;
import ads.client.ListenerNotifier;
import ads.SingleThreadInitRunnable;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import Callbacks.BufferHolder;

import app.core.AdConstants;
import app.core.AdsLog;
import app.core.ExecutorHolder;
import app.core.FeatureFlags;
import app.core.ResultHolder;

import java.io.File;
import java.util.HashSet;

import multidex.MultiDexHelper;

import util.StringBuilders;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        // Install secondary dex files unless the VM already supports multidex.
        HashSet installedApks = MultiDexHelper.installedApks;
        Log.i("MultiDex", "Installing application");
        // This labelled block lets the test-context case break out early. That skips the "install
        // done" log but still runs the rest of onCreate.
        multiDexInstall:
        {
            if (MultiDexHelper.vmHasMultidexSupport) {
                Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break multiDexInstall;
                    }
                    MultiDexHelper.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    throw new RuntimeException(StringBuilders.newBuilder("MultiDex installation failed (").append(e.getMessage())
                            .append(").").toString());
                }
                Log.i("MultiDex", "install done");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            // setVmPolicy replaces the whole VM policy, so any VM policy set earlier is discarded.
            StrictMode.setVmPolicy(builder.build());
        }
        // Initialize the mobile ads SDK only once.
        Context context = getApplicationContext();
        MobileAdsController init = MobileAdsController.getInstance();
        mobileAdsInit:
        {
            // The check and the set happen together under lock, so repeated or concurrent calls
            // skip initialization. Because initialized is set before the work below, later calls
            // also skip even if that work fails.
            synchronized (init.lock) {
                if (init.initialized || init.initializing) {
                    break mobileAdsInit;
                }
                init.initialized = true;
            }
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            // settingsLock is held through service creation and through dispatching the chosen
            // initialization path.
            synchronized (init.settingsLock) {
                try {
                    init.createService(context);
                    init.settingManager.registerInitCallback(new ListenerNotifier(init));
                    init.settingManager.setAppEventListener(new ResultHolder());
                    BufferHolder config = init.requestConfiguration;
                    // The parcel is sent only when childDirected or underAge differs from -1; if
                    // both are -1, this step is skipped.
                    if (config.childDirected != -1 || config.underAge != -1) {
                        try {
                            init.settingManager.setRequestConfiguration(new AdRequestParcel(config));
                        } catch (RemoteException e) {
                            AdsLog.errorWithThrowable("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e2) {
                    // A failure here only logs a warning; AdConstants.initialize and the
                    // initialization dispatch below still run.
                    AdsLog.warnWithThrowable("MobileAdsSettingManager initialization failed", e2);
                }
                AdConstants.initialize(context);
                // Both executor branches also require the same Components flag. The background
                // flag is checked first, so when both feature flags are true the background
                // executor wins. If the Components flag is false, initialization falls through to
                // the calling thread.
                if ((Boolean) FeatureFlags.initOnBackgroundThread.get() && ((Boolean) Components.instance.thirdHelper.get(AdConstants.FLAG_KEY))) {
                    AdsLog.debug("Initializing on bg thread");
                    ExecutorHolder.defaultExecutor.execute(new BackgroundInitRunnable(init, context));
                } else if ((Boolean) FeatureFlags.initOnCallingThread.get() && ((Boolean) Components.instance.thirdHelper.get(AdConstants.FLAG_KEY))) {
                    ExecutorHolder.singleExecutor.execute(new SingleThreadInitRunnable(init, context));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    // Runs synchronously on the calling thread while settingsLock is still held.
                    init.initialize(context);
                }
            }
        }

        // Any Exception thrown in this block is printed and application startup continues.
        try {
            com.onesignal.Kt.if__9 = 7;
            com.onesignal.Kt.do__24 = 1;
            com.onesignal.Kt.default_(this);
            com.onesignal.Kt.c("YOUR_ONESIGNAL_APP_ID");
            com.onesignal.Kt.h(true);
            com.onesignal.Kt.volatile_(true);
            com.onesignal.Kt.e(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
