package app.core;

/**
 * Thrown when the device's codecs could not be queried for a format.
 */
public final class CodecLookupException extends Exception {
}
