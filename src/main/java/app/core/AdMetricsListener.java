package app.core;

/**
 * Receives an ad's metrics; the listener sets hold it with the main executor.
 */
public interface AdMetricsListener {
}
