package app.core;

/**
 * Estimates where to read next when searching a byte range for a time.
 */
public final class OffsetMath {
    /**
     * Interpolates the target time linearly between the floor and ceiling times onto the byte
     * range, steps back one frame and a further twentieth of the distance so the estimate falls
     * short rather than past the target, and keeps it inside [floorPosition, ceilingPosition - 1].
     * A range with no room left returns floorPosition.
     */
    public static long computeOffset(long targetTime, long floorTime, long ceilingTime, long floorPosition,
            long ceilingPosition, long approxBytesPerFrame) {
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        long seekTimeDuration = targetTime - floorTime;
        float estimatedBytesPerTimeUnit = (float) (ceilingPosition - floorPosition) / (ceilingTime - floorTime);
        long bytesToSkip = (long) (seekTimeDuration * estimatedBytesPerTimeUnit);
        long confidenceInterval = bytesToSkip / 20;
        long estimatedPosition = floorPosition + bytesToSkip - approxBytesPerFrame - confidenceInterval;
        return Math.max(floorPosition, Math.min(estimatedPosition, ceilingPosition - 1));
    }
}
