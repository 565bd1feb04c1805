package app.core;

/**
 * No mediation adapter of the response could be created.
 */
public final class AdapterInstantiationException extends Exception {
    public AdapterInstantiationException() {
    }
}
