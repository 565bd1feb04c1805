package app.core;

/** Applies a timeout parameter. */
public final class TimeoutCallback implements Callback {
  public final RequestTarget target;
  public final int timeoutMillis;

  /**
   * The timeout is stored as given, with no range check, so zero or negative values pass through.
   */
  public TimeoutCallback(RequestTarget target, int timeoutMillis) {
    this.target = target;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final void accept(Object obj) {
    RequestTarget target = this.target;
    int timeoutMillis = this.timeoutMillis;
    // The argument must be a TimeoutListener, or a ClassCastException is thrown.
    TimeoutListener listener = (TimeoutListener) obj;
    int defaultValue = StateConstants.DEFAULT_VALUE;
    Encoder encoder = target.encoder;
    listener.setTimeout(timeoutMillis);
  }
}
