/*
 * Interface joining Lifecycle and ControllerBase, adding state access, an activity check and
 * closing.
 */
package app.core;

public interface Controller extends Lifecycle, ControllerBase {
    TrackedEventBridge getState();
    boolean isActive();
    void close();
}
