package app.core;

/** Drops a load's result: the dispatcher only needs to know that the load finished. */
public final class AdCallbackCompat implements Transformer2 {
    public static final AdCallbackCompat DEFAULT = new AdCallbackCompat();

    @Override
    public final Object apply(Object input) {
        return null;
    }
}
