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
        if (first.isWidthValid && first.isFormatSupported) {
            ordering = AudioCapabilitiesHelper.defaultCapabilities;
        } else {
            ordering = AudioCapabilitiesHelper.defaultCapabilities.reverse();
        }
        // Width is compared first with the fallback ordering; height and then width again use the
        // ordering chosen above.
        return ComparisonResults.EQUAL
                .compareWith(first.width, second.width, AudioCapabilitiesHelper.fallbackCapabilities)
                .compareWith(first.height, second.height, ordering)
                .compareWith(first.width, second.width, ordering).getResult();
    }

    public ResultComparator() {
    }

    static {
        // One shared instance is enough because the comparator holds no fields.
        ResultComparator comparator = new ResultComparator();
        INSTANCE = comparator;
    }
}
