package app.core;

/**
 * Binding of the renderer graphs over codecUtil, completionAlias, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class CodecTask implements Provider2 {
    public final CodecUtil codecUtil;
    public final Provider2 completionAlias;
    public final int kind;

    public CodecTask(CodecUtil codecUtil, Provider2 completionAlias, int kind) {
        this.codecUtil = codecUtil;
        this.completionAlias = completionAlias;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, codecUtil, completionAlias);
    }
}
