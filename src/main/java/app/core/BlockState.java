package app.core;

/**
 * One binary search for a time: the time sought, its target in the stream's own time units, the
 * floor and ceiling the search has narrowed to (in time and in bytes), and where to read next.
 */
public final class BlockState {
    public final long seekPosition;
    public final long minOffset;
    public final long bytesPerStep;
    // The floor time starts at the stream's start.
    public long startTime = 0L;
    public long endTime;
    public long startOffset;
    public long endOffset;
    public long readPosition;

    public BlockState(long seekPosition, long targetTime, long ceilingTime, long floorPosition,
            long ceilingPosition, long approxBytesPerFrame) {
        this.seekPosition = seekPosition;
        this.minOffset = targetTime;
        this.endTime = ceilingTime;
        this.startOffset = floorPosition;
        this.endOffset = ceilingPosition;
        this.bytesPerStep = approxBytesPerFrame;
        this.readPosition = OffsetMath.computeOffset(targetTime, this.startTime, ceilingTime, floorPosition,
                ceilingPosition, approxBytesPerFrame);
    }
}
