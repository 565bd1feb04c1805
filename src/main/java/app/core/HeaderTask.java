package app.core;

/**
 * Binding of the renderer graphs over headerProvider, sessionAlias, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class HeaderTask implements Provider2 {
    public final Provider2 headerProvider;
    public final Provider2 sessionAlias;
    public final int kind;

    public HeaderTask(Provider2 headerProvider, Provider2 sessionAlias, int kind) {
        this.headerProvider = headerProvider;
        this.sessionAlias = sessionAlias;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, headerProvider, sessionAlias);
    }
}
