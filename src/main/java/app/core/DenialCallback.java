package app.core;

/**
 * Told that the user denied an operation, with the reason shown (DeniedClickListener).
 */
public interface DenialCallback {
    void notifyDenied(String message);
}
