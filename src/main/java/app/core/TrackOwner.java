package app.core;

/**
 * One snapshot of the player's tracked state: the period key, the position where its last
 * discontinuity started (positionUs) and the current position in it (position), the timeline, and
 * the value and flag its listeners are told.
 */
public final class TrackOwner {
    public final CacheKey2 key;
    public final long positionUs;
    public final Encoder encoder;
    public final Object payload;
    public final boolean flag;
    public final long position;

    public TrackOwner(CacheKey2 key, long positionUs, Encoder encoder, Object payload, boolean flag, long position) {
        this.key = key;
        this.positionUs = positionUs;
        this.encoder = encoder;
        this.payload = payload;
        this.flag = flag;
        this.position = position;
    }
}
