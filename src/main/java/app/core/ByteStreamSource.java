/*
 * Declares a byte source that is opened with a DataSpec, read into an array at an offset and
 * length, and then closed.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;

public interface ByteStreamSource
{
    int read(byte[] dataQueue, int relReason, int lineIndex) throws IOException;

    void close() throws IOException;

    Uri getUri();

    long open(DataSpec serverResponse) throws IOException;
}
