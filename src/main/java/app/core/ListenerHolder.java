package app.core;

public final class ListenerHolder extends BaseMessage implements Disposable {

  public ListenerHolder() {
    super(ConfigMessage2.getDefault());
  }

  /**
   * The int argument is ignored. This is the same as the no-argument constructor.
   */
  public ListenerHolder(int i) {
    super(ConfigMessage2.getDefault());
  }
}
