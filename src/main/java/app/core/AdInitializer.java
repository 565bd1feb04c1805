/*
 * Runs a one-time initialization and keeps one status entry per class name in a concurrent map.
 * maybeInitialize takes one of two paths. The real path logs a start, forwards signals, listens on
 * resultFuture, waits for app settings through waitForInitialization and schedules a timeout. The
 * fallback path runs when a kill flag is on, the SDK version is below a flag threshold or enabled
 * is false; it completes resultFuture with false and marks the run as timed out. Once the
 * initialized flag is set, later calls do nothing, and getStatuses copies the map for callers.
 */
package app.core;

import app.core2.ServiceLocator;
import app.ads.AdSharedPreferenceManager;

import ads.client.Components;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdInitializer {

    public final WeakReference contextRef;

    public final AnalyticsLogger analyticsLogger;

    public final Executor executor;

    public final Executor uiExecutor;

    public final ScheduledExecutorService scheduler;

    public final Context context;

    public final EventForwarder initSignals;

    public final Clock clock;

    public final SdkVersionInfo settings;

    public final AdCache config;

    public final long startElapsedMillis;

    /**
     * Keyed by class name; recordAdapterStatus replaces any earlier entry for the same key, so
     * each name keeps one status.
     */
    public final ConcurrentHashMap adapterStatuses = new ConcurrentHashMap();

    public final SettableResultFuture resultFuture = new SettableResultFuture();
    /**
     * The fallback branch of maybeInitialize sets this to true at the same time as it completes
     * resultFuture with false.
     */
    public boolean timedOut = false;

    public boolean initializing = false;

    public boolean enabled = true;

    public boolean initialized = false;

    public AdInitializer(Executor uiExecutor, Context context, WeakReference contextRef, AdFormat2 executor, AdCache config, ScheduledExecutorService scheduler, AnalyticsLogger analyticsLogger, SdkVersionInfo settings, EventForwarder initSignals, Clock clock) {
        this.config = config;
        this.context = context;
        this.contextRef = contextRef;
        this.executor = executor;
        this.scheduler = scheduler;
        this.uiExecutor = uiExecutor;
        this.analyticsLogger = analyticsLogger;
        this.settings = settings;
        this.initSignals = initSignals;
        this.clock = clock;
        this.startElapsedMillis = SystemClock.elapsedRealtime();
        // Seeds the map with an entry for this class name, holding 0, an empty label and false;
        // the fallback path later overwrites it with the same values but true.
        recordAdapterStatus("com.google.android.gms.ads.MobileAds", 0, "", false);
    }

    /**
     * Builds a new list on each call from fresh ParcelableItem2 objects, copying each stored field
     * and using the map key as the name. Iterating the ConcurrentHashMap is weakly consistent, so
     * puts made during the loop may or may not appear.
     */
    public final ArrayList getStatuses() {
        ArrayList adapterStatuses = new ArrayList();
        for (Iterator iterator = ((AbstractMap) this.adapterStatuses).keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            ParcelableItem2 status = (ParcelableItem2) this.adapterStatuses.get(key);
            boolean timedOut = status.enabled;
            int enabled = status.priority;
            String label = status.label;
            adapterStatuses.add(new ParcelableItem2(key, enabled, label, timedOut));
        }
        return adapterStatuses;
    }

    public final synchronized AdRef waitForInitialization() {
        ServiceLocator locator = ServiceLocator.INSTANCE;
        String appId = locator.clock.getEventCollector().getAppSettings().json;

        // TextUtils.isEmpty treats null and an empty string alike, so both fall through to the
        // waiting branch.
        if (!TextUtils.isEmpty(appId)) {
            return AdResolver.of(appId);
        }

        // With no settings yet, a fresh future is held by a DispatchTask registered on the
        // preference manager's listeners and is returned unresolved.
        SettableResultFuture future = new SettableResultFuture();
        AdSharedPreferenceManager preferences = locator.clock.getEventCollector();
        ads.signals.DispatchTask listener = new ads.signals.DispatchTask(3, this, future);
        preferences.listeners.add(listener);

        return future;
    }

    public final void maybeInitialize() {
        // The real path needs the red-button flag off, settings.minor at least the sdkFlag
        // threshold, and enabled true; if any of these fails, control goes to the fallback below.
        // Example: minor 5 against a threshold of 7 takes the fallback.
        if (!(Boolean) ExperimentFlags.ADAPTER_INIT_RED_BUTTON.get()) {
            int minor = this.settings.minor;
            IntegerFlag key = AdConstants.sdkFlag;
            Components components = Components.instance;
            if (minor >= ((Integer) components.thirdHelper.get(key)).intValue() && this.enabled) {
                // Unlocked check, then a second check under the lock, so callers that race past
                // the first check still start the path only once.
                if (this.initialized) {
                    return;
                }
                synchronized (this) {
                    if (this.initialized) {
                        return;
                    }
                    this.analyticsLogger.logStart();
                    this.initSignals.forward();
                    this.resultFuture.addListener(new TaskRunnable2(2, this), this.executor);
                    // Set before the timeout is scheduled and the callback attached, so any later
                    // call returns at one of the two checks.
                    this.initialized = true;
                    AdRef future = waitForInitialization();
                    ScheduledExecutorService scheduledExecutorService = this.scheduler;
                    SwitchRunnable switchRunnable = new SwitchRunnable(4, this);
                    LongFlag longFlag = AdConstants.timeoutFlag;
                    // The timeout length in seconds is read from timeoutFlag at call time;
                    // SwitchRunnable runs on the scheduler once it elapses.
                    scheduledExecutorService.schedule(switchRunnable, ((Long) components.thirdHelper.get(longFlag)).longValue(), TimeUnit.SECONDS);
                    AdResolver.addCallback(future, new AdsInitCallback(this), this.executor);
                    return;
                }
            }
        }
        // Reached only when a condition above fails; if a run has already started or failed,
        // initialized is true and nothing changes.
        if (!this.initialized) {
            recordAdapterStatus("com.google.android.gms.ads.MobileAds", 0, "", true);
            this.resultFuture.setResult(Boolean.FALSE);
            this.initialized = true;
            this.timedOut = true;
        }
    }

    public final void recordAdapterStatus(String className, int enabled, String label, boolean timedOut) {
        this.adapterStatuses.put(className, new ParcelableItem2(className, enabled, label, timedOut));
    }
}
