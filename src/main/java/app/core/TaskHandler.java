/*
 * Async step that stamps an incoming AdRequestInfoParcel with a CacheSpec, then hands it to the
 * owner's RequestLoader with a SourceWrapper, an IndexedTask and a ParcelHandler, and returns the
 * loader's Future2.
 */
package app.core;

public final class TaskHandler implements AsyncCallable {
    public final Presenter owner;
    public final CacheSpec config;

    public TaskHandler(final Presenter owner, final CacheSpec config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Future2 call(final Object o) {
        final Presenter owner = this.owner;
        final CacheSpec config = this.config;
        final AdRequestInfoParcel parcel = (AdRequestInfoParcel) o;
        // The parcel is mutated in place before load, so the loader sees this contextInfo and the
        // caller's object changes too.
        parcel.contextInfo = config;
        final RequestLoader loader = owner.loader;
        final ParcelHandler handler = new ParcelHandler(parcel);
        final RequestSource source = loader.source;
        // The SourceWrapper wraps the loader's own source, and the IndexedTask is built with 3 and
        // the same loader.
        return loader.load(parcel, new SourceWrapper(source), new IndexedTask(3, loader), handler);
    }
}
