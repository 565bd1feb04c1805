
/*
 * Holds an int value, flags, a byte-sequence encoding and nested messages on top of
 * GeneratedMessage. One default instance is built and registered in the static block. parseFrom
 * uses it as the prototype for decoding, and getDefaultBuilder creates builders from it. The
 * static setters change a given instance's fields directly. dynamicMethod answers the base class's
 * numbered operation requests.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessage implements Disposable, MessageFactory {
  private int value;
  private int reserved;
  private int flags;
  private ByteSequence encoding = ByteSequence.EMPTY;
  private SettingsMessage2 config;
  private ConfigMessage9 settings;
  private static final ConfigMessage DEFAULT_INSTANCE;

  public ConfigMessage() {
    super();
  }

  public final int getValue() {
    return value;
  }

  public final int getFlags() {
    return flags;
  }

  public final ByteSequence getEncoding() {
    return encoding;
  }

  public final SettingsMessage2 getConfig() {
    SettingsMessage2 m = config;
    // Returns the nested type's default instance rather than null while config is unset.
    return m == null ? SettingsMessage2.getDefaultInstance() : m;
  }

  public static void clearFlags(ConfigMessage o) {
    o.flags = 0;
  }

  public static void setEncoding(ConfigMessage o, ByteSequence v) {
    o.encoding = v;
  }

  public static void setSettings(ConfigMessage o, ConfigMessage9 v) {
    // getClass throws NullPointerException on a null argument, so null is never stored here.
    v.getClass();
    o.settings = v;
  }

  /** The pool entry's timing settings a cache hit reports. */
  private SettingsMessage timing;

  /**
   * This overload is chosen by argument type and writes timing, not settings.
   */
  public static void setSettings(ConfigMessage o, SettingsMessage v) {
    v.getClass();
    o.timing = v;
  }

  public static void setConfig(ConfigMessage o, SettingsMessage2 v) {
    // Same null guard as the other nested setters.
    v.getClass();
    o.config = v;
  }

  public static ConfigMessage parseFrom(ByteSequence data,
      SharedCache extensionRegistry)
      throws ParseException {
    return (ConfigMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static void setValue(ConfigMessage message, int value) {
    message.value = value;
  }

  public static ThrowsWrapperA getDefaultBuilder() {
    return (ThrowsWrapperA) DEFAULT_INSTANCE.createBuilder();
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches on the requested operation index.
  @Override
  public final Object dynamicMethod(int op, GeneratedMessage info) {
    // op is shifted by one, so op 1 returns byte 1 and op 3 returns a DynamicMessage on the
    // default instance. Ops 2, 7 and any out-of-range value return null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
      case 6:
        return null;
      case 2:
        return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new ConfigMessage();
      case 4:
        return new ThrowsWrapperA(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    // Runs at class load, so DEFAULT_INSTANCE exists before parseFrom, getDefaultInstance or
    // getDefaultBuilder use it. Registering ties the class to this instance in the base class.
    DEFAULT_INSTANCE = new ConfigMessage();
    GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }
}
