/*
 * Records the creation wall-clock time as both start and last update, alongside a timing metrics
 * object and zeroed retry, error and stall counters.
 */
package app.core;

import app.core2.ServiceLocator;

public final class TimingState {
  public final long startTimeMs;
  public long lastUpdateMs;
  public final TimingMetrics timer = new TimingMetrics();
  public int retryCount = 0;
  public int errorCount = 0;
  public int stallCount = 0;

  public TimingState() {
    ServiceLocator.INSTANCE.clock.getClass();
    startTimeMs = System.currentTimeMillis();
    lastUpdateMs = startTimeMs;
  }
}
