package app.core;

/**
 * Supplies the app's ad configuration on each call to {@link #get()}; callers cast the value to
 * the configuration type they read.
 */
public interface ConfigSource extends Provider2, ValueBox {
}
