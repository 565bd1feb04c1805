/*
 * Holds four byte-sequence values in a generated-message class, with a bit mask recording which of
 * them a static setter has assigned. One default instance is built in the static block and
 * registered with GeneratedMessage, and parsing, builders and dynamicMethod all start from it.
 * parseFrom decodes the whole byte array against a SharedCache and runs checkInitialized on the
 * result before casting it.
 */
package app.core;

public final class AdConfigMessage extends GeneratedMessage implements MessageFactory {
    private static final AdConfigMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks primary, 2 secondary, 4 tertiary and 8 quaternary, and the shown setters only
     * set bits. Setting secondary and then quaternary leaves 2 | 8 = 10.
     */
    private int bitField;
    private ByteSequence primary;
    private ByteSequence secondary;
    private ByteSequence tertiary;
    private ByteSequence quaternary;

    static {
        DEFAULT_INSTANCE = new AdConfigMessage();
        GeneratedMessage.registerDefaultInstance(AdConfigMessage.class, DEFAULT_INSTANCE);
    }

    public AdConfigMessage() {
        // All four fields share the one EMPTY value, so a field no setter has touched reads back
        // as ByteSequence.EMPTY rather than null.
        ByteStringValue byteStringValue = ByteSequence.EMPTY;
        this.primary = byteStringValue;
        this.secondary = byteStringValue;
        this.tertiary = byteStringValue;
        this.quaternary = byteStringValue;
    }

    public static AdConfigMessage parseFrom(byte[] bArr, SharedCache registry) throws ParseException {
        GeneratedMessage parsed = GeneratedMessage.parseUnchecked(DEFAULT_INSTANCE, bArr, bArr.length, registry);
        GeneratedMessage.checkInitialized(parsed);
        return (AdConfigMessage) parsed;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        Object obj = null;
        // The selector is shifted by one: i = 1 yields the byte 1, i = 3 a DynamicMessage over the
        // default instance, i = 4 a fresh message, i = 5 a new SwitchHolder, i = 6 the shared
        // default, and i = 2 or any unlisted value null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:

                return obj;
            case 2:

                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:

                return new AdConfigMessage();
            case 4:
                return new SwitchHolder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return obj;
        }
    }

    public final ByteSequence getSecondary() {
        return this.secondary;
    }

    public final ByteSequence getTertiary() {
        return this.tertiary;
    }

    public final ByteSequence getQuaternary() {
        return this.quaternary;
    }

    public static AdConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteSequence getPrimary() {
        return this.primary;
    }

    public static SwitchHolder newBuilder() {
        return (SwitchHolder) ((SwitchHolder) DEFAULT_INSTANCE.createBuilder());
    }


    /**
     * The setters are static and take the target message; each ORs its bit into bitField before
     * storing, so even assigning an empty value counts as set.
     */
    public static void setQuaternary(AdConfigMessage message, ByteStringValue byteStringValue) {
        message.bitField |= 8;
        message.quaternary = byteStringValue;
    }
    public static void setTertiary(AdConfigMessage message, ByteStringValue byteStringValue) {
        message.bitField |= 4;
        message.tertiary = byteStringValue;
    }


    public static void setSecondary(AdConfigMessage message, ByteStringValue byteStringValue) {
        message.bitField |= 2;
        message.secondary = byteStringValue;
    }

    public static void setPrimary(AdConfigMessage message, ByteStringValue byteStringValue) {
        message.bitField |= 1;
        message.primary = byteStringValue;
    }
}
