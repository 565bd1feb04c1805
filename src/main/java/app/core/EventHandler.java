package app.core;

/**
 * Handler of a response's events (held by Triple beside the response builder).
 */
public interface EventHandler {
}
