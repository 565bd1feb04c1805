package app.core;

/**
 * Binding of the renderer graphs over config, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class TaggedProvider implements Provider2 {
    public final int kind;
    public final SignalConfig config;

    public TaggedProvider(int kind, SignalConfig config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, config);
    }
}
