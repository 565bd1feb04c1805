package app.core;

/**
 * The URI scheme resolver a native ad's core (AdComponent) is built with; the core keeps it and
 * calls nothing on it through this type.
 */
public interface UriSource {
}
