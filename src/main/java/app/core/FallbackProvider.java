package app.core;

/**
 * Binding of the renderer graphs over htmlRenderer, tracker, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class FallbackProvider implements Provider2 {
    public final ValueProvider2 htmlRenderer;
    public final ValueProvider2 tracker;
    public final int kind;

    public FallbackProvider(ValueProvider2 htmlRenderer, ValueProvider2 tracker, int kind) {
        this.htmlRenderer = htmlRenderer;
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, htmlRenderer, tracker);
    }
}
