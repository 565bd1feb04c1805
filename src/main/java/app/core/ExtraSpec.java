/*
 * Message builder started from the default ExtraDefaults instance, offered as a MessageFactory.
 */
package app.core;

public final class ExtraSpec extends BaseMessage implements MessageFactory {
  public ExtraSpec() {
    super(ExtraDefaults.getDefaultInstance());
  }

  public ExtraSpec(int i) {
    super(ExtraDefaults.getDefaultInstance());
  }
}
