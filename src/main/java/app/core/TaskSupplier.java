package app.core;

/**
 * Binding of the renderer graphs over codec, filter, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class TaskSupplier implements Provider2 {
    public final CodecUtil codec;
    public final ValueProvider2 filter;
    public final int kind;

    public TaskSupplier(CodecUtil codec, ValueProvider2 filter, int kind) {
        this.codec = codec;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, codec, filter);
    }
}
