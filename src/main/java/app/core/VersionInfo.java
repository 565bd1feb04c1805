/*
 * Holds device and SDK signal values that callers write into a mutable instance through the static
 * setters. Each setter stores its value and ORs its own presence bit into bitField. One default
 * instance is created and registered with GeneratedMessage when the class loads, and builders are
 * made from it through createBuilder. dynamicMethod answers the generated-message runtime's
 * operation codes with a flag, a schema, a new message, a builder or the default.
 */
package app.core;

/**
 * The signals message the reflective signal tasks fill in: each task writes its values into its
 * own fields through the static setters, and the finished message is serialized into the request.
 */
public final class VersionInfo extends GeneratedMessage implements Disposable {
    private static final VersionInfo DEFAULT_INSTANCE;

    /**
     * Presence bits, one per setter: 0x1 to 0x8000 cover the scalars, strings and flags, 0x10000
     * displaySignals, and 0x20000 and 0x40000 the two timestamps.
     */
    private int bitField;
    private long first;
    private long second;
    private long firstLong;
    private long secondLong;
    private long thirdLong;
    private long longValue;
    private long longField;
    private long timestamp;
    private long firstTimestamp;
    private long secondTimestamp;
    private int intValue;
    private int checkResult;
    /**
     * Strings start empty, and their setters reject null, so the shown setters keep them non-null.
     */
    private String stringValue = "";
    private String value = "";
    private String string = "";
    private String otherString = "";
    private boolean limitAdTracking;
    private boolean adIdComplete;
    private DisplaySignals displaySignals;
    // The device fields a diagnostics report reads: "did", the "dst" enum number and "doo".
    private String did = "";
    private int dst;
    private boolean doo;

    static {
        // The default is shared by getDefaultInstance and both builder factories, so passing it to
        // a static setter would change it for every user.
        DEFAULT_INSTANCE = new VersionInfo();
        GeneratedMessage.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    public VersionInfo() {
    }

    public final String getDid() {
        return this.did;
    }

    public final int getDstNumber() {
        return this.dst;
    }

    public final boolean getDoo() {
        return this.doo;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        // Each call gives a new builder from the default instance, and the cast expects it to be a
        // SettingsBuilder.
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** A fresh builder, as newBuilder gives. */
    public static SettingsBuilder newInstance() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirst(VersionInfo instance, long value) {
        // Bits are ORed in, so setting a field twice keeps one bit and the last value. For
        // example, setFirst then setSecond on a new instance leaves bitField at 0x3.
        instance.bitField |= 0x1;
        instance.first = value;
    }

    public static void setSecond(VersionInfo instance, long value) {
        instance.bitField |= 0x2;
        instance.second = value;
    }

    public static void setFirstLong(VersionInfo instance, long value) {
        instance.bitField |= 0x4;
        instance.firstLong = value;
    }

    public static void setSecondLong(VersionInfo instance, long value) {
        instance.bitField |= 0x8;
        instance.secondLong = value;
    }

    public static void setThirdLong(VersionInfo instance, long value) {
        instance.bitField |= 0x10;
        instance.thirdLong = value;
    }

    public static void setLongValue(VersionInfo instance, long value) {
        instance.bitField |= 0x20;
        instance.longValue = value;
    }

    public static void setLong(VersionInfo instance, long value) {
        instance.bitField |= 0x40;
        instance.longField = value;
    }

    public static void setTimestamp(VersionInfo instance, long value) {
        instance.bitField |= 0x80;
        instance.timestamp = value;
    }

    public static void setFirstTimestamp(VersionInfo instance, long value) {
        // These bits come after 0x10000, which displaySignals uses, so they sit at 0x20000 and
        // 0x40000.
        instance.bitField |= 0x20000;
        instance.firstTimestamp = value;
    }

    public static void setSecondTimestamp(VersionInfo instance, long value) {
        instance.bitField |= 0x40000;
        instance.secondTimestamp = value;
    }

    public static void setInt(VersionInfo instance, int value) {
        instance.bitField |= 0x100;
        instance.intValue = value;
    }

    public static void setCheckResult(VersionInfo instance, int value) {
        instance.bitField |= 0x200;
        instance.checkResult = value;
    }

    public static void setStringValue(VersionInfo instance, String value) {
        // getClass() throws NullPointerException on null before any bit or field changes, so a
        // rejected call leaves the instance unchanged.
        value.getClass();
        instance.bitField |= 0x400;
        instance.stringValue = value;
    }

    public static void setValue(VersionInfo instance, String value) {
        value.getClass();
        instance.bitField |= 0x800;
        instance.value = value;
    }

    public static void setString(VersionInfo instance, String value) {
        value.getClass();
        instance.bitField |= 0x1000;
        instance.string = value;
    }

    public static void setOtherString(VersionInfo instance, String value) {
        value.getClass();
        instance.bitField |= 0x2000;
        instance.otherString = value;
    }

    public static void setLimitAdTracking(VersionInfo instance, boolean value) {
        instance.bitField |= 0x4000;
        instance.limitAdTracking = value;
    }

    /** Marks the advertising id entry as complete. */
    public static void finishBuild(VersionInfo instance) {
        // Only sets the flag to true, and nothing in this class clears it.
        instance.bitField |= 0x8000;
        instance.adIdComplete = true;
    }

    public static void setDisplaySignals(VersionInfo instance, DisplaySignals value) {
        value.getClass();
        instance.displaySignals = value;
        instance.bitField |= 0x10000;
    }

    // Operation codes are offset by one; unhandled codes yield null.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // After the minus one, code 1 gives the byte 1, code 3 a new schema, 4 a new message, 5 a
        // new builder and 6 the default. Code 2 and any unknown code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new VersionInfo();
            case 4:
                // This is the builder type that newBuilder and newInstance cast to.
                return new SettingsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
