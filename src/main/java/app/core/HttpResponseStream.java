package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    /**
     * If the request failed, the error body is read instead. getErrorStream may return null, in
     * which case reads fail with the original IO error.
     */
    public HttpResponseStream(HttpURLConnection httpURLConnection) throws IOException {
        super(openStream(httpURLConnection));
        connection = httpURLConnection;
    }

    private static InputStream openStream(HttpURLConnection httpURLConnection) {
        InputStream inputStream;
        try {
            inputStream = httpURLConnection.getInputStream();
        } catch (IOException e) {
            // Fall back to the error body when the request failed.
            inputStream = httpURLConnection.getErrorStream();
            if (inputStream == null) {
                inputStream = new InputStream() {
                    @Override
                    public int read() throws IOException {
                        throw e;
                    }
                };
            }
        }
        return inputStream;
    }

    /**
     * Closing also disconnects the underlying connection.
     */
    @Override
    public void close() throws IOException {
        super.close();
        connection.disconnect();
    }
}
