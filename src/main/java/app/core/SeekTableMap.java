package app.core;

/**
 * A seek map read from a FLAC seek table: each point's sample number and byte offset from the
 * first frame give a time and a position.
 */
public final class SeekTableMap implements Scheduler {
    public final FlacStreamInfo streamInfo;
    public final long firstFrameOffset;

    public SeekTableMap(FlacStreamInfo streamInfo, long firstFrameOffset) {
        this.streamInfo = streamInfo;
        this.firstFrameOffset = firstFrameOffset;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /** The table point at or before timeUs and, unless it matches exactly or is last, the next. */
    @Override
    public final SeekPoints scheduleAt(long timeUs) {
        SeekTable seekTable = this.streamInfo.seekTable;
        long[] samples = seekTable.timesUs;
        long[] offsets = seekTable.offsets;
        long target = timeUs * this.streamInfo.sampleRate / 1000000L;
        target = Math.max(0L, Math.min(target, this.streamInfo.totalSamples - 1));
        int index = FlacChunkSource.TableSeeker.floorIndex(samples, target);
        ActivityHolder point = point(index == -1 ? 0L : samples[index], index == -1 ? 0L : offsets[index]);
        if (point.value == timeUs || index == samples.length - 1) {
            return new SeekPoints(point, point);
        }
        return new SeekPoints(point, point(samples[index + 1], offsets[index + 1]));
    }

    @Override
    public final long getDelay() {
        return this.streamInfo.getDurationUs();
    }

    private ActivityHolder point(long sample, long offset) {
        return new ActivityHolder(sample * 1000000L / this.streamInfo.sampleRate, this.firstFrameOffset + offset);
    }
}
