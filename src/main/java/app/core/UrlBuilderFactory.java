package app.core;

/**
 * Binding of the renderer graphs over executor, cache, pool, requestBuilder, settings, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class UrlBuilderFactory implements Provider2 {
    public final Object executor;
    public final Object cache;
    public final Object pool;
    public final Object requestBuilder;
    public final Object settings;
    public final int kind;

    public UrlBuilderFactory(Object executor, Object cache, Object pool, Object requestBuilder, Object settings, int kind) {
        this.executor = executor;
        this.cache = cache;
        this.pool = pool;
        this.requestBuilder = requestBuilder;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, executor, cache, pool, requestBuilder, settings);
    }
}
