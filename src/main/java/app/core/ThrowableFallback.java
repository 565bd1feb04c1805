package app.core;

/**
 * Turns a failed pending result into no result (null), so the URL step still runs.
 */
public final class ThrowableFallback implements Transformer2 {
    public static final ThrowableFallback INSTANCE = new ThrowableFallback();

    @Override
    public final Object apply(Object throwable) {
        return null;
    }
}
