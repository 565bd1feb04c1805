package app.core;

/**
 * Describes a key to be made: the key format message and the output prefix type the new key
 * gets.
 */
public final class KeyTemplate {
    public final int outputPrefixType;
    public final Object format;

    public KeyTemplate(int outputPrefixType, Object format) {
        this.outputPrefixType = outputPrefixType;
        this.format = format;
    }

    public final int getOutputPrefixType() {
        return this.outputPrefixType;
    }

    public final Object getFormat() {
        return this.format;
    }
}
