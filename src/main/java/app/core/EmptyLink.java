package app.core;

/** The empty optional: transforming it gives itself, and it holds no value (null). */
public final class EmptyLink extends AbstractLink {
    public static final EmptyLink EMPTY = new EmptyLink();

    @Override
    public final AbstractLink resolve(Transformer2 transformer) {
        return this;
    }

    @Override
    public final Object getValueInternal() {
        return null;
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
