/*
 * Keeps weighted samples within a total weight of 2000 and reports the weighted median of their
 * values. addSample and median need the list in two different orders, and the sorted flag records
 * which one it is in, so each switch between adding and querying costs one sort.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;

public final class PercentileTracker {
    public int count;
    /**
     * Holds up to five removed SizeInfo objects for reuse by later adds.
     */
    public final SizeInfo[] pool = new SizeInfo[5];
    public int poolSize;
    public final ArrayList samples = new ArrayList<>();
    /**
     * -1 means not yet sorted, 1 means SegmentIndexComparator order and 0 means ScoreComparator2
     * order.
     */
    public int sorted = -1;
    public int totalWeight;

    public final void addSample(int i, float f) {
        if (this.sorted != 1) {
            Collections.sort(this.samples, SegmentIndexComparator.INSTANCE);
            this.sorted = 1;
        }
        SizeInfo sizeInfo;
        if (this.poolSize > 0) {
            this.poolSize--;
            sizeInfo = this.pool[this.poolSize];
        } else {
            sizeInfo = new SizeInfo(0);
        }
        int i4 = this.count;
        this.count = i4 + 1;
        // width holds the running insertion count, height the weight and scale the value.
        sizeInfo.width = i4;
        sizeInfo.height = i;
        sizeInfo.scale = f;
        this.samples.add(sizeInfo);
        this.totalWeight += i;
        // Trims the excess over 2000 from the head of the list: at total 2200 with head weights
        // 150 then 400, the first is removed and pooled (2050), then the second is cut by 50 to
        // 350, leaving exactly 2000.
        while (this.totalWeight > 2000) {
            int i5 = this.totalWeight - 2000;
            SizeInfo sizeInfo2 = (SizeInfo) this.samples.get(0);
            if (sizeInfo2.height <= i5) {
                this.totalWeight -= sizeInfo2.height;
                this.samples.remove(0);
                int i6 = this.poolSize;
                if (i6 < 5) {
                    this.pool[i6] = sizeInfo2;
                    this.poolSize = i6 + 1;
                }
            } else {
                sizeInfo2.height -= i5;
                this.totalWeight -= i5;
            }
        }
    }

    public final float median() {
        if (this.sorted != 0) {
            Collections.sort(this.samples, ScoreComparator2.INSTANCE);
            this.sorted = 0;
        }
        // Walks cumulative weight in ScoreComparator2 order until it reaches half the total; with
        // weights 1, 1, 2 the total is 4 and the second entry's value is returned. An empty list
        // gives NaN.
        float f = this.totalWeight * 0.5f;
        int i = 0;
        for (int i2 = 0; i2 < this.samples.size(); i2++) {
            SizeInfo sizeInfo = (SizeInfo) this.samples.get(i2);
            i += sizeInfo.height;
            if (i >= f) {
                return sizeInfo.scale;
            }
        }
        if (this.samples.isEmpty()) {
            return Float.NaN;
        }
        ArrayList arrayList = this.samples;
        return ((SizeInfo) arrayList.get(arrayList.size() - 1)).scale;
    }
}
