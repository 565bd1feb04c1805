package app.core;

/**
 * Turns the result of the cache-key step into the load's cache lookup and keeps it on the context.
 */
public final class FallbackLoader implements Transformer2 {
    public final int kind;
    public final LoadContext owner;

    public FallbackLoader(int kind, LoadContext owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        LoadContext context = this.owner;
        if (input instanceof AdRequestInfoParcel) {
            context.parcel = (AdRequestInfoParcel) input;
        }
        PoolKey key = input instanceof PoolKey ? (PoolKey) input : null;
        context.cached = new CacheRequest(key, context.fetch());
        return context.cached;
    }
}
