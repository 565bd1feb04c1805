package app.core;

/** Fallback for a failed future: the failure becomes a null value. */
public final class ExceptionHandler implements Transformer2 {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    @Override
    public final Object apply(Object throwable) {
        return null;
    }
}
