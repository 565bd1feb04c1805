package app.core;

/**
 * A player event queued for the listeners when a renderer's on/off setting changed (event 23,
 * skipping silence): carries the new value.
 */
public final class FlagChangedEvent {
    public final boolean enabled;

    public FlagChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
