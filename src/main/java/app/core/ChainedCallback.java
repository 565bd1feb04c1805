/*
 * One class plays four callback roles, chosen by the constructor used and the interface method
 * called. Target and config are untyped, and each method casts them to what its role needs. As a
 * result callback, it runs the listed futures one after another on the processor's executor, then
 * routes the final outcome. As a loader factory, it places an in-memory byte array in front of
 * another loader's source. As a configuration callback, it passes two strings to a target.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public final class ChainedCallback implements LoaderFactory, ResultCallback2, Callback3 {
    public final Object config;
    public final Object target;

    public ChainedCallback(Object o, Serializable serializable) {
        this.target = o;
        this.config = serializable;
    }

    @Override // app.core.ResultCallback2
    public final void onSuccess(Object obj) {
        ResultList resultList = (ResultList) obj;
        ResultProcessor config = (ResultProcessor) this.config;
        List items = resultList.items;
        ResultCallback2 target = (ResultCallback2) this.target;
        // A null or empty list skips chaining entirely and posts DelayedTask2 with code 2 for the
        // target on the executor.
        if (items != null && !items.isEmpty()) {
            // Seeds the chain with a future resolved from null, so the first item has a
            // predecessor to follow.
            ListenableResultFuture results = AdResolver.resolve(null);
            // Chains every item so each runs after the previous one, even if it failed.
            for (ListenableResultFuture item : (List<ListenableResultFuture>) items) {
                results = AdResolver.then(AdResolver.catching(results, Throwable.class, new FailureForwarder(target), config.executor),
                        new ItemProcessingCallback(config, target, item), config.executor);
            }
            // EventRouter receives the outcome of the whole chain once its last link finishes, on
            // the same executor.
            AdResolver.observe(results, new EventRouter(config, target), config.executor);
        } else {
            config.executor.execute(new DelayedTask2(2, target));
        }
    }

    @Override // app.core.ResultCallback2
    public final void onFailure(Throwable th) {
        ((ResultCallback2) this.target).onFailure(th);
        // The target hears about the failure before TaskRunner with code 2 runs for the processor
        // on the direct executor.
        ResultProcessor resultProcessor = (ResultProcessor) this.config;
        ThreadPools.directExecutor.execute(new TaskRunner(2, resultProcessor));
    }

    @Override // app.core.LoaderFactory
    public final DataSource createLoader() {
        LoaderFactory target = (LoaderFactory) this.target;
        byte[] bArr = (byte[]) this.config;
        int flags = ForkedExoPlayerAdapter.DEFAULT_FLAGS;
        DataSource open = target.createLoader();
        // The array length is passed together with both sources, in-memory bytes first and then
        // the opened loader.
        return new SplitDataSource(new ByteArrayDataSource2(bArr), bArr.length, open);
    }

    public ChainedCallback(ResultProcessor resultProcessor, RequestCallback requestCallback) {
        this.config = resultProcessor;
        this.target = requestCallback;
    }

    @Override // app.core.Callback3
    public final void accept(Object obj) {
        ((ConfigTarget) obj).configure((String) this.target, (String) this.config);
    }
}
