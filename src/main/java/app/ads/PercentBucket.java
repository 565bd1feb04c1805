/*
 * Immutable value holding a named bucket with min and max bounds, a percent and a count. It
 * defines value equality, a matching hash over the same five fields and a labeled toString.
 */
package app.ads;

import app.client.ObjectsUtil;

import java.util.Arrays;

public final class PercentBucket {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PercentBucket)) {
            return false;
        }
        PercentBucket other = (PercentBucket) o;
        // Bounds are compared with == but percent with Double.compare. So a NaN percent matches
        // another NaN percent, while 0.0 and -0.0 percents do not match.
        return ObjectsUtil.equal(this.name, other.name)
                && this.maxBound == other.maxBound
                && this.minBound == other.minBound
                && this.count == other.count
                && Double.compare(this.percent, other.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.maxBound, this.minBound, this.percent, this.count});
    }

    @Override
    public final String toString() {
        ObjectsUtil.ToStringHelper helper = new ObjectsUtil.ToStringHelper((Object) this);
        // Each add call takes the value first and its label second.
        helper.add(this.name, "name");
        helper.add(this.minBound, "minBound");
        helper.add(this.maxBound, "maxBound");
        helper.add(this.percent, "percent");
        helper.add(this.count, "count");
        return helper.toString();
    }

    public PercentBucket(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }
}
