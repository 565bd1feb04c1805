/*
 * Mutable counters: attempts, lastErrorCode and failures start at 0, and maxRetries at 32.
 */
package ads.overlay;

public final class OverlayRetryState {
    public int attempts = 0;
    public int lastErrorCode = 0;
    public int failures;
    public int maxRetries;

    public OverlayRetryState() {
        failures = 0;
        maxRetries = 32;
    }
}
