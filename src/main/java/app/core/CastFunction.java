/*
 * Singleton Transformer2 whose apply casts its argument to CacheRequest; a non-null argument of
 * another type throws ClassCastException.
 */
package app.core;

public final class CastFunction implements Transformer2 {
    public static final CastFunction INSTANCE;

    @Override
    public final Object apply(final Object o) {
        return (CacheRequest) o;
    }

    static {
        INSTANCE = new CastFunction();
    }
}
