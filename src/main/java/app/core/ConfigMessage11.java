/*
 * A generated message with three byte-sequence fields and a presence bit field. A shared default
 * instance is registered with GeneratedMessage when the class loads, and dynamicMethod answers
 * numbered requests for it.
 */
package app.core;

public final class ConfigMessage11 extends GeneratedMessage implements Disposable {
  private int bitField;
  private ByteSequence fieldC;
  private ByteSequence fieldA;
  private ByteSequence fieldB;

  private static final ConfigMessage11 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ConfigMessage11();
    GeneratedMessage.registerDefaultInstance(ConfigMessage11.class, DEFAULT_INSTANCE);
  }

  public ConfigMessage11() {
    // All three fields start out as the same EMPTY sequence.
    fieldA = ByteSequence.EMPTY;
    fieldB = fieldA;
    fieldC = fieldB;
  }

  public static ConfigMessage11 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method, GeneratedMessage arg) {
    // The code is shifted down by one. Code 1 gives byte 1, 2 gives null, 3 a DynamicMessage over
    // the default instance, 4 a new message, 5 a DefaultRecordWriter, and 6 the default instance;
    // other codes give null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[]{"", "", "", ""};
          return new DynamicMessage(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ConfigMessage11();
      case 4:
        return new DefaultRecordWriter();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
