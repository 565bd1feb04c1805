/*
 * Marks a refused cleartext HTTP request by wrapping the IOException with a fixed message and
 * fixed codes.
 */
package app.core;

import java.io.IOException;

public final class CleartextNotPermittedException extends NetworkException2 {
    public CleartextNotPermittedException(IOException cause) {
        super("Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted", cause, 2007, 1);
    }

}
