package app.core;

/**
 * Told once a load has ended: ready is true when it succeeded.
 */
public interface LoadLifecycle {
    void onLoadResult(boolean ready);
}
