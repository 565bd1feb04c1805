package app.core;

/**
 * The default config binding the renderer graphs start from. Nothing shows what the config holds,
 * so each call hands out the bound values of its kind.
 */
public final class CustomTabsConfig implements TypedSupplier {
    public final int kind;

    public CustomTabsConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return BoundValues.of(this.kind);
    }
}
