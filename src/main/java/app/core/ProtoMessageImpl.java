package app.core;

public final class ProtoMessageImpl extends GeneratedMessage implements MessageFactory {

    private int bitField;
    private boolean enabled;
    private long timestamp;
    private long size;
    private int flags;
    private static final ProtoMessageImpl DEFAULT_INSTANCE = new ProtoMessageImpl();
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessageImpl();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessageImpl.class, DEFAULT_INSTANCE);
    }
    private IntList unknownFields = IntArrayList.EMPTY;

    public static ProtoMessageImpl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
