package app.core;

/**
 * The graph's response binding over the request, its configuration and the clock. Nothing in the
 * graph shows what it is built into, so it hands out the bound values of its inputs.
 */
public final class ResolvedAdFactory implements Provider2 {
    public final ValueProvider2 requestProvider;
    public final ValueProvider2 configProvider;
    public final Clock clock;
    public final int kind;

    public ResolvedAdFactory(ValueProvider2 requestProvider, ValueProvider2 configProvider, Clock clock, int kind) {
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.requestProvider, this.configProvider, this.clock);
    }
}
