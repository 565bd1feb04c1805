package app.core;

/**
 * Both type parameters are DefaultMessage3, matching the default instance passed up.
 */
public final class DefaultAdRequestBuilder extends BaseMessage<DefaultMessage3, DefaultMessage3>
    implements MessageFactory {

  public DefaultAdRequestBuilder() {
    super(DefaultMessage3.getDefaultInstance());
  }
}
