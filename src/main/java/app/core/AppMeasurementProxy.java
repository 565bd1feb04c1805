/*
 * Forwards the ad SDK's measurement calls to an event executor read from the host holder. Setters
 * and loggers build one task from their arguments and enqueue it without waiting, so their effect
 * happens later on the executor. The five getters instead pair a task with a fresh BundleResult,
 * which the task fills and the caller blocks on. getTimestamp alone reads no executor, and the
 * last four methods only delegate to other methods here.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import api.impl.HostHolder;
import app.events.ActivityScreenTask;
import app.events.BundleAckTask;
import app.events.BundleResult;
import app.events.BundleSetTask;
import app.events.CallbackTask;
import app.events.ConditionalEventTask;
import app.events.DelayedStringTask;
import app.events.EventExecutor;
import app.events.FetchBundleTask;
import app.events.ResetCallbackTask;
import app.events.SetCallbackTask;
import app.events.StringLongTask;
import app.wrapper.ImageConverter;
import app.wrapper.ImageHandle;

/**
 * The measurement proxy handed to the ad SDK: each call is queued as a task on the analytics
 * client held by host; getters wait up to 500 ms for the answer.
 */
public final class AppMeasurementProxy extends AppMeasurementProxyStub {
    public final HostHolder host;

    public AppMeasurementProxy(HostHolder host) {
        this.host = host;
    }

    /**
     * Reads host.target on every call rather than caching it, so it must hold an EventExecutor by
     * the time any method runs; any other object fails the cast.
     */
    private EventExecutor executor() {
        return (EventExecutor) this.host.target;
    }

    @Override
    public final String getAppInstanceId() {
        // A new result object per call keeps concurrent getters from reading each other's answers.
        BundleResult result = new BundleResult();
        // The executor is passed into the task as well as receiving it, so the task can act on
        // that same executor when it runs.
        executor().enqueue(new CallbackTask(executor(), result));
        return result.getStringResult(500L);
    }

    /** Wall-clock time of the call. */
    @Override
    public final long getTimestamp() {
        return System.currentTimeMillis();
    }

    @Override
    public final void logBundle(Bundle bundle, String origin, String name) {
        // The task takes origin before name, the reverse of this method's parameter order.
        executor().enqueue(new ConditionalEventTask(executor(), origin, name, bundle));
    }

    @Override
    public final void logEvent(String name) {
        executor().enqueue(new DelayedStringTask(executor(), name));
    }

    /** Sets the current screen of the activity the handle wraps (screen name, then class). */
    @Override
    public final void sendEvent(ImageHandle handle, String origin, String name) {
        // The handle must wrap an Activity; unwrapping anything else throws ClassCastException
        // here, before any task is queued.
        Activity activity = (Activity) ImageConverter.unwrap(handle);
        executor().enqueue(new ActivityScreenTask(executor(), activity, name, origin));
    }

    @Override
    public final void setConsent(Bundle consent) {
        executor().enqueue(new BundleSetTask(executor(), consent));
    }

    @Override
    public final void setUserId(String userId) {
        executor().enqueue(new StringLongTask(executor(), userId));
    }

    @Override
    public final String getCurrentScreenName() {
        BundleResult result = new BundleResult();
        executor().enqueue(new BundleAckTask(executor(), result));
        return result.getStringResult(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        BundleResult result = new BundleResult();
        executor().enqueue(new SetCallbackTask(executor(), result));
        return result.getStringResult(500L);
    }

    @Override
    public final String getSessionId() {
        BundleResult result = new BundleResult();
        executor().enqueue(new ResetCallbackTask(executor(), result));
        return result.getStringResult(500L);
    }

    @Override
    public final String getGmpAppId() {
        BundleResult result = new BundleResult();
        executor().enqueue(new FetchBundleTask(executor(), result));
        return result.getStringResult(500L);
    }

    /** The same as logEvent(String). */
    public final void registerOnAppMeasurementEvent(String name) {
        logEvent(name);
    }

    /** The same as sendEvent. */
    public final void unregisterOnAppMeasurementEvent(ImageHandle handle, String origin, String name) {
        sendEvent(handle, origin, name);
    }

    /** The same as getGmpAppId. */
    public final String getMaxUserProperties() {
        return getGmpAppId();
    }

    /** The same as setConsent. */
    public final void setUserId(Bundle consent) {
        setConsent(consent);
    }
}
