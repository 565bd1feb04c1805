package app.core;

/**
 * Thrown when a string holds a surrogate without its pair, which UTF-8 cannot encode.
 */
public final class EncodingException extends IllegalArgumentException {
    public EncodingException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
