package app.core;

/**
 * A player event queued for the listeners: kind says which (4, a new video size) and value
 * carries its data (the FrameMetrics).
 */
public final class EventDispatch {
    public final int kind;
    public final Object value;

    public EventDispatch(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
