/*
 * Orders SizeInfo objects by ascending width through the shared INSTANCE; objects of any other
 * type fail the cast.
 */
package app.core;

import java.util.Comparator;

public final class SegmentIndexComparator implements Comparator {
    public static final SegmentIndexComparator INSTANCE = new SegmentIndexComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((SizeInfo) obj).width - ((SizeInfo) obj2).width;
    }
}
