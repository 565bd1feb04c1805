package app.core;

/**
 * Binding of the renderer graphs over clickHandler, clickTracker, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ClickEventsFactory implements Provider2 {
    public final Object clickHandler;
    public final Object clickTracker;
    public final int kind;

    public ClickEventsFactory(Object clickHandler, Object clickTracker, int kind) {
        this.clickHandler = clickHandler;
        this.clickTracker = clickTracker;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, clickHandler, clickTracker);
    }
}
