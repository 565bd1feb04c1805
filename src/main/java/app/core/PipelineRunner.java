package app.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Collects the signals of a request: every source of the set is asked for its signal, the store
 * keeps how long each one took, and once all have succeeded each signal that fills the input (a
 * ResultCallback) is applied to it, in the set's order. The future holds the filled input.
 */
public final class PipelineRunner {
    public final Context context;
    public final Executor executor;
    public final Set sources;
    /** The cache of adapter responses, kept with the runner. */
    public final ResultCache resultCache;
    public final AdStore adStore;

    public PipelineRunner(Context context, Executor executor, Set sources, ResultCache resultCache, AdStore adStore) {
        this.context = context;
        this.executor = executor;
        this.sources = sources;
        this.resultCache = resultCache;
        this.adStore = adStore;
    }

    public final Future2 run(final Object input) {
        final List futures = new ArrayList(this.sources.size());
        for (Object source : this.sources) {
            final ResultSource signal = (ResultSource) source;
            final long start = SystemClock.elapsedRealtime();
            AdRef future = signal.getResult();
            future.addListener(new Runnable() {
                @Override
                public void run() {
                    adStore.recordLatency(signal.getCount(), SystemClock.elapsedRealtime() - start);
                }
            }, ThreadPools.directExecutor);
            futures.add(future);
        }
        return AdResolver.create(futures).newTask(new Callable() {
            @Override
            public Object call() throws Exception {
                for (Object future : futures) {
                    Object result = AdResolver.getDone((AdRef) future);
                    if (result instanceof ResultCallback) {
                        ((ResultCallback) result).accept(input);
                    }
                }
                return input;
            }
        }, this.executor);
    }
}
