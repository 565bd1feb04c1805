/*
 * Checked exception that wraps a cause with a null message, so getMessage returns null instead of
 * the cause's text; the two factories wrap IO and runtime exceptions.
 */
package app.core;

import java.io.IOException;

public final class WrappedException3 extends Exception {
    public WrappedException3(Throwable th) {
        super(null,th);
    }

    public static WrappedException3 wrapIo(IOException e) {
        return new WrappedException3(e);
    }

    public static WrappedException3 wrapRuntime(RuntimeException e) {
        return new WrappedException3(e);
    }
}
