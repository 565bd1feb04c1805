package app.core;

/**
 * A {@link ValueProvider2} that builds its value from the providers it was given.
 */
public interface FactorySource<T> extends ValueProvider2<T> {
}
