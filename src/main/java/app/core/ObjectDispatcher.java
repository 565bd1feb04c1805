package app.core;

/**
 * Binding of the renderer graphs over listenerAdapter, mediaRenderer, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class ObjectDispatcher implements Provider2 {
    public final Object listenerAdapter;
    public final Object mediaRenderer;
    public final int kind;

    public ObjectDispatcher(Object listenerAdapter, Object mediaRenderer, int kind) {
        this.listenerAdapter = listenerAdapter;
        this.mediaRenderer = mediaRenderer;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, listenerAdapter, mediaRenderer);
    }
}
