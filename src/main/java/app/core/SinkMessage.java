/*
 * Holds one int: a shared default instance is registered when the class loads, the static setValue
 * writes the field of a given message, and dynamicMethod answers numbered operation requests.
 */
package app.core;

/** A message holding one int value; StreamSink builds it. */
public final class SinkMessage extends GeneratedMessage implements MessageFactory {
    private static final SinkMessage DEFAULT_INSTANCE = new SinkMessage();
    private int value;

    static {
        GeneratedMessage.registerDefaultInstance(SinkMessage.class, DEFAULT_INSTANCE);
    }

    public static SinkMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(SinkMessage message, int value) {
        message.value = value;
    }

    public final int getValue() {
        return value;
    }

    // Dispatches on the requested operation index.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The index is shifted by one: method 1 gives the byte 1, 3 a DynamicMessage over the
        // default, 4 a new message, 5 a StreamSink, 6 the default; 2 and others give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new SinkMessage();
            case 4:
                return new StreamSink(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
