package app.core;

/**
 * Handle on a task's result future (every chainable future is one).
 */
public interface TaskHandle<V> extends AdRef<V> {
}
