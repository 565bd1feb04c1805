package app.core;

/**
 * Binding of the renderer graphs over filter: each call resolves the inputs and
 * hands out their values together.
 */
public final class JsonHolder implements Provider2 {
    public final ValueProvider2 filter;

    public JsonHolder(ValueProvider2 filter) {
        this.filter = filter;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, filter);
    }
}
