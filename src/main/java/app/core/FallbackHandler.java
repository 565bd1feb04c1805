package app.core;

/**
 * Stands in for a failed future's value: a failure handed to apply yields null, so the chain
 * completes without a value instead of failing.
 */
public final class FallbackHandler implements Transformer2 {
    /** The shared handler with no owner. */
    public static final FallbackHandler FALLBACK = new FallbackHandler();

    public final int kind;
    public final Object owner;

    public FallbackHandler() {
        this(0, null);
    }

    public FallbackHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object failure) {
        return null;
    }
}
