/*
 * Defines a generated message holding a config value and two byte sequences, and registers one
 * default instance in its static block. parseFrom hands parsing to GeneratedMessage, using that
 * default instance.
 */
package app.core;

public final class ProtoMessageB extends GeneratedMessage
  implements Disposable {
  private static final ProtoMessageB DEFAULT_INSTANCE;
  private int bitField;
  private ConfigValue config;
  private ByteSequence defaultValue;
  private ByteSequence fallbackValue;

  static {
    ProtoMessageB protoMessageB = new ProtoMessageB();
    DEFAULT_INSTANCE = protoMessageB;
    GeneratedMessage.registerDefaultInstance(ProtoMessageB.class, protoMessageB);
  }

  /**
   * Both byte fields start as ByteSequence.EMPTY, so a new message never returns null from their
   * getters.
   */
  public ProtoMessageB() {
    this.defaultValue = ByteSequence.EMPTY;
    this.fallbackValue = defaultValue;
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessage args) {
    int i2;
    // Method 1 reaches case 0 and breaks to the final return of 1; method 2 and unlisted values
    // return null.
    switch (method - 1) {
      default:
        return null;
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new ProtoMessageBBuilder();
      case 3:
        return new ProtoMessageB();
      case 2:
        i2 = 4;
        Object[] arrobject = new Object[i2];
        arrobject[0] = "";
        arrobject[1] = "";
        arrobject[2] = "";
        arrobject[3] = "";
        return new DynamicMessage(DEFAULT_INSTANCE, "", arrobject);
      case 0:
        break;
    }
    return (byte) 1;
  }

  public static ProtoMessageB getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoMessageB parseFrom(ByteStringValue data, SharedCache registry) throws ParseException {
    return (ProtoMessageB) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
  }


  public final ByteSequence getFallbackBytes() {
    return this.fallbackValue;
  }

  public final ByteSequence getDefaultBytes() {
    return this.defaultValue;
  }

  public final ConfigValue getConfig() {
    ConfigValue configValue = this.config;
    // An unset config gives ConfigValue's default instance, not null.
    return configValue == null ? ConfigValue.getDefaultInstance() : configValue;
  }
}
