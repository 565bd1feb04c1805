/*
 * Message with only a bit field and no setters, backed by one default instance that is registered
 * with GeneratedMessage at class load. newBuilder, getDefaultInstance and parseFrom all go through
 * that shared instance.
 */
package app.core;

public final class StatusMessage
extends GeneratedMessage implements MessageFactory {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int bitField0;

    static {
        StatusMessage statusMessage;
        DEFAULT_INSTANCE = statusMessage = new StatusMessage();
        GeneratedMessage.registerDefaultInstance(StatusMessage.class, statusMessage);
    }

    /**
     * Returns the shared default instance itself rather than a fresh builder, so every caller gets
     * the same object.
     */
    public static StatusMessage newBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StatusMessage parseFrom(ByteSequence byteSequence, SharedCache sharedCache) throws ParseException {
        return (StatusMessage)GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteSequence, sharedCache);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessage generatedMessage) {
        // Dispatches on n - 1, so 6 gives the default, 5 a new EmptyStatusOptions, 4 a new
        // message, 3 a DynamicMessage from a one-entry array, and 1 the byte 1; any other value
        // gives null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new EmptyStatusOptions(0);
            }
            case 3: {
                return new StatusMessage();
            }
            case 2: {
                Object[] objectArray = new Object[]{""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", objectArray);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
