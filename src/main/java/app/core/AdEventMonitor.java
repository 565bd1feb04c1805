package app.core;

/**
 * Watches an ad's events; the renderer graphs bind it to the shared executor (ServiceProvider2).
 */
public interface AdEventMonitor {
}
