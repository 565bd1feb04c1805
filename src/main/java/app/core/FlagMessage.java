/*
 * A generated message that holds a boolean flag and an int value, with bits in bitField recording
 * which of them have been set. A default instance is registered when the class loads. The static
 * setters write directly into the instance they are given.
 */
package app.core;

public final class FlagMessage extends GeneratedMessage implements Disposable {
  private int bitField;
  private int value;
  private boolean flag;

  private static final FlagMessage DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new FlagMessage();
    GeneratedMessage.registerDefaultInstance(FlagMessage.class, DEFAULT_INSTANCE);
  }

  public FlagMessage() {}

  /**
   * Returns a builder created from the default instance and cast to RecordWriterV2; getInstance
   * returns the instance itself.
   */
  public static RecordWriterV2 getDefaultInstance() {
    return (RecordWriterV2) DEFAULT_INSTANCE.createBuilder();
  }

  public static FlagMessage getInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method, GeneratedMessage arg) {
    // After the shift by one, code 4 yields a new FlagMessage, 5 a RecordWriterV2 builder and 6
    // the shared default; unknown codes yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects = new Object[]{"", "", ""};
          return new DynamicMessage(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new FlagMessage();
      case 4:
        return new RecordWriterV2(0);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final boolean getFlag() {
    return flag;
  }

  public static void setFlag(FlagMessage instance, boolean value) {
    // Bit 1 marks the flag as set and setValue uses bit 2, so the two fields are tracked
    // separately; for example, setting both gives bitField 3.
    instance.bitField |= 1;
    instance.flag = value;
  }

  public static void setValue(FlagMessage instance, int value1) {
    instance.bitField |= 2;
    instance.value = value1;
  }
}
