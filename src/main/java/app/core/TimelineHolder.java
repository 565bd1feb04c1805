package app.core;

public final class TimelineHolder extends BaseMessage implements Disposable {

  public TimelineHolder() {
    super(SettingsMessage2.getDefault());
  }

  /**
   * Takes its own copy and clears dirty before applying the message's mode.
   */
  public void finishLoad() {
    // Take a private copy of the message first while it is marked dirty.
    if (dirty) {
      ensureOwnCopy();
      dirty = false;
    }
    SettingsMessage2.setMode((SettingsMessage2) message);
  }

  /**
   * The int argument is ignored.
   */
  public TimelineHolder(int i) {
    super(SettingsMessage2.getDefault());
  }
}
