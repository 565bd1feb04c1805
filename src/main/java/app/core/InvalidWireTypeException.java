/*
 * ParseException thrown with a fixed message when a protocol message tag has an invalid wire type.
 */
package app.core;

public final class InvalidWireTypeException extends ParseException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
