/*
 * Narrows Provider2 with a get method that returns the type parameter.
 */
package app.core;

public interface TypedSupplier<T> extends Provider2 {
    T get();
}
