package app.core;

/**
 * Told the timeout a TimeoutCallback applies.
 */
public interface TimeoutListener {
    void setTimeout(int timeoutMillis);
}
