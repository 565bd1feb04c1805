/*
 * Holds a message with a bit field, an optional profile and a byte payload, backed by one default
 * instance that the static block registers with GeneratedMessage at class load. Static setters
 * write fields on a given instance, and parseFrom delegates to GeneratedMessage with that default
 * instance. dynamicMethod serves numbered requests for instances, a builder or a DynamicMessage.
 * The profile stays null until it is set; hasProfile reports that state and getProfile substitutes
 * a default for it.
 */
package app.core;

public final class ProfileMessage
extends GeneratedMessage implements MessageFactory {
    private static final ProfileMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * hasProfile tests this field against null; setProfile does not touch bitField0.
     */
    private DefaultFactory profile;
    private ByteSequence payload = ByteSequence.EMPTY;

    static {
        ProfileMessage profileMessage;
        DEFAULT_INSTANCE = profileMessage = new ProfileMessage();
        GeneratedMessage.registerDefaultInstance(ProfileMessage.class, profileMessage);
    }

    public static void clearBitField(ProfileMessage profileMessage) {
        profileMessage.bitField0 = 0;
    }

    public static void setProfile(ProfileMessage profileMessage, DefaultFactory profile) {
        profileMessage.profile = profile;
    }

    public static void setPayload(ProfileMessage profileMessage, ByteStringValue byteStringValue) {
        profileMessage.payload = byteStringValue;
    }

    public static EmptyRequestOptions newBuilder() {
        return (EmptyRequestOptions) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProfileMessage parseFrom(ByteSequence byteSequence, SharedCache sharedCache) throws ParseException {
        return (ProfileMessage)GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteSequence, sharedCache);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessage generatedMessage) {
        // Dispatches on n - 1, so 6 returns the default, 5 a new EmptyRequestOptions builder, 4 a
        // new message, 3 a DynamicMessage built from a three-entry array, and 1 the byte 1; other
        // values return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new EmptyRequestOptions(0);
            }
            case 3: {
                return new ProfileMessage();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", objectArray);
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public final int getBitField() {
        return this.bitField0;
    }

    public final boolean hasProfile() {
        return this.profile != null;
    }

    public final DefaultFactory getProfile() {
        DefaultFactory defaultFactory = this.profile;
        // Falls back to DefaultFactory.getDefault() while the profile is unset; use hasProfile to
        // tell an explicitly set value from that fallback.
        return defaultFactory == null ? DefaultFactory.getDefault() : defaultFactory;
    }

    public final ByteSequence getPayload() {
        return this.payload;
    }
}
