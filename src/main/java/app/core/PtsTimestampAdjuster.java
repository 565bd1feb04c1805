/*
 * Shifts timestamps so that the first adjusted value lands on a chosen start and later ones keep
 * their spacing; Long.MIN_VALUE + 1 marks an unset offset or previous value, and a start of
 * Long.MAX_VALUE sets offset 0 so values pass through unshifted.
 */
package app.core;

public final class PtsTimestampAdjuster {
    public final ThreadLocal threadTimestamp = new ThreadLocal();
    public long timestamp;
    public long lastPts;
    public long offset;

    public PtsTimestampAdjuster() {
        setTimestamp(0L);
    }

    public final synchronized long adjustTimestamp(long l) {
        if (offset == -9223372036854775807L) // Long.MIN_VALUE + 1
        {
            long value = timestamp;
            if (value == 9223372036854775806L) // Long.MAX_VALUE - 1
                value = ((Long) threadTimestamp.get()).longValue();

            // For example, timestamp 1000 and a first input of 400 give offset 600, so inputs 400
            // and then 500 return 1000 and 1100.
            offset = value - l;
            notifyAll();
        }
        lastPts = l;
        l += offset;
        return (long) (l);
    }

    public final synchronized long adjustPts(long l) {
        if (l == 0x8000000000000001L) {
            return 0x8000000000000001L;
        }
        if (lastPts != 0x8000000000000001L) {
            // Unwraps a 33-bit input: l1 is the previous value scaled back by 90000/1000000, l2 is
            // the nearest count of 2^33 wraps, and whichever of wraps l2 and l2 - 1 lies closer to
            // l1 is kept; a previous value of 2^33 - 10 and an input of 5 give 2^33 + 5.
            long l1 = lastPts * 0x15f90L / 0xf4240L;
            long l2 = (l1 + 0x100000000L) / 0x200000000L;
            long l3 = (l2 - 1L) * 0x200000000L + l;
            l += l2 * 0x200000000L;
            if (Math.abs(l3 - l1) < Math.abs(l - l1)) {
                l = l3;
            }
        }
        return adjustTimestamp((l * 0xf4240L) / 0x15f90L);
    }

    public final synchronized long getTimestamp() {
        long timestamp = this.timestamp;
        if (timestamp == 0x7fffffffffffffffL || timestamp == 0x7ffffffffffffffeL) {
            timestamp = 0x8000000000000001L;
        }
        return timestamp;
    }

    public final synchronized void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        offset = timestamp == 0x7fffffffffffffffL ? 0L : 0x8000000000000001L;
        lastPts = 0x8000000000000001L;
    }
}
