/*
 * Protocol-buffer-lite style message holding one PairMessage payload, a bit field and raw
 * unknown-field bytes. A single default instance is created in the static block and registered
 * with GeneratedMessage, which uses it for parsing and for creating builders. The static setters
 * change a given instance directly.
 */
package app.core;

public final class SettingsMessage6 extends GeneratedMessage implements MessageFactory {
    private static final SettingsMessage6 DEFAULT_INSTANCE;
    private int bitField;
    private PairMessage payload;
    private ByteSequence unknownFields = ByteSequence.EMPTY;

    static {
        SettingsMessage6 realtimeReportTarget = new SettingsMessage6();
        DEFAULT_INSTANCE = realtimeReportTarget;
        GeneratedMessage.registerDefaultInstance(SettingsMessage6.class, realtimeReportTarget);
    }

    @Override // app.core.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Dispatch is keyed on i: 1 returns the byte 1, 3 a DynamicMessage over the default
        // instance, 4 a new empty message, 5 a new builder, 6 the default instance, and 2 or any
        // other value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage6();
            case 4:
                return new SettingsMessage6Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setUnknownFields(SettingsMessage6 message, ByteStringValue value) {
        message.unknownFields = value;
    }

    /**
     * Parsing goes through GeneratedMessage against the default instance, and failures surface as
     * ParseException.
     */
    public static SettingsMessage6 parseFrom(ByteSequence byteSequence, SharedCache extensionRegistryLite) throws ParseException {
        return (SettingsMessage6) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistryLite);
    }

    public static void clearBitField(SettingsMessage6 message) {
        message.bitField = 0;
    }

    public static void setPayload(SettingsMessage6 message, PairMessage pairMessage) {
        message.payload = pairMessage;
    }

    public static SettingsMessage6Builder newBuilder() {
        return (SettingsMessage6Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An unset payload reads as PairMessage.getInstance() instead of null.
     */
    public final PairMessage getPayload() {
        PairMessage wrapperVar = this.payload;
        return wrapperVar == null ? PairMessage.getInstance() : wrapperVar;
    }

    public final ByteSequence getUnknownFields() {
        return this.unknownFields;
    }

    public final int getBitField() {
        return this.bitField;
    }
}
