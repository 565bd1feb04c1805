package app.core;

/**
 * Binding of the native ad loader graph over the request's response: each call resolves it and
 * hands out its value.
 */
public final class ContinueFactory implements Provider2 {
    public final ResultProvider responseProvider;
    public final int kind;

    public ContinueFactory(ResultProvider responseProvider, int kind) {
        this.responseProvider = responseProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, responseProvider.getTypedValue());
    }
}
