/*
 * Defines a generated message with a bit field, a count and a timestamp that starts at -1, and
 * registers one shared default instance in its static block. dynamicMethod dispatches on method
 * minus one: 0 returns 1, 2 the message info, 3 a new instance, 4 a builder, 5 the default, any
 * other value null.
 */
package app.core;

public final class ProtoMessageA extends GeneratedMessage
  implements Disposable {
  private static final ProtoMessageA DEFAULT_INSTANCE;
  private int bitField;
  private int count;
  private long timestamp = -1L;

  static {
    ProtoMessageA protoMessageA = new ProtoMessageA();
    DEFAULT_INSTANCE = protoMessageA;
    GeneratedMessage.registerDefaultInstance(ProtoMessageA.class, protoMessageA);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessage args) {
    switch (method - 1) {
    default:
      return null;
    case 5:
      return DEFAULT_INSTANCE;
    case 4:
      return new ProtoMessageABuilder();
    case 3:
      return new ProtoMessageA();
    case 2:
      Object[] lookupParams = new Object[]{
              "",
              "",
              ProtoFields.fieldInfo,
              "",};
      return new DynamicMessage(DEFAULT_INSTANCE,
              "",
              lookupParams);
    case 0:
      return (byte) 1;
    }
  }


  public static ProtoMessageA getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
