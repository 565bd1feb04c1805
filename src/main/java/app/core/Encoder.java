package app.core;

import android.util.Pair;

/**
 * The windows and periods of a media source, as the player's timeline: a window is what the user
 * sees as one item, a period is a span of media within it. A timeline without windows is empty.
 */
public abstract class Encoder {

    /** The timeline with no windows and no periods. */
    public static final Encoder DEFAULT = new EmptyList();

    public abstract int getWindowCount();

    /** Fills the window at windowIndex and returns it. */
    public abstract TimelineState getWindow(int windowIndex, TimelineState window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    /** Fills the period at periodIndex and returns it; setIds also fills its id and uid. */
    public abstract PeriodState getPeriod(int periodIndex, PeriodState period, boolean setIds);

    /** The index of the period with this uid, or -1 when there is none. */
    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    /** Whether the timeline has no windows. */
    public final boolean isEnded() {
        return getWindowCount() == 0;
    }

    /** Fills the period with this uid, ids included, and returns it. */
    public PeriodState getPeriodByUid(Object uid, PeriodState period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    /**
     * The uid of the period at a position of a window, with the position within that period; the
     * position is kept inside the period.
     */
    public final Pair getPeriodPosition(TimelineState window, PeriodState period, int windowIndex, long windowPositionUs) {
        getWindow(windowIndex, window, 0L);
        getPeriod(window.periodIndex, period, true);
        long periodPositionUs = windowPositionUs - period.positionInWindowUs;
        if (period.durationUs != -9223372036854775807L) {
            periodPositionUs = Math.min(periodPositionUs, period.durationUs - 1);
        }
        periodPositionUs = Math.max(0L, periodPositionUs);
        return Pair.create(period.uid, periodPositionUs);
    }

    /**
     * The index of the window after windowIndex for the repeat mode (0 off, 1 one, 2 all), or -1
     * when there is none.
     */
    public int encodeRange(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                return windowIndex == encodeBoolean(shuffleModeEnabled) ? -1 : windowIndex + 1;
            case 1:
                return windowIndex;
            case 2:
                return windowIndex == encodeBoolean(shuffleModeEnabled)
                        ? encodeFlag(shuffleModeEnabled) : windowIndex + 1;
            default:
                throw new IllegalStateException();
        }
    }

    /** The index of the window before windowIndex with repeat off, or -1 when there is none. */
    public int encodeInt(int windowIndex) {
        return windowIndex == encodeFlag(false) ? -1 : windowIndex - 1;
    }

    /** The index of the last window, or -1 when the timeline is empty. */
    public int encodeBoolean(boolean shuffleModeEnabled) {
        return isEnded() ? -1 : getWindowCount() - 1;
    }

    /** The index of the first window, or -1 when the timeline is empty. */
    public int encodeFlag(boolean shuffleModeEnabled) {
        return isEnded() ? -1 : 0;
    }
}
