package app.core;

/**
 * Binding of the renderer graphs over listener: each call resolves the inputs and
 * hands out their values together.
 */
public final class ListenerSignals implements Provider2 {
    public final Object listener;

    public ListenerSignals(Object listener) {
        this.listener = listener;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, listener);
    }
}
