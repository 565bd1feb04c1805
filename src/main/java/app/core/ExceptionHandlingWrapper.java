package app.core;

/**
 * MediaSourceFactory decorator: apply passes the delegate's result to AdResolver.catching for
 * Exception, with the stored handler and the cached thread pool, while test forwards to the
 * delegate unchanged.
 */
public final class ExceptionHandlingWrapper implements MediaSourceFactory {
    public final MediaSourceFactory delegate;
    public final Transformer2 handler;

    public ExceptionHandlingWrapper(MediaSourceFactory mediaSourceFactory, Transformer2 transformer2) {
        this.delegate = mediaSourceFactory;
        this.handler = transformer2;
    }

    @Override // app.core.MediaSourceFactory
    public final AdRef apply(KeyState keyState, RequestSpec adResponse2) {
        return AdResolver.catching(this.delegate.apply(keyState, adResponse2), Exception.class, this.handler, ThreadPools.cachedExecutor);
    }

    @Override // app.core.MediaSourceFactory
    public final boolean test(KeyState keyState, RequestSpec adResponse2) {
        return this.delegate.test(keyState, adResponse2);
    }
}
