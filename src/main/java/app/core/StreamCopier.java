package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies streams through an 8 KiB buffer. */
public final class StreamCopier {
    public static final StreamCopier instance = new StreamCopier();

    /**
     * Copies everything from in to out and returns the byte count; with closeStreams set, both
     * streams are closed afterwards, also when the copy fails.
     */
    public final long copy(InputStream in, OutputStream out, boolean closeStreams) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            return total;
        } finally {
            if (closeStreams) {
                try {
                    in.close();
                } finally {
                    out.close();
                }
            }
        }
    }
}
