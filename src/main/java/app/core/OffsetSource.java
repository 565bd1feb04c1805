package app.core;

/** The start offset, in microseconds, that an OffsetTimeline adds to each seek position. */
public final class OffsetSource {
    public long offsetUs;

    public OffsetSource(long offsetUs) {
        this.offsetUs = offsetUs;
    }
}
