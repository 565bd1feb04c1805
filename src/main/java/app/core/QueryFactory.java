package app.core;

/**
 * Binding of the service graph over the ad configuration and the request wrapper: each call
 * resolves them and hands out their values together.
 */
public final class QueryFactory implements Provider2 {
    public final ValueProvider2 configurationProvider;
    public final ResultProvider requestWrapper;
    public final int kind;

    public QueryFactory(ValueProvider2 configurationProvider, ResultProvider requestWrapper, int kind) {
        this.configurationProvider = configurationProvider;
        this.requestWrapper = requestWrapper;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, configurationProvider, requestWrapper);
    }
}
