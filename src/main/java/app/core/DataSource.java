package app.core;

import android.net.Uri;

import java.io.IOException;

/**
 * A source of bytes: opened at a position, read in chunks, then closed.
 */
public interface DataSource extends ByteReader2 {
    /**
     * Opens the source for reading at the spec's position; returns the number of bytes that can
     * be read, or -1 when unknown.
     */
    long open(DataSpec dataSpec) throws IOException;

    /** The uri being read, or null when not open. */
    Uri getUri();

    void close() throws IOException;
}
