/*
 * Message type with a single text field that starts as the empty string. A shared default instance
 * is registered with GeneratedMessage once, when the class loads. Both static accessors return
 * that instance, and parseMessage parses against it.
 */
package app.core;

public final class TextMessage extends GeneratedMessage
    implements Disposable {
  public TextMessage() {
    this.text_ = "";
  }

  private String text_;

  public static TextMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      GeneratedMessage arg0) {
    // The code is shifted by one. Code 1 reports initialised, 3 gives a DynamicMessage over the
    // default instance, 4 gives a new empty message, 5 gives a DefaultAdRequestProto and 6 gives
    // the default instance. Code 2 and any other code return null.
    switch (method - 1) {
      case 0: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
        };
        String info =
            "";
        return new DynamicMessage(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new TextMessage();
      }
      case 4: {
        return new DefaultAdRequestProto(0);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  public static TextMessage getDefaultInstanceRef() {
    return DEFAULT_INSTANCE;
  }

  private static final TextMessage DEFAULT_INSTANCE;
  static {
    TextMessage defaultInstance = new TextMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration runs once in the static initializer, before any accessor can hand out the
    // instance.
    GeneratedMessage.registerDefaultInstance(
        TextMessage.class, defaultInstance);
  }

  public static TextMessage parseMessage(
      ByteSequence data, SharedCache extensions)
      throws ParseException {
    return (TextMessage) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensions);
  }

  public final String getText() {
    return text_;
  }
}
