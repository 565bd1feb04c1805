package app.core;

/**
 * Binding of the renderer graphs over cacheEntry, chosen by kind: each call resolves the inputs and
 * hands out their values together.
 */
public final class RenderSettingFactory implements Provider2 {
    public final int kind;
    public final Object cacheEntry;

    public RenderSettingFactory(int kind, Object cacheEntry) {
        this.kind = kind;
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final Object get() {
        return BoundValues.of(kind, cacheEntry);
    }
}
