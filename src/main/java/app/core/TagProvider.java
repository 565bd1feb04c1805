package app.core;

/**
 * Binding of the renderer graphs over contextProvider, bProvider, caseProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class TagProvider implements Provider2 {
    public final ContextProvider contextProvider;
    public final Provider2 bProvider;
    public final Provider2 caseProvider;

    public TagProvider(ContextProvider contextProvider, Provider2 bProvider, Provider2 caseProvider) {
        this.contextProvider = contextProvider;
        this.bProvider = bProvider;
        this.caseProvider = caseProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, contextProvider, bProvider, caseProvider);
    }
}
