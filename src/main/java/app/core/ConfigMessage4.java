/*
 * A message type with one shared default instance, which the static block registers with
 * GeneratedMessage. dynamicMethod dispatches on a method number to return an initialized flag, a
 * schema descriptor, a new instance, a builder or the default instance.
 */
package app.core;

public final class ConfigMessage4 extends GeneratedMessage implements MessageFactory {
  private static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
  /**
   * Every new instance, including the default one, starts with limit_ at 1000; the other fields
   * start at zero or null.
   */
  private int limit_ = 1000;
  private int size_;
  private ByteStringValue bytes_;
  private long timestamp_;
  private int count_;
  private int mode_;
  private int flags_;

  @Override
  public final Object dynamicMethod(
      int i, GeneratedMessage message) {
    // The switch is on i - 1, so i = 1 yields the byte 1, i = 3 the descriptor, i = 4 a new
    // instance, i = 5 a builder and i = 6 the default; i = 2 and other numbers return null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {
            "",
            "",
            NonZeroPredicate.INSTANCE,
            "",
            "",
            "",
            "",
            ""
        };
        ConfigMessage4 defaultInstance =
            DEFAULT_INSTANCE;
        return new DynamicMessage(defaultInstance,
            "",
            objects);
      case 3:
        return new ConfigMessage4();
      case 4:
        return new SdkConfigHolder(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ConfigMessage4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    GeneratedMessage.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
  }
}
