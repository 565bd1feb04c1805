package app.core;

/**
 * Builder that always starts from the SettingsRecord default instance (the message DefaultSettings
 * builds).
 */
public final class DefaultSettings2 extends BaseMessage implements MessageFactory {
  public DefaultSettings2() {
    super(SettingsRecord.getDefaultInstance());
  }

  /**
   * The int argument is not used.
   */
  public DefaultSettings2(int ignored) {
    super(SettingsRecord.getDefaultInstance());
  }
}
