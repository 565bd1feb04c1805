/*
 * Message type with one shared default instance, which is registered with GeneratedMessage when
 * the class loads. It has no accessors of its own; its behaviour for each operation comes from
 * dynamicMethod, including the descriptor the message runtime uses for its private fields.
 */
package app.core;

public final class ConfigProtoMessage extends GeneratedMessage implements Disposable {
    private static final ConfigProtoMessage DEFAULT_INSTANCE = new ConfigProtoMessage();
    private int bitField;
    private int typeCode;
    private int number;
    /**
     * List, string and byte fields start at shared empty values rather than null.
     */
    private IntList extensions = IntArrayList.EMPTY;
    private String subDirectory = "";
    private ListSink policies = ObjectArrayList.EMPTY;
    private ByteSequence analyticsComponentValues = ByteSequence.EMPTY;

    static {
        GeneratedMessage.registerDefaultInstance(ConfigProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage argument) {
        // method is shifted down by one before the switch. Method 1 returns the byte 1, 3 the
        // descriptor, 4 a new empty instance, 5 a new DefaultProtoMessage and 6 the default
        // instance. Method 2, and any value outside 1 to 6, returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The descriptor pairs the default instance with an info string and an object
                // array whose entries include the AdSettingsProto class.
                return new DynamicMessage(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", AdSettingsProto.class, ""});
            case 3:
                return new ConfigProtoMessage();
            case 4:
                return new DefaultProtoMessage(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
