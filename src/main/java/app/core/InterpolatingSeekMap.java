/*
 * Seek map built from two parallel arrays, converting between them by linear interpolation.
 * getSeekPoints clamps the requested time to [0, durationUs], searches the values array and
 * interpolates into timesUs, then returns one point as both seek points. getTimeUs goes the other
 * way, searching timesUs and interpolating into values.
 */
package app.core;

import android.util.Pair;

public final class InterpolatingSeekMap implements SeekMap {
    public final long[] values;
    public final long[] timesUs;
    public final long durationUs;

    public InterpolatingSeekMap(long l, long[] lArray, long[] lArray2) {
        this.timesUs = lArray;
        this.values = lArray2;
        // When l is the same marker that AdPlaybackState fills its unset durations with, the last
        // entry of the second array, passed through toMicros, becomes the duration; that array
        // must not be empty.
        this.durationUs = l == -9223372036854775807L ? ReaderDefaults.toMicros(lArray2[lArray2.length - 1]) : l;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getStartTimeUs() {
        return -1L;
    }

    @Override
    public final SeekPoints getSeekPoints(long l) {
        Pair pair = InterpolatingSeekMap.interpolate(ReaderDefaults.sanitize(ReaderDefaults.clamp(l, 0L, this.durationUs)), this.values, this.timesUs);
        long l2 = (Long)pair.first;
        long l3 = (Long)pair.second;
        ActivityHolder seekPoint = new ActivityHolder(ReaderDefaults.toMicros(l2), l3);
        // Passing the same point twice makes both seek targets identical.
        SeekPoints seekPoints = new SeekPoints(seekPoint, seekPoint);
        return seekPoints;
    }

    @Override
    public final long getTimeUs(long time) {
        return ReaderDefaults.toMicros((Long)InterpolatingSeekMap.interpolate(time, this.timesUs, this.values).second);
    }

    public static Pair interpolate(long l, long[] lArray, long[] lArray2) {
        Pair pair;
        // The code treats entry n as the lower bracket and entry n + 1, if there is one, as the
        // upper.
        int n = ReaderDefaults.binarySearch(lArray, l, true);
        long l2 = lArray[n];
        long l3 = lArray2[n];
        // At the last index there is no upper neighbour, so that entry's own pair is returned,
        // with the stored key in place of l.
        if (n == lArray.length - 1) {
            pair = Pair.create(l2, l3);
            return pair;
        }
        long l4 = lArray[n + 1];
        long l5 = lArray2[n + 1];
        // Equal neighbours give d = 0, so there is no division by zero. E.g. keys {0, 100},
        // results {0, 1000} and l = 25 give d = 0.25 and the pair (25, 250).
        double d = l4 == l2 ? 0.0 : ((double)l - (double)l2) / (double)(l4 - l2);
        pair = Pair.create((Object)l, (Object)(l3 + (long)(d * (double)(l5 - l3))));
        return pair;
    }
}
