package app.core;

public final class DefaultConfig2 extends BaseMessage
    implements MessageFactory {

  public DefaultConfig2() {
    super(ConfigRecord.getDefaultInstance());
  }

  /**
   * The int is ignored. Both constructors start from ConfigRecord.getDefaultInstance().
   */
  public DefaultConfig2(int ignored) {
    super(ConfigRecord.getDefaultInstance());
  }
}
