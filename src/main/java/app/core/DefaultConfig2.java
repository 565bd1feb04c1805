package app.core;

public final class DefaultConfig2 extends BaseMessage
    implements MessageFactory {

  public DefaultConfig2() {
    super(DefaultConfig.defaultInstance());
  }

  /**
   * The int is ignored. Both constructors start from DefaultConfig.defaultInstance().
   */
  public DefaultConfig2(int ignored) {
    super(DefaultConfig.defaultInstance());
  }
}
