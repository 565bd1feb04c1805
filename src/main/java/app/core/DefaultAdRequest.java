package app.core;

public final class DefaultAdRequest extends BaseMessage
    implements MessageFactory {

  public DefaultAdRequest() {
    super(ConfigMessage15.getDefaultInstance());
  }

  /**
   * The variant value is ignored; both constructors start from ConfigMessage15's default instance.
   */
  public DefaultAdRequest(int variant) {
    super(ConfigMessage15.getDefaultInstance());
  }
}
