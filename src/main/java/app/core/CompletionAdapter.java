package app.core;

/**
 * Binding of the renderer graphs over completionProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class CompletionAdapter implements Provider2 {
    public final Provider2 completionProvider;

    public CompletionAdapter(Provider2 completionProvider) {
        this.completionProvider = completionProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, completionProvider);
    }
}
