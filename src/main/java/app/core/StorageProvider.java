package app.core;

/**
 * The storage a native ad's core (AdComponent) is built with; the core keeps it and calls
 * nothing on it through this type.
 */
public interface StorageProvider {
}
