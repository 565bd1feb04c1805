package app.core;

/**
 * Maps times to fixed-size segments, returning a {@link SeekPoints} with the segment at a given time
 * and, when that segment starts before the time and is not the last one, the following segment.
 */
public final class TimeSlotCalculator implements Scheduler {
    public final PayloadHeader params;
    public final long count, startTime, endTime;
    public final int index;

    /**
     * Creates a new instance for a period with fixed duration segments.
     */
    public TimeSlotCalculator(PayloadHeader params, int index, long startTime, long time) {
        this.params = params;
        this.index = index;
        this.startTime = startTime;

        // count holds whole segments only. For example, start 0, time 10500 and frameCount 1000
        // give 10, and the remainder is dropped.
        count = (time - startTime) / (long) params.frameCount;
        endTime = offsetFor(count);
    }

    @Override
    public final SeekPoints scheduleAt(long n) {
        // The estimate is clamped to 0..count-1, so times outside the period map to the first or
        // last segment.
        long initial = ReaderDefaults
                .clamp((long) ((n * (long) params.pixelCount) / ((long) index * 1000000L)), 0L, count - 1L);

        ActivityHolder s1 = new ActivityHolder(
          offsetFor(initial), startTime + ((long) params.frameCount) * initial);

        // A single segment is returned when it starts at or after n, or when it is the last one.
        if (offsetFor(initial) >= n || initial == count - 1) {
            return new SeekPoints(s1, s1);
        } else {
            ActivityHolder s2 = new ActivityHolder(
                    offsetFor(initial + 1), startTime + ((long) params.frameCount) * (initial + 1));
            return new SeekPoints(s1, s2);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public final long offsetFor(long segmentIndex) {
        // Pairs with the estimate in scheduleAt, which divides n * pixelCount by index * 1000000.
        return ReaderDefaults.scale(((long) index) * segmentIndex, 1000000L, (long) params.pixelCount);
    }

    @Override
    public final long getDelay() {
        return endTime;
    }
}
