package app.core;

/** The step that asks a RequestSource for the cache key of the request it is given. */
public final class SourceWrapper implements AsyncCallable {
    public final RequestSource source;

    public SourceWrapper(RequestSource source) {
        this.source = source;
    }

    @Override // app.core.AsyncCallable
    public final AdRef call(Object input) throws Exception {
        // A loader without a source fails here, and the load's handler takes over.
        if (this.source == null) {
            throw new IllegalStateException("No cache key source.");
        }
        return this.source.fetchKey((AdRequestInfoParcel) input);
    }
}
