package app.core;

/** The service a request's cache key comes from, when cache keys are made apart from the load. */
public interface RequestSource {
    /** The future of the key the request is pooled under. */
    Future2 fetchKey(AdRequestInfoParcel parcel);
}
