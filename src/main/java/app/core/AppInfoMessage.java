/*
 * Defines a message holding a channel id, a request and two strings, whose dynamicMethod maps a
 * numeric selector to a byte, a descriptor built from the default instance, a new instance, a
 * builder or the default instance itself. The static block creates and registers that default
 * instance once, when the class loads.
 */
package app.core;

public final class AppInfoMessage extends GeneratedMessage
    implements Disposable {
  private static final AppInfoMessage DEFAULT_INSTANCE;
  private int bitField0_;
  private int channelId_;
  private Request app_;
  private String name_ = "";
  private String version_ = "";

  @Override
  public final Object dynamicMethod(int i, GeneratedMessage message) {
    // Each branch tests ordinal, not i. For example, i = 2 gives ordinal 1, which no branch
    // matches, so it returns null, as do values past 6.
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
          return new AppInfoBuilder(0);
        }
        return new AppInfoMessage();
      }
      Object[] objArr = {
        "", "", ChannelValidityCheck.INSTANCE, "", "", ""
      };
      return new DynamicMessage(
          DEFAULT_INSTANCE,
          "",
          objArr);
    }
    return (byte) 1;
  }

  public static AppInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    AppInfoMessage defaultInstance = new AppInfoMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.registerDefaultInstance(AppInfoMessage.class, defaultInstance);
  }
}
