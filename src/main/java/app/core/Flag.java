package app.core;

import ads.client.Components;

/**
 * A typed flag: a ConfigFlag whose value is a T. The factories build the boolean and long flags
 * that the flag tables declare; each registers itself through the ConfigFlag constructor.
 */
public abstract class Flag<T> extends ConfigFlag {
    public Flag(int source, String name, Object defaultValue) {
        super(source, name, defaultValue);
    }

    /** The flag's current value, as the SDK's flag reader has it. */
    public Object get() {
        return Components.instance.thirdHelper.get(this);
    }

    /** The same as {@link #get()}. */
    public Object getValue() {
        return get();
    }

    /** A boolean flag named {@code name}, {@code defaultValue} until the server says otherwise. */
    public static FlagKey booleanFlag(String name, boolean defaultValue) {
        return new FlagKey(1, name, Boolean.valueOf(defaultValue));
    }

    public static FlagKey ofBoolean(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    public static FlagKey create(String name, boolean defaultValue) {
        return booleanFlag(name, defaultValue);
    }

    /** A long flag named {@code name}. */
    public static Flag<Long> longFlag(String name, long defaultValue) {
        return new LongFlag(name, Long.valueOf(defaultValue));
    }

    public static Flag<Long> ofLong(String name, long defaultValue) {
        return longFlag(name, defaultValue);
    }
}
