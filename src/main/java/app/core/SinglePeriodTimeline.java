package app.core;

/** Timeline exposing one period and window of known duration. */
public final class SinglePeriodTimeline extends SourceTimeline {

  /**
   * A single uid shared by every instance of this timeline.
   */
  public static final Object PERIOD_UID = new Object();

  public final long durationUs;
  public final long defaultPositionUs;

  /**
   * Creates a timeline with one period and one window; the default position is set to
   * {@code durationUs}.
   *
   * @param durationUs The duration of the period in microseconds.
   */
  public SinglePeriodTimeline(long durationUs) {
    this.durationUs = durationUs;
    // The default position is the end of the period, not its start.
    this.defaultPositionUs = durationUs;
  }

  @Override
  public final int getPeriodCount() {
    return 1;
  }

  @Override
  public final int getWindowCount() {
    return 1;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Only PERIOD_UID resolves, to index 0; anything else gives -1.
    return PERIOD_UID.equals(uid) ? 0 : -1;
  }

  @Override
  public final CacheEntry getPeriod(
      int periodIndex, CacheEntry period, boolean setIds) {
    // Index 0 is the only valid period.
    if (periodIndex < 0 || periodIndex >= 1) {
      throw new IndexOutOfBoundsException();
    }
    // With setIds false, both id and uid are cleared to null.
    Object id = setIds ? PERIOD_UID : null;
    period.key = id;
    period.value = id;
    period.timestamp = durationUs;
    return period;
  }

  @Override
  public final LongHolder getWindow(
      int windowIndex, LongHolder window) {
    if (windowIndex < 0 || windowIndex >= 1) {
      throw new IndexOutOfBoundsException();
    }
    // The window carries only the default position.
    window.value = defaultPositionUs;
    return window;
  }
}
