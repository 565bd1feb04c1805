package app.core;

/**
 * Hands out the native ad's assets, read from the view event on each call, as the listener of the
 * native assets' listener set.
 */
public final class PrivateEntrySource implements TypedSupplier {
    public final HolderProvider assetsSource;

    public PrivateEntrySource(HolderProvider assetsSource) {
        this.assetsSource = assetsSource;
    }

    @Override
    public final Object get() {
        return this.assetsSource.getValue();
    }
}
