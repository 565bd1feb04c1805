/*
 * Represents the absent optional as one shared instance with no state.
 */
package app.core;

/** The empty optional: transforming it gives itself, and it holds no value (null). */
public final class EmptyLink extends AbstractLink {
    public static final EmptyLink EMPTY = new EmptyLink();

    /**
     * The transformer is never called; the same empty instance comes back.
     */
    @Override
    public final AbstractLink resolve(Transformer2 transformer) {
        return this;
    }

    @Override
    public final Object getValueInternal() {
        return null;
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final Object get() {
        // Check isPresent first, because get always throws here.
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
