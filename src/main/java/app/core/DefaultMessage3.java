/*
 * Message type whose dynamicMethod answers numbered requests; its default instance is created and
 * registered once, when the class loads.
 */
package app.core;

public final class DefaultMessage3 extends GeneratedMessage
    implements MessageFactory {
  private int cachedFlags, cachedHash, cachedSize;

  @Override
  public final Object dynamicMethod(int method, GeneratedMessage other) {
    // Shifted by one: request 1 returns the byte 1, 2 returns null, 3 a DynamicMessage over the
    // default instance, 4 a new instance, 5 a new DefaultAdRequestBuilder and 6 the default
    // instance. Any other request returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          return new DynamicMessage(
              DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
        }
      case 3:
        return new DefaultMessage3();
      case 4:
        return new DefaultAdRequestBuilder();
      case 5:
        return DEFAULT_INSTANCE;
    }

    return null;
  }

  static {
    DefaultMessage3 defaultInstance = new DefaultMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(DefaultMessage3.class, defaultInstance);
  }

  private static final DefaultMessage3 DEFAULT_INSTANCE;

  public static DefaultMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
