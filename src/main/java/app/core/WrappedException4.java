/*
 * A checked exception that only wraps another exception as its cause.
 */
package app.core;

public final class WrappedException4 extends Exception {
    public WrappedException4(Exception cause) {
        super(cause);
    }
}
