package app.core;

/**
 * The screen's flag tracker, from the parsed response and the flags provider. The graph builds it
 * with a single kind; its inputs are kept as bound values.
 */
public final class FlagTrackerModule implements Provider2 {
    public final ResultProvider dataSource;
    public final ValueProvider2 flagsProvider;
    public final int kind;

    public FlagTrackerModule(ResultProvider dataSource, ValueProvider2 flagsProvider, int kind) {
        this.dataSource = dataSource;
        this.flagsProvider = flagsProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.dataSource, this.flagsProvider);
    }
}
