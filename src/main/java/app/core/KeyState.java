package app.core;

public final class KeyState {
  public final Key key;
  public final Metadata state;

  public KeyState(Key key, Metadata state) {
    this.key = key;
    this.state = state;
  }
}
