package app.core;

/**
 * A key format message paired with the output prefix type that keys made from it get; key
 * factories list their named templates as these.
 */
public class KeyFormat {
    public final int outputPrefixType;
    public final Object keyFormat;

    public KeyFormat(int outputPrefixType, Object keyFormat) {
        this.outputPrefixType = outputPrefixType;
        this.keyFormat = keyFormat;
    }
}
