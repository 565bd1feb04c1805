/*
 * Message builder started from the default FallbackDefaultsMessage instance, offered as a
 * MessageFactory.
 */
package app.core;

public final class FallbackSpec extends BaseMessage implements MessageFactory {

  public FallbackSpec() {
    super(FallbackDefaultsMessage.getDefaultInstance());
  }

  public FallbackSpec(int i) {
    super(FallbackDefaultsMessage.getDefaultInstance());
  }
}
