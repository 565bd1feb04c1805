/*
 * Holds an int version and a byte payload with no presence bits; static setters write the fields,
 * and newBuilder hands out a SignalRequestBuilder made from the default instance.
 */
package app.core;

/** The signals request sent base64-encoded: its format version and the collected signal bytes. */
public final class SignalRequest extends GeneratedMessage implements MessageFactory {
    private static final SignalRequest DEFAULT_INSTANCE;
    private int version;
    /**
     * Starts as ByteSequence.EMPTY and setPayload rejects null, so getPayload never returns null.
     */
    private ByteSequence payload = ByteSequence.EMPTY;

    public final int getVersion() {
        return version;
    }

    public final ByteSequence getPayload() {
        return payload;
    }

    /**
     * Accepts any int, including 0 and negatives, with no check.
     */
    public static void setVersion(SignalRequest message, int version) {
        message.version = version;
    }

    public static void setPayload(SignalRequest message, ByteSequence payload) {
        // getClass throws NullPointerException on a null payload before the field changes.
        payload.getClass();
        message.payload = payload;
    }

    public static SignalRequestBuilder newBuilder() {
        return (SignalRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage instance) {
        // Method 2 falls to default and returns null, as does any value outside 1 and 3 to 6.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SignalRequest();
            case 4:
                return new SignalRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new SignalRequest();
        GeneratedMessage.registerDefaultInstance(SignalRequest.class, DEFAULT_INSTANCE);
    }
}
