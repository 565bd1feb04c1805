/*
 * Runnable that records a named, timestamped event on a request's event log and then finishes that
 * log.
 */
package app.core;

public final class ReportRunnable implements Runnable {

  public final LoggedRequest owner;
  public final String eventName;
  public final long timestamp;

  public ReportRunnable(LoggedRequest owner, String eventName, long timestamp) {
    this.owner = owner;
    this.eventName = eventName;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    EventLog eventLog = this.owner.eventLog;
    String name = this.eventName;
    long timestamp = this.timestamp;
    eventLog.add(name, timestamp);
    // finish follows add and receives the owner's toString() text.
    this.owner.eventLog.finish(this.owner.toString());
  }
}
