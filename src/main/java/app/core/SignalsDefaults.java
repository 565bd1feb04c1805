package app.core;

/**
 * Binding of the renderer graphs that takes no inputs: the one shared instance hands out an
 * empty set of values.
 */
public final class SignalsDefaults implements Provider2 {
    public static final SignalsDefaults INSTANCE = new SignalsDefaults();

    @Override
    public final Object get() {
        return BoundValues.of(0);
    }
}
