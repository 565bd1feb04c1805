package app.core;

/**
 * Binding of the renderer graphs over bufferProvider: each call resolves the inputs and
 * hands out their values together.
 */
public final class BufferSignals implements Provider2 {
    public final Provider2 bufferProvider;

    public BufferSignals(Provider2 bufferProvider) {
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, bufferProvider);
    }
}
