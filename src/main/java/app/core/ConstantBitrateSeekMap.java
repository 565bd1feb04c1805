package app.core;

/**
 * Seeks in a constant bitrate stream: a time maps to a byte position in proportion, aligned to
 * whole frames. Without a known input length the stream cannot be seeked.
 */
public final class ConstantBitrateSeekMap implements Scheduler {
    public final long firstFramePosition;
    public final long inputLength;
    /** Bits per second. */
    public final int bitrate;
    public final int frameSize;
    public final long dataSize;
    public final long durationUs;

    public ConstantBitrateSeekMap(long firstFramePosition, long inputLength, int bitrate, int frameSize) {
        this.firstFramePosition = firstFramePosition;
        this.inputLength = inputLength;
        this.bitrate = bitrate;
        this.frameSize = frameSize > 0 ? frameSize : 1;
        if (inputLength > 0L && bitrate > 0) {
            this.dataSize = inputLength - firstFramePosition;
            this.durationUs = timeAt(inputLength);
        } else {
            this.dataSize = -1L;
            this.durationUs = -9223372036854775807L;
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.dataSize != -1L;
    }

    @Override
    public final SeekPoints scheduleAt(long timeUs) {
        if (this.dataSize == -1L) {
            ActivityHolder start = new ActivityHolder(0L, this.firstFramePosition);
            return new SeekPoints(start, start);
        }
        long offset = (timeUs * this.bitrate) / 8000000L;
        offset = (offset / this.frameSize) * this.frameSize;
        long lastFrameOffset = this.dataSize - this.frameSize;
        offset = Math.max(0L, Math.min(offset, Math.max(0L, lastFrameOffset)));
        long position = this.firstFramePosition + offset;
        ActivityHolder point = new ActivityHolder(timeAt(position), position);
        return new SeekPoints(point, point);
    }

    @Override
    public final long getDelay() {
        return this.durationUs;
    }

    /** The time, in microseconds, at which the byte at {@code position} plays. */
    public final long timeAt(long position) {
        return (Math.max(0L, position - this.firstFramePosition) * 8000000L) / this.bitrate;
    }
}
