/*
 * Message builder started from AesGcmKey's default instance, offered as a MessageFactory.
 */
package app.core;

public final class TimeoutSpec extends BaseMessage implements MessageFactory {
  public TimeoutSpec() {
    super(AesGcmKey.getDefaultInstance());
  }

  public TimeoutSpec(int i) {
    super(AesGcmKey.getDefaultInstance());
  }
}
