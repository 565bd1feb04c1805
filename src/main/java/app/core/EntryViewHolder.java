package app.core;

/**
 * Binding of the renderer graphs over cacheEntry: each call resolves the inputs and
 * hands out their values together.
 */
public final class EntryViewHolder implements Provider2 {
    public final CacheEntryPair cacheEntry;

    public EntryViewHolder(CacheEntryPair cacheEntry) {
        this.cacheEntry = cacheEntry;
    }

    @Override
    public final Object get() {
        return BoundValues.of(0, cacheEntry);
    }
}
