/*
 * Wraps a throwable as an IOException whose message names the cause's class and message.
 */
package app.core;

import java.io.IOException;

public final class UnexpectedIoException extends IOException {
    public UnexpectedIoException(Throwable cause) {
        super(strings.AudioKeys.concat("Unexpected ", cause.getClass().getSimpleName(), ": ", cause.getMessage()), cause);
    }
}
