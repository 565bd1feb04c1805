package app.core;

/**
 * Builder that always starts from the DefaultSettings default instance.
 */
public final class DefaultSettings2 extends BaseMessage implements MessageFactory {
  public DefaultSettings2() {
    super(DefaultSettings.getDefaultInstance());
  }

  /**
   * The int argument is not used.
   */
  public DefaultSettings2(int ignored) {
    super(DefaultSettings.getDefaultInstance());
  }
}
