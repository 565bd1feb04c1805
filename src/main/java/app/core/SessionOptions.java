/*
 * Message type holding an integer mode and level, with a shared default instance registered at
 * class load and static helpers that write into a given instance. Mode is stored offset by two
 * from its enum number and converted back in getMode.
 */
package app.core;

public final class SessionOptions extends GeneratedMessage implements MessageFactory {
    private static final SessionOptions DEFAULT_INSTANCE = new SessionOptions();
    private int mode;
    private int level;

    static {
        GeneratedMessage.registerDefaultInstance(SessionOptions.class, DEFAULT_INSTANCE);
    }

    public static void setMode(SessionOptions options, int value) {
        // Enum number 1 cannot be stored and throws; others are stored minus two, so setMode(4)
        // stores 2.
        if (value == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        options.mode = value - 2;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ThrowsWrapperB(0);
                }
                return new SessionOptions();
            }
            Object[] objects = {"", ""};
            SessionOptions defaultInstance = DEFAULT_INSTANCE;
            return new DynamicMessage(defaultInstance, "", objects);
        }
        return (byte) 1;
    }

    public static SessionOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setLevel(SessionOptions options, int level) {
        // Level is stored as given, with no range check.
        options.level = level;
    }

    public static ThrowsWrapperB newBuilder() {
        return (ThrowsWrapperB) DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionOptions getInstance() {
        return DEFAULT_INSTANCE;
    }

    // Maps the stored mode to its enum number; values outside 0..5 fall back to 1.
    public final int getMode() {
        // Trace: stored 2 maps to 4, undoing setMode(4); stored 5 maps to 7, and the -2 stored by
        // setMode(0) maps to 1.
        int mode = this.mode;
        int result = 2;
        int fallback = 1;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    result = 5;
                    if (mode != 3) {
                        if (mode != 4) {
                            if (mode != 5) {
                                result = 0;
                            } else {
                                result = 7;
                            }
                        } else {
                            result = 6;
                        }
                    }
                } else {
                    result = 4;
                }
            } else {
                result = 3;
            }
        }
        return result != 0 ? result : fallback;
    }

    public final int getLevel() {
        return level;
    }
}
