package app.core;

/**
 * Something that can be switched on or off, as a whole or by numbered flag.
 */
public interface FlagTarget {
    void setEnabled(boolean enabled);

    void setFlag(int flag, boolean value);
}
