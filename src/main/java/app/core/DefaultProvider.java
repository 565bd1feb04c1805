package app.core;

/**
 * The placeholder provider the graph hands where a slot needs a provider but no value: get()
 * provides nothing.
 */
public final class DefaultProvider implements ValueProvider2 {
    @Override
    public final Object get() {
        return null;
    }
}
