package app.core;

public interface Scheduler {

  boolean isEnabled();

  ScheduledTask scheduleAt(long delayMs);

  long getDelay();
}
