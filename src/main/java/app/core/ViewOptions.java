package app.core;

/**
 * The view options the native view binder is built with; its provider hands out an implementation.
 */
public interface ViewOptions {
}
