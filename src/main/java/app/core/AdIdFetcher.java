/*
 * Produces an asynchronous result holding the advertising id for use as a query parameter, gated
 * by a configuration flag. getResult checks that flag, asks Play services for its availability
 * status, starts a background fetch into a settable future for allowed statuses, and then chains a
 * non-null mapping, a timeout read from configuration and a catch-all fallback on the stored
 * executor. When the flag is off, the result is an already-completed future carrying an exception,
 * so no fetch or timer is started.
 */
package app.core;

import ads.client.Components;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdIdFetcher implements ResultSource {
    public final Executor executor;
    public final ReservedMarkerB idProvider;
    public final Context appContext;
    public final ScheduledExecutorService scheduler;

    /**
     * The int parameter is ignored, and the executor argument becomes the Executor used for the
     * mapping and fallback stages.
     */
    public AdIdFetcher(ReservedMarkerB provider, Context context, ScheduledExecutorService scheduledExecutorService, AdFormat2 executorService, int n) {
        this.idProvider = provider;
        this.appContext = context;
        this.scheduler = scheduledExecutorService;
        this.executor = executorService;
    }

    @Override
    public final AdRef getResult() {
        if (!((Boolean) Components.instance.thirdHelper.get(AdConstants.AD_ID_QUERY_PARAM_ENABLED)).booleanValue()) {
            return new CompletedFuture(new Exception("Did not ad Ad ID into query param."));
        }
        ReservedMarkerB provider = this.idProvider;
        Context context = this.appContext;
        // getClass() serves only as a null check: a null provider throws NullPointerException
        // here, before any future is created.
        provider.getClass();
        SettableResultFuture settableResultFuture = new SettableResultFuture();
        String clientInfo = ads.client.AdManager.instance.clientInfo;
        int status = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 12451000);
        // The id is only fetched when the status is 0 or 2
        if (status == 0 || status == 2) {
            ThreadPools.cachedExecutor.execute(new AdvertisingIdFetcher(context, settableResultFuture));
        }
        // For any other status, nothing in this method sets the future, so the chain then depends
        // on the timeout stage to finish.
        AdRef transformed = AdResolver.transform(settableResultFuture, RequireNonNullMapper.INSTANCE, this.executor);
        // Any Throwable from the mapping or timeout stage is routed to a FallbackHandler built
        // with this fetcher, running on the stored executor.
        return AdResolver.catching(AdResolver.withTimeout(transformed, (Long) Components.instance.thirdHelper.get(AdConstants.AD_ID_TIMEOUT_MILLIS), TimeUnit.MILLISECONDS, this.scheduler), Throwable.class, new FallbackHandler(1, this), this.executor);
    }

    @Override 
    public final int getCount() { return 40; }
}
