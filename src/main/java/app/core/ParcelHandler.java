package app.core;

/**
 * Where a cache key cannot be had, the load goes on with the request itself (unpooled): the
 * failure gives back the request parcel.
 */
public final class ParcelHandler implements Transformer2 {
    public final AdRequestInfoParcel parcel;

    public ParcelHandler(AdRequestInfoParcel parcel) {
        this.parcel = parcel;
    }

    @Override // app.core.Transformer2
    public final Object apply(Object error) {
        return this.parcel;
    }
}
