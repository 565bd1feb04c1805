package app.core;

public final class KeyState {
  public final Key key;
  public final Metadata state;

  public KeyState(Key key, Metadata state) {
    this.key = key;
    this.state = state;
  }

  /** The response this key resolved to; set by whoever fills it in, null until then. */
  public Result result;

  /** The part of a response the timeout signals read: its timing values under registry. */
  public static final class Result {
    public TimeoutSignals registry;
  }
}
