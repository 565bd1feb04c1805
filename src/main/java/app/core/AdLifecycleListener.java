package app.core;

/**
 * Marks a view that follows the ad's lifecycle (loaded, paused, resumed, destroyed; the calls
 * are declared by ClickListenerHolder).
 */
public interface AdLifecycleListener {
}
