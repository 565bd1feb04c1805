/*
 * An async pipeline step that behaves according to its kind. For kind 0 it reads the payload as
 * AppComponents and the input as a request Bundle. It assembles twelve signal sources into a
 * FixedSet: four DelayedFetcher wrappers, an empty signal set, a SourceFlow and six ResultSources.
 * These go, with the result cache and ad store, to a PipelineRunner that runs on the bundle
 * converted to JSON. Every other kind applies the payload as a Transformer2 and resolves the
 * result into a future.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import ads.client.AdManager;
import ads.client.Components;

// Kind 0 builds the signal pipeline for a request bundle; other kinds delegate to the transformer.
public final class PipelineTask implements AsyncCallable {
    public final int kind;
    public final Object payload;

    public PipelineTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Future2 call(Object input) throws Exception {
        // The payload type depends on kind. Kind 0 needs AppComponents and a Bundle input, and any
        // other kind needs a Transformer2. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    AppComponents h = (AppComponents) this.payload;
                    Bundle bundle = (Bundle) input;
                    // The requireNonNullProvides calls on context, executor and weakRef have their
                    // return values discarded; they act only as checks before dependent objects
                    // are built.
                    Context context = h.module.prefs.context;
                    Preconditions.requireNonNullProvides(context);
                    AdFormat2 executor = ThreadPools.cachedExecutor;
                    Preconditions.requireNonNullProvides(executor);
                    Preconditions.requireNonNullProvides(h.module.prefs.weakRef);
                    ProtoLoader protoLoader = new ProtoLoader(executor);
                    // Each component takes its own handlerProvider.get() result rather than
                    // sharing one local, so how many schedulers exist depends on that provider.
                    ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) h.module.handlerProvider.get();
                    // The ProtoLoader fetcher starts with a 0 ms delay.
                    DelayedFetcher delayedFetcher = new DelayedFetcher(protoLoader, 0L, scheduledExecutorService);
                    ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) h.module.handlerProvider.get();
                    Preconditions.requireNonNullProvides(h.module.prefs.context);
                    TimedBundleProvider overlayHolder = new TimedBundleProvider(scheduledExecutorService2);
                    ScheduledExecutorService scheduledExecutorService3 = (ScheduledExecutorService) h.module.handlerProvider.get();
                    ConfigFlag fetchDelay = AdConstants.fetchDelay;
                    // This fetcher's delay is read from the fetchDelay flag on each call. The cast
                    // and unboxing assume the flag yields a non-null Long.
                    long longValue = (Long) Components.instance.thirdHelper.get(fetchDelay);
                    DelayedFetcher delayedFetcher2 = new DelayedFetcher(overlayHolder, longValue, scheduledExecutorService3);
                    ReservedMarkerB reservedMarkerB = new ReservedMarkerB();
                    Context context2 = h.module.prefs.context;
                    Preconditions.requireNonNullProvides(context2);
                    ScheduledExecutorService scheduledExecutorService4 = (ScheduledExecutorService) h.module.handlerProvider.get();
                    // AdIdFetcher receives payload.count as its version argument.
                    int version = h.payload.count;
                    AdIdFetcher adIdFetcher = new AdIdFetcher(reservedMarkerB, context2, scheduledExecutorService4, executor, version);
                    ScheduledExecutorService scheduledExecutorService5 = (ScheduledExecutorService) h.module.handlerProvider.get();
                    DelayedFetcher delayedFetcher3 = new DelayedFetcher(adIdFetcher, 0L, scheduledExecutorService5);
                    ExecutorSignals executorSignals = new ExecutorSignals(executor);
                    ScheduledExecutorService scheduledExecutorService6 = (ScheduledExecutorService) h.module.handlerProvider.get();
                    DelayedFetcher delayedFetcher4 = new DelayedFetcher(executorSignals, 0L, scheduledExecutorService6);
                    EmptySignals emptySignals = EmptySignals.INSTANCE;
                    Preconditions.requireNonNullProvides(h.module.prefs.context);
                    Preconditions.requireNonNullProvides(h.module.prefs.weakRef);
                    SourceFlow sourceFlow = new SourceFlow(executor);
                    // Slots in order: device signals, a keyword batch, the component's own
                    // invokeSource, a timeout task, the injected sourceProvider result, and a
                    // gated timeout task.
                    ResultSource[] sources = new ResultSource[6];
                    Preconditions.requireNonNullProvides(h.module.prefs.context);
                    sources[0] = new DeviceSource(executor);
                    Preconditions.requireNonNullProvides(executor);
                    List items = h.payload.source.keywords;
                    // The keyword list from the request source must be present; the TaskBatch is
                    // built from it.
                    Preconditions.requireNonNullProvides(items);
                    sources[1] = new TaskBatch(executor, items);
                    sources[2] = h.invokeSource();
                    int count = h.payload.count;
                    Preconditions.requireNonNullProvides(h.module.prefs.context);
                    AppStateTracker client = (AppStateTracker) h.module.clientProvider.get();
                    ScheduledExecutorService scheduledExecutorService7 = (ScheduledExecutorService) h.module.handlerProvider.get();
                    Preconditions.requireNonNullProvides(h.module.prefs.weakRef);
                    sources[3] = new TimeoutTask(client, scheduledExecutorService7, executor);
                    sources[4] = (ResultSource) h.module.sourceProvider.get();
                    Preconditions.requireNonNullProvides(h.module.prefs.weakRef);
                    AppStateTracker client2 = (AppStateTracker) h.module.clientProvider.get();
                    ScheduledExecutorService scheduledExecutorService8 = (ScheduledExecutorService) h.module.handlerProvider.get();
                    // Bundle.getBoolean returns false when "is_gbid" is missing from the extras,
                    // so the gate is off by default.
                    sources[5] = new GatedTimeoutTask(client2, h.payload.source.extras.getBoolean("is_gbid"), h.payload.source.isTest, executor, scheduledExecutorService8);
                    int length = FixedSet.maxSize;
                    Object[] objArr = new Object[12];
                    objArr[0] = delayedFetcher;
                    objArr[1] = delayedFetcher2;
                    objArr[2] = delayedFetcher3;
                    objArr[3] = delayedFetcher4;
                    objArr[4] = emptySignals;
                    objArr[5] = sourceFlow;
                    // The six fixed entries occupy slots 0 to 5 and the sources fill slots 6 to
                    // 11, giving the 12 entries passed to createFromArray.
                    System.arraycopy(sources, 0, objArr, 6, 6);
                    FixedSet sourceList = FixedSet.createFromArray(12, objArr);
                    ResultCache resultCache = (ResultCache) h.resultCacheProvider.get();
                    AdStore adStore = (AdStore) h.module.storeProvider.get();
                    PipelineRunner pipelineRunner = new PipelineRunner(context, executor, sourceList, resultCache, adStore);
                    // The request Bundle is converted to JSON by AdManager.instance.requestUtil
                    // before the runner starts.
                    return pipelineRunner.run(AdManager.instance.requestUtil.bundleToJson(bundle));
                }
            default:
                // For any kind other than 0, for example 1 or -3, apply runs on the calling
                // thread, and AdResolver.resolve wraps its result as the returned future.
                return AdResolver.resolve(((Transformer2) this.payload).apply(input));
        }
    }
}
