/*
 * Produces signal futures on the futures executor. fetchSignals submits a SignalFetchTask, bounds
 * it with a timeout scheduled on the ScheduledExecutorService unless a flag disables that, and
 * then attaches a handler that catches every Throwable. getResult submits a RequesterSignalTask
 * built on this object.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SignalRequester implements ResultSource {
    public final String adUnitId;
    public final ConnectionInfo store;
    public final ServiceRegistry idProvider;
    public final ClockSource clock;
    public final Context context;
    public final Task config;
    public final AdFormat2 futures;
    public final ScheduledExecutorService scheduler;

    /**
     * Parameter names differ from the fields they set: uuid fills adUnitId, handler fills config,
     * jsonFactory fills store and deviceLookup fills idProvider.
     */
    public SignalRequester(AdFormat2 executor, ScheduledExecutorService scheduledExecutorService, String uuid, Task handler, Context context, ConnectionInfo jsonFactory, ServiceRegistry deviceLookup, ClockSource timeSource) {
        this.futures = executor;
        this.scheduler = scheduledExecutorService;
        this.adUnitId = uuid;
        this.config = handler;
        this.context = context;
        this.store = jsonFactory;
        this.idProvider = deviceLookup;
        this.clock = timeSource;
    }

    public final FluentFuture fetchSignals(String adUnitId, List customSignals, Bundle additionalSignals, boolean isGooglePlayServiceAvailable, boolean isMobileAdsSdkAvailable) {
        ScheduledExecutorService executorService = this.scheduler;
        FluentFuture tokenFuture = FluentFuture.from(AdResolver.submit(new SignalFetchTask(this, adUnitId, customSignals, additionalSignals, isGooglePlayServiceAvailable, isMobileAdsSdkAvailable), this.futures));
        ConfigFlag flag = AdConstants.skipTimeoutKey;
        Components components = Components.instance;
        // The timeout applies only while skipTimeoutKey is false. Its length in milliseconds comes
        // from timeoutFlag, so a value of 1000 bounds the token future to one second.
        if (!((Boolean) components.thirdHelper.get(flag))) {
            LongFlag flag2 = AdConstants.timeoutFlag;
            tokenFuture = (FluentFuture) AdResolver.withTimeout(tokenFuture, ((Long) components.thirdHelper.get(flag2)).longValue(), TimeUnit.MILLISECONDS, executorService);
        }
        // Any Throwable, including a timeout, is caught on the futures executor and handed to an
        // ErrorLoggingCallback for this ad unit id. On failure, the returned future carries
        // whatever that callback yields.
        return AdResolver.catching(tokenFuture, Throwable.class, new ErrorLoggingCallback(adUnitId), this.futures);
    }

    @Override
    public final AdRef getResult() {
        return AdResolver.submit(new RequesterSignalTask(this), this.futures);
    }

    @Override
    public final int getCount() {
        return 32;
    }
}
