package app.core;

/**
 * The windows and periods a media source exposes. An empty timeline has no window.
 */
public abstract class SourceTimeline {
    /** A timeline with no windows or periods. */
    public static final SourceTimeline EMPTY = new EmptyTimeline();

    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    public abstract int getIndexOfPeriod(Object uid);

    public abstract CacheEntry getPeriod(int periodIndex, CacheEntry period, boolean setIds);

    public abstract LongHolder getWindow(int windowIndex, LongHolder window);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
