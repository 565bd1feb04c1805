/*
 * Message class whose one default instance is created and registered with GeneratedMessage in a
 * static initializer. dynamicMethod dispatches on an operation code to return the stored
 * initialization byte, a schema description, fresh objects or the default instance.
 */
package app.core;

public final class ConfigMessage12 extends GeneratedMessage implements Disposable{

  private int bitField0;
  private int memoizedHash;
  private ObjectList stringDefault;
  private ByteSequence bytesDefault;
  private ByteSequence valueDefault;
  private ByteSequence ownDefault;
  private SettingsMessage5 unknownFields;

  private byte memoizedIsInitialized;

  private static final ConfigMessage12 DEFAULT_INSTANCE;

  public ConfigMessage12() {
    // Starts at 2, a value dynamicMethod never writes; its fallback branch replaces it with 0 or
    // 1.
    this.memoizedIsInitialized = (byte) 2;
    this.stringDefault = LazyStringList.EMPTY;
    this.bytesDefault = ByteSequence.EMPTY;
    ByteSequence byteSequence = ByteSequence.EMPTY;
    this.valueDefault = byteSequence;
    this.ownDefault = byteSequence;
  }

  static {
    // Runs once at class load, so getDefaultInstance always returns this same registered instance.
    ConfigMessage12 config_defaults = new ConfigMessage12();
    DEFAULT_INSTANCE = config_defaults;
    GeneratedMessage.registerDefaultInstance(ConfigMessage12.class, config_defaults);
  }

  public static ConfigMessage12 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }


  @Override
  public final Object dynamicMethod(int i, GeneratedMessage other) {
    // Trace: i=1 returns the stored byte, 3 a DynamicMessage schema, 4 a new message, 5 a new
    // DefaultSettings5, 6 the default instance; 2 or any other value sets the byte to 0 when other
    // is null and 1 otherwise, returning null.
    int i2 = i - 1;
    if (i2 == 0) {
      return Byte.valueOf(this.memoizedIsInitialized);
    }
    if (i2 == 2) {
      Object[] objArr = {"", "", "", SettingsMessage4.class, "", "", "", ""};
      ConfigMessage12 defaults = DEFAULT_INSTANCE;
      return new DynamicMessage(defaults, "", objArr);
    } else if (i2 == 3) {
      return new ConfigMessage12();
    } else {
      if (i2 != 4) {
        if (i2 != 5) {
          this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
          return null;
        }
        return DEFAULT_INSTANCE;
      }
      return new DefaultSettings5(0);
    }
  }
}
