package app.core;

/**
 * Watches an ad's loading; the renderer graphs bind it to the shared executor (ServiceProvider2).
 */
public interface AdLoadMonitor {
}
