package app.core;

/**
 * The screen's page count, from the parsed response, the header and the clock. The graph builds
 * it with a single kind, kept as given.
 */
public final class PageCountModule implements Provider2 {
    public final ValueProvider2 responseProvider;
    public final ValueProvider2 headerProvider;
    public final Clock clock;
    public final int kind;

    public PageCountModule(ValueProvider2 responseProvider, ValueProvider2 headerProvider, Clock clock, int kind) {
        this.responseProvider = responseProvider;
        this.headerProvider = headerProvider;
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.responseProvider, this.headerProvider, this.clock);
    }
}
