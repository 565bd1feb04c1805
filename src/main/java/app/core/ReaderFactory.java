package app.core;

/**
 * Binding of the renderer graphs over readerSource: each call resolves the inputs and
 * hands out their values together.
 */
public final class ReaderFactory implements Provider2 {
    public final Provider2 readerSource;

    public ReaderFactory(Provider2 readerSource) {
        this.readerSource = readerSource;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, readerSource);
    }
}
