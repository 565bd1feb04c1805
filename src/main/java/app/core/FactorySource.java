package app.core;

/**
 * A {@link Provider2} that builds its value from the providers it was given.
 */
public interface FactorySource<T> extends Provider2 {
    T get();
}
