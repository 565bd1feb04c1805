package app.support;

/**
 * Holds one value, empty until set.
 */
public final class Holder<T> {
    public T value;
}
