package app.encode;

import java.io.File;

/**
 * Writes one piece of data to a file; the answer is whether it was written.
 */
public interface Encoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
