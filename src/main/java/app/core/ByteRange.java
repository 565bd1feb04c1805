/*
 * Immutable pair of longs, start and end, compared by value. The constructor passes start >= 0 and
 * end >= 0 to Preconditions.checkArgument.
 */
package app.core;

public final class ByteRange {
    public static final ByteRange ZERO;
    public final long start;
    public final long end;

    public ByteRange(long j, long j2) {
        boolean z;
        boolean z2 = false;
        if (j >= 0) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkArgument(z);
        if (j2 >= 0) {
            z2 = true;
        }
        Preconditions.checkArgument(z2);
        this.start = j;
        this.end = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ByteRange.class != obj.getClass()) {
            return false;
        }
        ByteRange byteRange = (ByteRange) obj;
        if (this.start == byteRange.start && this.end == byteRange.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both longs are cut to int before mixing, so ranges that differ only in their high bits
        // share a hash. Equal ranges still hash alike.
        return (((int) this.start) * 31) + ((int) this.end);
    }

    static {
        // Only the (0, 0) range is kept, as ZERO. The other three are built and discarded, but
        // their argument checks still run.
        ByteRange zero = new ByteRange(0, 0);
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange(Long.MAX_VALUE, 0);
        new ByteRange(0, Long.MAX_VALUE);
        ZERO = zero;
    }
}
