package app.core;

/**
 * Binding of the renderer graphs over pageConfigProvider, executor, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ConfigBinding implements Provider2 {
    public final Provider2 pageConfigProvider;
    public final CipherProvider executor;
    public final int kind;

    public ConfigBinding(Provider2 pageConfigProvider, CipherProvider executor, int kind) {
        this.pageConfigProvider = pageConfigProvider;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, pageConfigProvider, executor);
    }
}
