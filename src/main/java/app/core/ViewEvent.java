package app.core;

/**
 * A value handed through the rendering graph together with its kind: 2 carries a web view's load
 * future, 5 an event payload and 6 the assets of a native ad.
 */
public final class ViewEvent {
    public final int kind;
    public final Object payload;

    public ViewEvent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
