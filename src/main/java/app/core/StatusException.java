/*
 * An AdException subclass that passes an int, a message and a cause unchanged to its parent.
 */
package app.core;

public final class StatusException extends AdException {
    public StatusException(int i, String str, Exception exc) {
        super(i, str, exc);
    }
}
