package app.core;

import java.util.Comparator;

public final class ItemComparator implements Comparator<VideoTrackInfo> {
    public static final ItemComparator INSTANCE = new ItemComparator();

    public ItemComparator() {
    }

    @Override
    public final int compare(VideoTrackInfo a, VideoTrackInfo b) {
        // Criteria are chained in priority order. The codec match index alone uses
        // ReverseNaturalOrdering, so its direction is reversed relative to the others.
        ComparisonResult2 result = ComparisonResult2.EQUAL
                .compareBooleans(a.isFormatSupported, b.isFormatSupported)
                .compareInts(a.bitCount, b.bitCount)
                .compareBooleans(true, true)
                .compareBooleans(a.isHeightValid, b.isHeightValid)
                .compareBooleans(a.shouldPreferRenderer, b.shouldPreferRenderer)
                .compareWith(a.selectedIndex, b.selectedIndex, ReverseNaturalOrdering.INSTANCE)
                .compareBooleans(a.isTunnelingFlag, b.isTunnelingFlag)
                .compareBooleans(a.isHardwareAccelerated, b.isHardwareAccelerated);
        // The codec order is a final tiebreak only when a has both the tunneling and hardware flags
        // set.
        if (a.isTunnelingFlag && a.isHardwareAccelerated) {
            result = result.compareInts(a.codecOrder, b.codecOrder);
        }
        return result.getResult();
    }
}
