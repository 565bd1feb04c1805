package app.core;

/**
 * One snapshot of the player's tracked state: the period key and the position in it, the
 * timeline, and the value and flag its listeners are told.
 */
public final class TrackOwner {
    public final CacheKey2 key;
    public final long positionUs;
    public final Encoder encoder;
    public final Object payload;
    public final boolean flag;

    public TrackOwner(CacheKey2 key, long positionUs, Encoder encoder, Object payload, boolean flag) {
        this.key = key;
        this.positionUs = positionUs;
        this.encoder = encoder;
        this.payload = payload;
        this.flag = flag;
    }
}
