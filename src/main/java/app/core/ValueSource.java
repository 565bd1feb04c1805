package app.core;

/**
 * A value that may be absent: get returns it, or throws when there is none.
 */
public interface ValueSource<T> {
    T get();
}
