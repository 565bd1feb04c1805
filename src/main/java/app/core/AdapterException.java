package app.core;

/**
 * A mediation adapter call failed; the adapter's own failure is the cause.
 */
public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
