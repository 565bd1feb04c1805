/*
 * Reports zero periods and zero windows.
 */
package app.core;

// Holds no entries: every positional lookup is out of range.
public final class EmptyList extends Encoder {
    @Override
    public final Object getUidOfPeriod(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object element) {
        // Returns -1 for any element, including null, because nothing can match.
        return -1;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final PeriodState getPeriod(int start, PeriodState period, boolean flag) {
        // Throws for every index, so callers must check `getPeriodCount` first.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final TimelineState getWindow(int index, TimelineState element, long offset) {
        throw new IndexOutOfBoundsException();
    }
}
