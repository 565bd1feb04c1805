/*
 * Single FactorySource whose kind code picks the result: 0 returns an AdViewHolder's owner, 1
 * wraps a CacheEntryPair's ResourceCache in an AdRequest, and any other value returns a
 * SignalConfig's elseSet.
 */
package app.core;

public final class FactorySupplier implements FactorySource {
    public final int kind;
    public final Object source;

    /**
     * Source must match kind, because get casts it per case; a mismatch throws ClassCastException.
     */
    public FactorySupplier(final int kind, final Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return ((AdViewHolder)this.source).owner;
            }
            case 1: {
                final ResourceCache cache = (ResourceCache) ((CacheEntryPair)this.source).value;
                // A null cache still yields an AdRequest, built on a do-nothing NoOpListener3, so
                // this case never returns null.
                if (cache != null) {
                    return new AdRequest(cache, ThreadPools.mainExecutor);
                }
                return new AdRequest(new NoOpListener3(), ThreadPools.mainExecutor);
            }
            default: {
                return ((SignalConfig)this.source).elseSet;
            }
        }
    }
}
