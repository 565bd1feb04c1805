package app.core;

/**
 * Binding of the native ad loader graph over the image aspect ratio provider of the ad's assets:
 * each call resolves it and hands out its value.
 */
public final class ImplementsFactory implements Provider2 {
    public final ExecutorSupplier imageSource;
    public final int kind;

    public ImplementsFactory(ExecutorSupplier imageSource, int kind) {
        this.imageSource = imageSource;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, imageSource);
    }
}
