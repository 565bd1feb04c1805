/*
 * Loads an ad through the first mediation adapter that resolves. loadAd builds a future for that
 * adapter's result, may flag test-label rendering in the request extras, and returns a staged task
 * chain: a warm-up load on the executor, an acknowledgement step, a stage on the main executor
 * built with resultFuture, and a wrap step handled by AdapterWrapListener.
 */
package app.core;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Collections;

public final class MediationAdLoader
        implements AdLoadStrategy {
    public final ScheduledAdRequestTask signals;
    public final AdFormat2 executor;
    public final Invoker adapterFactory;
    public final RequestResolver adapterRegistry;

    public MediationAdLoader(
            ScheduledAdRequestTask signals,
            AdFormat2 executor, RequestResolver adapterRegistry, Invoker adapterFactory) {
        this.signals = signals;
        this.executor = executor;
        this.adapterFactory = adapterFactory;
        this.adapterRegistry = adapterRegistry;
    }

    @Override
    public final boolean shouldLoad(KeyState store, RequestSpec adResponse2) {
        // With no adapter names, loadAd could only return its failure future.
        return !adResponse2.adapters.isEmpty();
    }

    @Override
    public final AdRef loadAd(KeyState store, RequestSpec response) {
        ResultTriple ready = null;

        // Entries are cast to String and tried in response order; the first resolve that does not
        // throw WrappedException2 wins, and later entries are never tried.
        for (Object adapter : response.adapters) {
            try {
                ready = adapterRegistry.resolve((String) adapter, response.data);
                break;
            } catch (WrappedException2 e) {
                // try the next adapter
            }
        }
        // Every adapter failed or none was listed: the caller gets an already completed future
        // holding the exception rather than a thrown error.
        if (ready == null) {
            AdapterInstantiationException exception = new AdapterInstantiationException();
            return new CompletedFuture(exception);
        } else {
            SettableResultFuture resultFuture = new SettableResultFuture();
            ResultSender sender = new ResultSender(ready, resultFuture);
            ready.source.onEvent(sender);
            if (response.renderTestLabel) {
                Bundle bundle =
                        ((ConnectionInfo) store.key.value).adResponse.extras.getBundle(
                                AdMobAdapter.class.getName());

                // A missing AdMob adapter extras bundle is created and stored first, so the flag
                // below always lands in the request's extras.
                if (bundle == null) {
                    bundle = new Bundle();
                    ((ConnectionInfo) store.key.value).adResponse.extras.putBundle(
                            AdMobAdapter.class.getName(),
                            bundle);
                }
                bundle.putBoolean("render_test_ad_label", true);
            }
            final ScheduledAdRequestTask requestSignals = signals;
            final AdapterStep step = AdapterStep.ADAPTER_LOAD_AD_SYN;
            final AdapterLoadCallback loadCallback = new AdapterLoadCallback(this, store, response, ready);
            AdFormat2 loadExecutor = executor;
            CacheWarmupTask warmupTask = new CacheWarmupTask(loadCallback);
            TaskBuilder synChain = new TaskBuilder(
                    requestSignals,
                    step, BaseTaskFactory.DEFAULT_FUTURE, Collections.emptyList(), loadExecutor.submit(warmupTask));
            TaskBuilder ackChain = synChain.withAck(AdapterStep.ADAPTER_LOAD_AD_ACK);
            final ConstantFuture defaultFuture = new ConstantFuture(resultFuture);
            AdFormat2 callbackExecutor = ThreadPools.mainExecutor;
            // Copies every part of ackChain but swaps its task source for
            // AdResolver.transformAsync of that source with resultFuture on the main executor.
            TaskBuilder wrapChain = new TaskBuilder(ackChain.channel, ackChain.messageType, ackChain.futureFactory, ackChain.listeners,
                    ackChain.interceptor, AdResolver.transformAsync(ackChain.taskSource, defaultFuture, callbackExecutor));
            wrapChain = wrapChain.withAck(AdapterStep.ADAPTER_WRAP_ADAPTER);
            wrapChain = wrapChain.withHandler(new AdapterWrapListener(this, store, response, ready));
            return wrapChain.build();
        }
    }
}
