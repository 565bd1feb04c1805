/*
 * Callback with a single no-argument completion notification.
 */
package app.core;

public interface OnFinishedCallback {
    void onFinished();
}
