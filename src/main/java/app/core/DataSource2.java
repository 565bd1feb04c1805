/*
 * Declares a byte source that extends ByteReader2 with opening by DataSpec, closing, the current
 * URI, response headers and transfer listener registration.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSource2 extends ByteReader2 {

    void addTransferListener(SessionListener observer);

    void close() throws IOException;

    Uri getUri();

    Map getResponseHeaders();

    long read(DataSpec dataSpec) throws IOException;
}
