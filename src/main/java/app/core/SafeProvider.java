package app.core;

/**
 * Binding of the renderer graphs over adapter: each call resolves the inputs and
 * hands out their values together.
 */
public final class SafeProvider implements Provider2 {
    public final ValueProvider2 adapter;

    public SafeProvider(ValueProvider2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, adapter);
    }
}
