/*
 * Abstract contract that gives implementers a label plus enabled and ready states.
 */
package app.core;

public abstract class FeatureFlags2 {
    public abstract String getLabel();

    public abstract boolean isEnabled();

    public abstract boolean isReady();
}
