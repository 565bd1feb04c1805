/*
 * Interface with an enabled check, a delay getter, and scheduleAt, which takes milliseconds and
 * returns SeekPoints.
 */
package app.core;

public interface Scheduler {

  boolean isEnabled();

  SeekPoints scheduleAt(long delayMs);

  long getDelay();
}
