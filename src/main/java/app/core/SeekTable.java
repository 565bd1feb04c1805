package app.core;

/**
 * A FLAC seek table: for each seek point, its sample number and its byte offset from the first
 * frame.
 */
public final class SeekTable {
    public final long[] timesUs;
    public final long[] offsets;

    public SeekTable(long[] timesUs, long[] offsets) {
        this.timesUs = timesUs;
        this.offsets = offsets;
    }
}
