/*
 * Callback interface with a single no-argument onResult notification.
 */
package app.core;

public interface Listener4 {
    void onResult();
}
