/*
 * A protobuf-style message with a repeated SettingsMessage4 mapping. Its dynamicMethod answers the
 * runtime's per-operation requests, and its single default instance is registered when the class
 * loads. Builders start from that default instance.
 */
package app.core;

public final class ProtoMessage2 extends GeneratedMessage implements MessageFactory {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private ConfigMessage11 config_;
    private int version_;
    private byte memoizedIsInitialized = 2;
    private ListSink mapping_ = ObjectArrayList.EMPTY;
    private ByteSequence defaultInstance = ByteSequence.EMPTY;
    private ByteSequence extensionRegistry = defaultInstance;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static void addMapping(ProtoMessage2 protoMessage2, SettingsMessage4 settingsMessage4) {
        // The list may be a shared immutable one (initially EMPTY), so it is copied to a mutable
        // list before the first add.
        if (!protoMessage2.mapping_.isModifiable()) {
            protoMessage2.mapping_ = GeneratedMessage.mutableCopy(protoMessage2.mapping_);
        }
        protoMessage2.mapping_.add(settingsMessage4);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Operations are numbered from 1: 1 returns the memoized flag, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default instance; any other value stores 0 when
        // message is null or 1 otherwise, and returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsMessage4.class, "", "", ""});
            }
            if (i2 == 3) {
                return new ProtoMessage2();
            }
            if (i2 == 4) {
                return new SwitchDefaults(0);
            }
            if (i2 != 5) {
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static SwitchDefaults newBuilder() {
        // Builders come from the default instance, so each starts from default field values.
        return (SwitchDefaults) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
