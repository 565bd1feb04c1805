package app.core;

/** Pairs a key with a time value. */
public final class KeyAndTime {
    public final SourceTimeline key;
    public final long expiry;

    /**
     * Both values are stored unchanged, with no check on the time.
     */
    public KeyAndTime(SourceTimeline key, long expiryTimeMillis) {
        this.key = key;
        this.expiry = expiryTimeMillis;
    }
}
