package app.core;

/**
 * Hands out the shared executor the visibility (active view) checks run on.
 */
public final class VisibilityFactory implements TypedSupplier {
    public static final VisibilityFactory INSTANCE = new VisibilityFactory();

    @Override
    public final Object get() {
        AdFormat2 executor = ThreadPools.activeViewExecutor;
        Checks.requireNonNullProvides(executor);
        return executor;
    }
}
