/*
 * Reports a status message together with whether the operation succeeded.
 */
package app.callbacks;

public interface StatusCallback {
    void onStatus(String message, boolean success);
}
