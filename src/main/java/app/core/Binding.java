/*
 * Callback that applies the Format it was built with to each AccountResponse passed to accept; it
 * also keeps the snapshot and cache key, which accept does not use.
 */
package app.core;

public final class Binding implements Callback {
    public final Object owner;
    public Object callback;
    public Object listener;

    @Override
    public final void accept(Object obj) {
        ((AccountResponse) obj).setFormat(((Format) this.listener));
    }

    public Binding(StateSnapshot snapshot, Format format, CacheKey cacheKey) {
        this.owner = snapshot;
        this.listener = format;
        this.callback = cacheKey;
    }
}
