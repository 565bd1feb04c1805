package app.core;

/**
 * Loads the views the native view binder places; its provider hands out an implementation.
 */
public interface ViewLoader {
}
