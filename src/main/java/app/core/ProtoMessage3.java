/*
 * Keeps one shared default instance, registered with GeneratedMessage when the class loads, and
 * answers the runtime's dynamicMethod requests by index.
 */
package app.core;

// A protobuf-lite message type.
public final class ProtoMessage3 extends GeneratedMessage implements MessageFactory {

    private static final ProtoMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessage3();
        // Registration follows the assignment so the registry receives a constructed instance.
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int bitField;
    private String label = "";

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage dummy) {
        // Cases are keyed on i - 1, so i = 4 gives case 3 and a fresh instance; i = 2 and unlisted
        // values return null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new AdsBinder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


}
