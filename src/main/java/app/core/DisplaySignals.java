/*
 * Holds five long values as one message type, with a presence bit per value in bitField. Callers
 * start from newBuilder or the shared default instance, the static setters write a value into the
 * instance they are given and mark its bit, and dynamicMethod answers the base class's requests by
 * operation code.
 */
package app.core;

/**
 * The display signals: the five values read from the window signals string, each in its own field.
 */
public final class DisplaySignals extends GeneratedMessage implements Disposable {
    private static final DisplaySignals DEFAULT_INSTANCE;

    /**
     * One presence bit per value, 0x1 for the first through 0x10 for the fifth; setting the first
     * and third values leaves 0x5.
     */
    private int bitField;
    private long firstValue;
    private long secondValue;
    private long thirdValue;
    private long fourthValue;
    private long fifthValue;

    static {
        // Built and registered once, as the class initializes, so getDefaultInstance and
        // newBuilder always find it set.
        DEFAULT_INSTANCE = new DisplaySignals();
        GeneratedMessage.registerDefaultInstance(DisplaySignals.class, DEFAULT_INSTANCE);
    }

    public DisplaySignals() {
    }

    public static DisplaySignals getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DisplaySignalsBuilder newBuilder() {
        return (DisplaySignalsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setFirstValue(DisplaySignals instance, long value) {
        // ORing keeps the bits already set, so calling a setter again only overwrites its value.
        instance.bitField |= 0x1;
        instance.firstValue = value;
    }

    public static void setSecondValue(DisplaySignals instance, long value) {
        instance.bitField |= 0x2;
        instance.secondValue = value;
    }

    public static void setThirdValue(DisplaySignals instance, long value) {
        instance.bitField |= 0x4;
        instance.thirdValue = value;
    }

    public static void setFourthValue(DisplaySignals instance, long value) {
        instance.bitField |= 0x8;
        instance.fourthValue = value;
    }

    public static void setFifthValue(DisplaySignals instance, long value) {
        instance.bitField |= 0x10;
        instance.fifthValue = value;
    }

    // Operation codes are offset by one; unhandled codes yield null.
    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // For example, method 4 reaches case 3 and returns a new empty instance, while method 6
        // returns the shared default itself.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", "", "", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new DisplaySignals();
            case 4:
                return new DisplaySignalsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
