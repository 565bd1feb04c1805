/*
 * Checked exception that carries another Throwable as its cause.
 */
package app.core;

public final class WrappedException2 extends Exception {
    public WrappedException2(Throwable throwable) {
        super(throwable);
    }
}
