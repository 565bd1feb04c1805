package app.core;

/**
 * The screen's page header, from the header source of the app scope. The graph builds it with a
 * single kind, kept as given.
 */
public final class HeaderModule implements Provider2 {
    public final ValueProvider2 headerSource;
    public final int kind;

    public HeaderModule(ValueProvider2 headerSource, int kind) {
        this.headerSource = headerSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind, this.headerSource);
    }
}
