package app.core;

/**
 * The full-screen listener set of a native ad loader graph, with its show timeout, as its listener
 * snapshot takes it; ScheduledAdTask is one.
 */
public interface InterfaceValues {
}
