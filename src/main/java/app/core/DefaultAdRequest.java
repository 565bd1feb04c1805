package app.core;

public final class DefaultAdRequest extends BaseMessage
    implements MessageFactory {

  public DefaultAdRequest() {
    super(StringPairMessage.getDefaultInstance());
  }

  /**
   * The variant value is ignored; this constructor only selects AlternateMessage as the default
   * instance.
   */
  public DefaultAdRequest(int variant) {
    super(AlternateMessage.getDefaultInstance());
  }
}
