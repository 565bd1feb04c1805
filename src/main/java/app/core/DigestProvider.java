package app.core;

/**
 * Supplies the ad format the renderer graph's session is built for, the banner format. The graphs
 * build it with kind 1, kept as given.
 */
public final class DigestProvider implements TypedSupplier {
    public final int kind;

    public DigestProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return AdFormat.BANNER;
    }
}
