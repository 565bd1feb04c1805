package app.core;

import java.util.Comparator;

public final class ResultComparator implements Comparator {
    public static final ResultComparator INSTANCE;

    @Override
    public int compare(Object a, Object b) {
        VideoTrackInfo first = (VideoTrackInfo) a;
        VideoTrackInfo second = (VideoTrackInfo) b;
        // The ordering is reversed unless both flags of the first track are set
        ComparatorBase ordering;
        if (first.isHeightValid && first.isFormatSupported) {
            ordering = AudioCapabilitiesHelper.defaultCapabilities;
        } else {
            ordering = AudioCapabilitiesHelper.defaultCapabilities.reverse();
        }
        // The bitrate (kept in rotationDegrees) is compared first with the fallback ordering; the
        // pixel count and then the bitrate again use the ordering chosen above.
        return ComparisonResult2.EQUAL
                .compareWith(first.rotationDegrees, second.rotationDegrees, AudioCapabilitiesHelper.fallbackCapabilities)
                .compareWith(first.pixelCount, second.pixelCount, ordering)
                .compareWith(first.rotationDegrees, second.rotationDegrees, ordering).getResult();
    }

    public ResultComparator() {
    }

    static {
        // One shared instance is enough because the comparator holds no fields.
        ResultComparator comparator = new ResultComparator();
        INSTANCE = comparator;
    }
}
