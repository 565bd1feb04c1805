package app.core;

/**
 * Untyped supplier. Callers cast the result to the type they expect.
 */
public interface Provider2 {
    Object get();
}
