/*
 * Listener whose onResult ignores the call and returns at once.
 */
package app.core;

public final class NoOpCallback implements Listener4 {
    @Override
    public final void onResult() {
    }
}
