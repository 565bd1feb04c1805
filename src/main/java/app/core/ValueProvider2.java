package app.core;

/**
 * Hands out a value of type {@code T} on each call to {@link #get()}; the graph's providers
 * implement it.
 */
public interface ValueProvider2<T> {
    T get();
}
