/*
 * Message type whose dynamicMethod answers requests chosen by an op code, backed by one default
 * instance registered with GeneratedMessage when the class loads.
 */
package app.core;

public final class LiteMessage extends GeneratedMessage implements MessageFactory {
  public static LiteMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int op, GeneratedMessage highContentionScore) {
    // op is shifted down by one: op 1 returns byte 1, op 3 a DynamicMessage over the default
    // instance, op 4 a new instance, op 5 a BaseMessage over the default instance and op 6 the
    // default itself; op 2 and any other value return null.
    switch (op - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] newArray = { "", "", "", ItemMessage.class, "", NonZeroPredicate.INSTANCE };
        return new DynamicMessage(DEFAULT_INSTANCE, "", newArray);
      case 3:
        return new LiteMessage();
      case 4:
        return new BaseMessage(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  // must be initialized before the static block registers it
  private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

  static {
    GeneratedMessage.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
  }

  private String description_ = "";

  private int bitField0_;
  private int memoizedHashCode;

  /**
   * Starts as the shared ObjectArrayList.EMPTY list.
   */
  private ListSink unknownFields = ObjectArrayList.EMPTY;

}
