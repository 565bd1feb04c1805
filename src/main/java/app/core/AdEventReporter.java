package app.core;

/**
 * Reports an ad's events; the renderer graphs put it in a listener set on the shared executor
 * (SetProvider2).
 */
public interface AdEventReporter {
}
