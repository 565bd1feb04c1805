package app.core;

/**
 * Failure callback of a promise (AbstractInitializer): told that it was rejected.
 */
public interface FailureListener {
    void onFailure();
}
