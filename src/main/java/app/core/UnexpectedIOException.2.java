package app.core;

import app.util.AudioKeys;
import java.io.IOException;

public final class UnexpectedIOException extends IOException {
    public UnexpectedIOException(Throwable cause) {
        // Message combines the cause's simple class name and message. cause must be non-null.
        super(AudioKeys.join("Unexpected ", cause.getClass().getSimpleName(), ": ", cause.getMessage()), cause);
    }
}
