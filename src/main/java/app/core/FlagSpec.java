package app.core;

/**
 * A named setting of the ad SDK with its type and default value. Nothing overrides these here,
 * so get() gives the default.
 */
public final class FlagSpec {
    public static final int TYPE_BOOLEAN = 1;
    public static final int TYPE_LONG = 2;
    public static final int TYPE_DOUBLE = 3;
    public static final int TYPE_STRING = 4;

    public final int type;
    public final Object defaultValue;
    public final String key;

    public FlagSpec(int type, Object defaultValue, String key) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.key = key;
    }

    public static FlagSpec createBoolean(String key, boolean defaultValue) {
        return new FlagSpec(TYPE_BOOLEAN, Boolean.valueOf(defaultValue), key);
    }

    public static FlagSpec ofBoolean(String key, boolean defaultValue) {
        return createBoolean(key, defaultValue);
    }

    public static FlagSpec createLong(String key, long defaultValue) {
        return new FlagSpec(TYPE_LONG, Long.valueOf(defaultValue), key);
    }

    public static FlagSpec ofLong(String key, long defaultValue) {
        return createLong(key, defaultValue);
    }

    public static FlagSpec createString(String key, String defaultValue) {
        return new FlagSpec(TYPE_STRING, defaultValue, key);
    }

    /** The current value of this setting: its default. */
    public final Object get() {
        return this.defaultValue;
    }
}
