package app.core;

/**
 * Supplies one of three values, chosen by the kind given at construction.
 */
public final class SupplierFactory implements FactorySource {
    @Override
    public Object get() {
        // Kind 0 builds a new listener on every call and kind 1 returns a constant. Any other
        // kind, including negatives, returns the shared direct executor after a non-null check.
        switch (kind) {
            case 0:
                return new Listener3();
            case 1:
                return AdFormat.APP_OPEN;
            default:
                AdFormat2 directExecutor = ThreadPools.directExecutor;
                Preconditions.requireNonNullProvides(directExecutor);
                return directExecutor;
        }
    }

    public final int kind;

    public SupplierFactory(int i) {
        this.kind = i;
    }
}
