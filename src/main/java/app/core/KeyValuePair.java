package app.core;

/**
 * Converts the numbers of a message's repeated enum field to their values.
 */
public final class KeyValuePair implements Marker4 {
}
