package app.core;

public final class TimeRange {

  /**
   * The start time -9223372036854775807 is Long.MIN_VALUE + 1, the same value ofEnd uses.
   */
  public static final TimeRange DEFAULT = new TimeRange(-3, -9223372036854775807L, -1L);

  public final int state;

  public final long startTime;

  public final long endTime;

  public TimeRange(int i, long j, long j2) {
    this.state = i;
    this.startTime = j;
    this.endTime = j2;
  }

  /**
   * Returns a {@link TimeRange} with state 0 and the given end time.
   *
   * @param j The end time of the range.
   * @return The range.
   */
  public static TimeRange ofEnd(long j) {
    return new TimeRange(0, -9223372036854775807L, j);
  }
}
