package app.core;

/**
 * Supplies the media description of the request that the wrapper's key state holds.
 */
public final class RequestSupplier implements TypedSupplier<MediaDescription> {
    public final AdEventListener3 source;

    public RequestSupplier(AdEventListener3 source) {
        this.source = source;
    }

    /** Read on every call; the wrapper must have been built from a KeyState. */
    @Override
    public final MediaDescription get() {
        return this.source.getAdData();
    }
}
