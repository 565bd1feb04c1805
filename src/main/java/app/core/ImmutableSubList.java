/*
 * A read-only window of length elements over another SourceConfig, starting at offset. Indexes are
 * checked against length and then shifted by offset into the parent. The absolute offsets add the
 * parent's own offset, so they stay measured from the outermost list.
 */
package app.core;

import javax.annotation.CheckForNull;

public final class ImmutableSubList extends SourceConfig {
    public final transient int length;
    public final SourceConfig list;
    public final transient int offset;

    public ImmutableSubList(SourceConfig list2, int i, int i2) {
        this.list = list2;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        // With offset 3 and length 4, get(0) reads parent index 3, and get(4) fails the check
        // before the parent is touched.
        return this.list.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int getEndOffset() {
        return this.list.getOffset() + this.offset + this.length;
    }

    @Override
    public final int getOffset() {
        return this.list.getOffset() + this.offset;
    }

    @Override
    public final SourceConfig subList(int i, int i2) {
        IndexChecks.checkFromToIndex(i, i2, this.length);
        SourceConfig list2 = this.list;
        int i3 = this.offset;
        // A sublist is taken directly from the parent, so views do not stack: with offset 3,
        // subList(1, 2) returns parent.subList(4, 5).
        return list2.subList(i + i3, i3 + i2);
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return this.list.internalArray();
    }
}
