/*
 * Loads a request result as a chain of futures on the given executor, reusing a CacheRequest the
 * LoadContext already holds. Without a cached entry it either fetches directly or, when a
 * LoadState is given and SEPARATE_URL_GENERATION is on, first runs a GET_CACHE_KEY task through
 * the presenter. Every path then passes through CacheHitNotifier, and an Exception at any stage is
 * handed to NullOnErrorFunction. build is loadWithCache with no LoadState.
 */
package app.core;

import java.util.concurrent.Executor;

public final class RequestLoader implements AdBuilder {
    public final CacheStoreCallback cache = new CacheStoreCallback(0);
    public final Tagged2 loaderFactory;
    public final Executor executor;
    /** Where the cache keys of requests come from, when they are made apart from the load. */
    public RequestSource source;

    public RequestLoader(Tagged2 tagged2, AdFormat2 adFormat2) {
        this.loaderFactory = tagged2;
        // The AdFormat2 serves as the executor for every transform and recovery step below.
        this.executor = adFormat2;
    }

    @Override
    public final Object getResult() {
        return null;
    }

    @Override
    public final Future2 build(ResultPair resultPair, AdFactory adFactory) {
        return this.loadWithCache(resultPair, adFactory, null);
    }

    public final Future2 loadWithCache(ResultPair resultPair, AdFactory adFactory, LoadState loadRequest) {
        Tagged2 tagged2 = this.loaderFactory;
        Executor executor = this.executor;
        LoadContext loadContext = new LoadContext(tagged2, loadRequest, executor);
        // When the context already carries a cached entry, no fetch or key task runs.
        CacheRequest cached = loadContext.cached;
        Future2 future2;
        if (cached == null) {
            Future2 loaded;
            if (loadRequest == null || !(Boolean) UrlCacheFlags.SEPARATE_URL_GENERATION.get()) {
                // fetch runs here on the caller's thread, and its result is stored on the context
                // wrapped in a CacheRequest.
                loadContext.cached = new CacheRequest(null, loadContext.fetch());
                loaded = Predicate.immediateFuture(loadContext.cached);
            } else {
                Presenter presenter = loadRequest.getPresenter();
                // On this path the loader factory must be an AdapterHolder, or the cast throws
                // ClassCastException.
                CacheSpec cacheSpec = ((AdapterHolder) tagged2).cacheSpec;
                BaseTaskFactory taskFactory = presenter.taskFactory;
                CacheTaskType urlTask = CacheTaskType.GET_CACHE_KEY;
                TaggedFuture taggedFuture = taskFactory.createTask(presenter.keyGen.generate(), urlTask).withHandler(new TaskHandler(presenter, cacheSpec)).build();
                Predicate.addCallback(taggedFuture, new MultiCallback(0, presenter), presenter.callbackExecutor);
                // A successful key task goes through FallbackLoader; a FixedSizeBuffer failure is
                // handed to CacheKeyFunction, which works from the same load context.
                loaded = Predicate.catching(Predicate.transform(AsyncFutures.from(taggedFuture), new FallbackLoader(0, loadContext), executor), FixedSizeBuffer.class, new CacheKeyFunction(loadContext), executor);
            }
            future2 = Predicate.transform(loaded, CastFunction.INSTANCE, executor);
        } else {
            future2 = Predicate.immediateFuture(cached);
        }
        return Predicate.catching(Predicate.transformAsync(AsyncFutures.from(future2), new CacheHitNotifier(this, loadRequest), this.executor), Exception.class, new NullOnErrorFunction(), this.executor);
    }


    /**
     * Runs a request through fetch and then convert on this loader's executor; a failure in either
     * is turned into the result by handler.
     */
    public final Future2 load(AdRequestInfoParcel parcel, AsyncCallable fetch, Transformer2 convert, Transformer2 handler) {
        // Starting from an immediate future makes fetch run on the executor instead of the
        // caller's thread.
        Future2 fetched = Predicate.transformAsync(Predicate.immediateFuture(parcel), fetch, this.executor);
        return Predicate.catching(Predicate.transform(fetched, convert, this.executor), Exception.class, handler, this.executor);
    }
}
