package app.core;

/**
 * The timelines of a playlist, one after another: its windows and periods are those of its
 * elements in order. Period uids are the elements' own.
 */
public final class ArrayEncoder extends Encoder {
    public final Encoder[] elements;

    public ArrayEncoder(Encoder[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getWindowCount() {
        int count = 0;
        for (Encoder element : this.elements) {
            count += element.getWindowCount();
        }
        return count;
    }

    @Override
    public final int getPeriodCount() {
        int count = 0;
        for (Encoder element : this.elements) {
            count += element.getPeriodCount();
        }
        return count;
    }

    /** Fills the window at windowIndex; its period indices count the periods of the elements before it. */
    @Override
    public final TimelineState getWindow(int windowIndex, TimelineState window, long defaultPositionProjectionUs) {
        int periodOffset = 0;
        for (Encoder element : this.elements) {
            int count = element.getWindowCount();
            if (windowIndex < count) {
                element.getWindow(windowIndex, window, defaultPositionProjectionUs);
                window.windowIndex += periodOffset;
                window.periodIndex += periodOffset;
                return window;
            }
            windowIndex -= count;
            periodOffset += element.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }

    /** Fills the period at periodIndex; its window index counts the windows of the elements before it. */
    @Override
    public final PeriodState getPeriod(int periodIndex, PeriodState period, boolean setIds) {
        int windowOffset = 0;
        for (Encoder element : this.elements) {
            int count = element.getPeriodCount();
            if (periodIndex < count) {
                element.getPeriod(periodIndex, period, setIds);
                period.windowIndex += windowOffset;
                return period;
            }
            periodIndex -= count;
            windowOffset += element.getWindowCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        int offset = 0;
        for (Encoder element : this.elements) {
            int index = element.getIndexOfPeriod(uid);
            if (index != -1) {
                return offset + index;
            }
            offset += element.getPeriodCount();
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        for (Encoder element : this.elements) {
            int count = element.getPeriodCount();
            if (periodIndex < count) {
                return element.getUidOfPeriod(periodIndex);
            }
            periodIndex -= count;
        }
        throw new IndexOutOfBoundsException();
    }
}
