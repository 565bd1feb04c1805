package app.core;

public final class ConfigMessage extends BaseHolder implements Disposable {
  private int value;
  private int reserved;
  private static final ConfigMessage DEFAULT_INSTANCE;

  public ConfigMessage() {
    super();
  }

  public final int getValue() {
    return value;
  }

  public static ConfigMessage parseFrom(ByteSequence data,
      ParseRegistry extensionRegistry)
      throws ParseException {
    return (ConfigMessage) BaseHolder.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static void setValue(ConfigMessage message, int value) {
    message.value = value;
  }

  public static ConfigMessageBuilder getDefaultBuilder() {
    return (ConfigMessageBuilder) DEFAULT_INSTANCE.newBuilder();
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches on the requested operation index.
  @Override
  public final Object dispatch(int op, BaseHolder info) {
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 1:
      case 6:
        return null;
      case 2:
        return new MessageInfoHolder(DEFAULT_INSTANCE, "", new Object[]{"", ""});
      case 3:
        return new ConfigMessage();
      case 4:
        return new ConfigMessageBuilder(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new ConfigMessage();
    BaseHolder.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }
}
