/*
 * Generated message with two byte-sequence fields, request info and response info, each with a
 * presence bit in bitField. Static setters write a field and set its bit, and newBuilder casts the
 * default instance's builder to ListHolder. dynamicMethod answers operation codes with the
 * memoized initialization byte, the schema, new instances, builders or the default instance.
 */
package app.core;

public final class SettingsMessage4 extends GeneratedMessage implements MessageFactory {
    private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
    private int bitField;
    /**
     * 2 means not yet computed; the default case of dynamicMethod overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private ByteSequence requestInfo = ByteSequence.EMPTY;
    private ByteSequence responseInfo = ByteSequence.EMPTY;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage4();
            case 4:
                return new ListHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any unlisted code, including 2, stores 1 when a message is passed and 0 for
                // null, then returns null.
                memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public static void setResponseInfo(SettingsMessage4 message, ByteStringValue value) {
        // Bit 2 marks response info as set and bit 1 marks request info; setting one leaves the
        // other bit unchanged.
        message.bitField |= 2;
        message.responseInfo = value;
    }

    public static ListHolder newBuilder() {
        return (ListHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setRequestInfo(SettingsMessage4 message, ByteStringValue value) {
        message.bitField |= 1;
        message.requestInfo = value;
    }

    static {
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
    }
}
