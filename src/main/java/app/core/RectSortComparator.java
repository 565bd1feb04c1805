/*
 * Orders RectF objects by left edge, then by top edge, both ascending, and for equal positions
 * puts the larger area first.
 */
package app.core;

import android.graphics.RectF;

import java.util.Comparator;

public final class RectSortComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        RectF rect1 = (RectF) a;
        RectF rect2 = (RectF) b;
        if (rect1.left < rect2.left) {
            return -1;
        }
        if (rect1.left > rect2.left) {
            return 1;
        }
        if (rect1.top < rect2.top) {
            return -1;
        }
        if (rect1.top > rect2.top) {
            return 1;
        }
        // Larger areas come first.
        float area1 = (rect1.bottom - rect1.top) * (rect1.right - rect1.left);
        float area2 = (rect2.bottom - rect2.top) * (rect2.right - rect2.left);
        // For two rectangles at the same corner, sized 10x10 and 5x5, areas 100 and 25 give -1, so
        // the 10x10 one sorts first; equal areas compare as 0.
        if (area1 > area2) {
            return -1;
        }
        if (area1 < area2) {
            return 1;
        }
        return 0;
    }
}
