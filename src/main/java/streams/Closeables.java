package streams;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing of streams whose failure to close does not matter.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the stream, if there is one; an IOException from close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Nothing more can be done with a stream that failed to close.
        }
    }
}
