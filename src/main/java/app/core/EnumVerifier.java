package app.core;

/**
 * Tells whether a number is one of an enum's known values; message schemas hold one per enum
 * field.
 */
public interface EnumVerifier {
    boolean isInRange(int number);
}
