package app.core;

/**
 * The screen info listener's binding over the app info loader and the request. Nothing in the
 * graph shows what it is built into, so it hands out the bound values of its inputs.
 */
public final class FallbackSourceFactory implements Provider2 {
    public final ValueProvider2 loaderProvider;
    public final ResultProvider requestProvider;
    public final int kind;

    public FallbackSourceFactory(ValueProvider2 loaderProvider, ResultProvider requestProvider, int kind) {
        this.loaderProvider = loaderProvider;
        this.requestProvider = requestProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.loaderProvider, this.requestProvider);
    }
}
