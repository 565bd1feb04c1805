package app.core;

/**
 * Binding of the service graph over the request wrapper and the request params: each call resolves
 * them and hands out their values together.
 */
public final class RequestLoaderFactory implements Provider2 {
    public final ResultProvider requestWrapper;
    public final ParamSourceFactory requestSource;
    public final int kind;

    public RequestLoaderFactory(ResultProvider requestWrapper, ParamSourceFactory requestSource, int kind) {
        this.requestWrapper = requestWrapper;
        this.requestSource = requestSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, requestWrapper, requestSource);
    }
}
