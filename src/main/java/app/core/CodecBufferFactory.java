package app.core;

/**
 * Binding of the renderer graphs over codecUtil, continueProvider, chosen by kind: each call
 * resolves the inputs and hands out their values together.
 */
public final class CodecBufferFactory implements Provider2 {
    public final CodecUtil codecUtil;
    public final Provider2 continueProvider;
    public final int kind;

    public CodecBufferFactory(CodecUtil codecUtil, Provider2 continueProvider, int kind) {
        this.codecUtil = codecUtil;
        this.continueProvider = continueProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, codecUtil, continueProvider);
    }
}
