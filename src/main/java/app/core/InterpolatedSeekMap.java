/*
 * Maps a playback time to byte positions in a FLAC stream through its seek table. The time becomes
 * a sample index, searchFloor finds a seek point for it, and SeekPoints holds that point plus the
 * next one when the time falls between them. timeOffsetUs is added to every byte offset. isEnabled
 * always answers true, and getDelay reports the stream duration.
 */
package app.core;

public final class InterpolatedSeekMap implements Scheduler {
    public final FlacStreamInfo table;
    public final long timeOffsetUs;

    public InterpolatedSeekMap(FlacStreamInfo table, long timeOffsetUs) {
        this.table = table;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override // app.core.Scheduler
    public final boolean isEnabled() {
        return true;
    }

    @Override // app.core.Scheduler
    public final long getDelay() {
        return this.table.getDurationUs();
    }

    @Override // app.core.Scheduler
    public final SeekPoints scheduleAt(long timeUs) {
        CsiUtils.checkNotNullState(this.table.seekTable);
        FlacStreamInfo stream = this.table;
        SeekTable seekTable = stream.seekTable;
        long[] seekPointTimes = seekTable.timesUs;
        long[] seekPointOffsets = seekTable.offsets;
        long targetSample = stream.sampleRate * timeUs;
        // Example: sampleRate 44100 and timeUs 2,000,000 give 88,200,000,000 / 1,000,000 = 88,200
        // samples, clamped into [0, totalSamples - 1].
        long targetSample2 = ReaderDefaults.clamp(targetSample / 1000000, 0L, stream.totalSamples - 1);
        int searchResult = ReaderDefaults.searchFloor(seekPointTimes, targetSample2, false);
        // A searchFloor result of -1 maps to time 0 and byte offset 0, the start of the stream.
        long timeUs2 = searchResult == -1 ? 0L : seekPointTimes[searchResult];
        long bytePosition = searchResult == -1 ? 0L : seekPointOffsets[searchResult];
        long timeUs3 = (timeUs2 * 1000000) / this.table.sampleRate;
        long finalBytePosition = this.timeOffsetUs + bytePosition;
        ActivityHolder first = new ActivityHolder(timeUs3, finalBytePosition);
        // A second, later point is added only when the found time differs from the request and the
        // point is not the table's last entry; otherwise both halves are the same point.
        if (timeUs3 != timeUs && searchResult != seekPointTimes.length - 1) {
            int nextIndex = searchResult + 1;
            long nextTimeSample = seekPointTimes[nextIndex];
            long nextBytePosition = seekPointOffsets[nextIndex];
            long nextTimeUs = (nextTimeSample * 1000000) / this.table.sampleRate;
            long nextBytePosition2 = this.timeOffsetUs + nextBytePosition;
            ActivityHolder second = new ActivityHolder(nextTimeUs, nextBytePosition2);
            return new SeekPoints(first, second);
        }
        return new SeekPoints(first, first);
    }
}
