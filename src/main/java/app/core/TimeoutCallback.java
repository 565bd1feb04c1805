/*
 * Callback that casts its argument to TimeoutListener and passes it the timeout fixed at
 * construction.
 */
package app.core;

/** Applies a timeout parameter. */
public final class TimeoutCallback implements Callback {
  public final TrackOwner target;
  public final int timeoutMillis;

  public TimeoutCallback(TrackOwner target, int timeoutMillis) {
    this.target = target;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final void accept(Object obj) {
    TrackOwner target = this.target;
    int timeoutMillis = this.timeoutMillis;
    // A non-null argument of any other type throws ClassCastException here.
    TimeoutListener listener = (TimeoutListener) obj;
    int defaultValue = ReaderDefaults.defaultValue;
    Encoder encoder = target.encoder;
    listener.setTimeout(timeoutMillis);
  }
}
