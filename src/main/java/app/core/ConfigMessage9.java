/*
 * Holds an enabled flag, settings and usage. Static setters write a field and set its presence bit
 * in bitField0_: 1 for enabled, 2 for settings and 4 for usage. dynamicMethod dispatches on a
 * selector like the other messages here, and newBuilder gets its builders from the eagerly created
 * default instance.
 */
package app.core;

public final class ConfigMessage9 extends GeneratedMessage
    implements Disposable {
  private static final ConfigMessage9 DEFAULT_INSTANCE = new ConfigMessage9();
  private int bitField0_;
  private int enabledFlag;
  private SettingsInfo settings;
  private Usage usage;

  @Override
  public final Object dynamicMethod(int i, GeneratedMessage message) {
    int ordinal = i - 1;
    if (ordinal != 0) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal != 4) {
            if (ordinal != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new ConfigMessage9Builder(0);
        }
        return new ConfigMessage9();
      }
      Object[] objArr = {"", "", ValidityCheck.INSTANCE, "", ""};
      ConfigMessage9 defaultInstance = DEFAULT_INSTANCE;
      return new DynamicMessage(defaultInstance, "", objArr);
    }
    return (byte) 1;
  }

  public static void setUsage(ConfigMessage9 message, Usage usage) {
    message.usage = usage;
    // Bits are combined by OR and no setter here clears them, so after setEnabled and then
    // setUsage, bitField0_ is 5.
    message.bitField0_ |= 4;
  }

  public static void setEnabled(ConfigMessage9 message) {
    message.enabledFlag = 1;
    message.bitField0_ |= 1;
  }

  public static ConfigMessage9Builder newBuilder() {
    return (ConfigMessage9Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigMessage9 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setSettings(ConfigMessage9 message, SettingsInfo settings) {
    // Rejects null settings.
    settings.getClass();
    message.settings = settings;
    message.bitField0_ |= 2;
  }

  static {
    // The field initializer runs before this block because it comes first in the source, so
    // DEFAULT_INSTANCE is already set when it is registered.
    GeneratedMessage.registerDefaultInstance(ConfigMessage9.class, DEFAULT_INSTANCE);
  }
}
