package app.core;

/**
 * Continues a build once the cached load has answered: a pending request taken from the pool is
 * retried through the handler; without one the delegate builds the load directly.
 */
public final class AdLoadCallback implements AsyncCallable {
    public final CachedRequestHandler handler;
    public final ResultPair resultPair;
    public final AdLoaderConfig config;
    public final AdFactory adFactory;
    public final LoadState request;

    public AdLoadCallback(CachedRequestHandler handler, ResultPair resultPair, AdLoaderConfig config, AdFactory adFactory, LoadState request) {
        this.handler = handler;
        this.resultPair = resultPair;
        this.config = config;
        this.adFactory = adFactory;
        this.request = request;
    }

    @Override
    public final AdRef call(Object input) {
        CachedRequestHandler handler = this.handler;
        PendingAdRequest pending = input instanceof TripleHolder ? ((TripleHolder) input).third : null;
        if (pending != null) {
            return handler.retry(pending, this.resultPair);
        }
        synchronized (handler) {
            handler.current = this.request;
        }
        return ((ExclusiveRequestHolder) handler.delegate).execute(this.resultPair, this.adFactory, this.request);
    }
}
