package app.core;

import java.util.Comparator;

public final class ItemComparator implements Comparator<VideoTrackInfo> {
    public static final ItemComparator INSTANCE = new ItemComparator();

    public ItemComparator() {
    }

    @Override
    public final int compare(VideoTrackInfo a, VideoTrackInfo b) {
        // Criteria are chained in priority order. Frame rate alone uses DescendingOrder, so its
        // direction is reversed relative to the others.
        ComparisonResult2 result = ComparisonResult2.EQUAL
                .compareBooleans(a.isFormatSupported, b.isFormatSupported)
                .compareInts(a.width, b.width)
                .compareBooleans(true, true)
                .compareBooleans(a.isWidthValid, b.isWidthValid)
                .compareBooleans(a.isHeightValid, b.isHeightValid)
                .compareWith(a.frameRate, b.frameRate, DescendingOrder.INSTANCE)
                .compareBooleans(a.isTunnelingFlag, b.isTunnelingFlag)
                .compareBooleans(a.isHardwareAccelerated, b.isHardwareAccelerated);
        // Bitrate is a final tiebreak only when a has both the tunneling and hardware flags set.
        if (a.isTunnelingFlag && a.isHardwareAccelerated) {
            result = result.compareInts(a.bitrate, b.bitrate);
        }
        return result.getResult();
    }
}
