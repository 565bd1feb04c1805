package app.core;

/**
 * Builder of DefaultMessage3, seeded with its default instance.
 */
public final class DefaultAdRequestBuilder extends BaseMessage
    implements MessageFactory {

  public DefaultAdRequestBuilder() {
    super(DefaultMessage3.getDefaultInstance());
  }
}
