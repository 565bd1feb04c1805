/*
 * Opens an HTTP or HTTPS connection for a data spec and follows redirects itself, up to
 * maxRedirects. It sends a Range header when a position or length is set. open settles the final
 * connection and how many bytes remain. read draws from that connection's stream, counting
 * bytesRemaining down and reporting each chunk. close releases the stream and the connection.
 * Calls must run in the order open, any reads, then close, because read uses the stream that open
 * sets.
 */
package app.core;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Reads an ad's media over HTTP: opens the spec's range, follows redirects itself (between http
 * and https only when allowed) and tells its listener when the transfer starts and how many bytes
 * arrive.
 */
public final class DefaultDrmLicenseLoader extends AbstractDataSource implements PendingHttpSource {
    public final String userAgent;
    public final PositionBinder listener;
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final int maxRedirects;
    public final boolean allowCrossProtocolRedirects;
    /**
     * Set only once the redirects are settled. It is null before open and after closeConnection,
     * and both getUri and close test for that.
     */
    public HttpURLConnection connection;
    public InputStream inputStream;
    public Map responseHeaders;
    public Uri uri;
    /** Bytes still to read, or -1 when the length is not known. */
    public long bytesRemaining;

    public DefaultDrmLicenseLoader(String userAgent, PositionBinder listener, int connectTimeoutMs, int readTimeoutMs,
            int maxRedirects, boolean allowCrossProtocolRedirects) {
        super(true);
        this.userAgent = userAgent;
        this.listener = listener;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.maxRedirects = maxRedirects;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        onTransferInitializing(dataSpec);
        this.uri = dataSpec.uri;
        // The spec's length field holds the position to read from, its limit the length.
        long position = dataSpec.length;
        long length = dataSpec.limit;
        URL url = new URL(dataSpec.uri.toString());
        HttpURLConnection connection = null;
        int redirects = 0;
        while (true) {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(this.connectTimeoutMs);
            connection.setReadTimeout(this.readTimeoutMs);
            // Redirects are followed by the loop below, so each hop can be counted and checked for
            // a change of protocol.
            connection.setInstanceFollowRedirects(false);
            if (this.userAgent != null) {
                connection.setRequestProperty("User-Agent", this.userAgent);
            }
            // A Range header is sent only when part of the resource is asked for. Position 100
            // with length 50 gives bytes=100-149, and position 100 with length -1 gives
            // bytes=100-.
            if (position != 0L || length != -1L) {
                String range = "bytes=" + position + "-";
                if (length != -1L) {
                    range += (position + length - 1);
                }
                connection.setRequestProperty("Range", range);
            }
            connection.connect();
            int code = connection.getResponseCode();
            // Only 300, 301, 302, 303, 307 and 308 count as redirects. Every other code leaves the
            // loop and is checked below.
            if (code < 300 || code > 308 || code == 304 || code == 305 || code == 306) {
                break;
            }
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            // The count is raised before it is compared, so with maxRedirects 0 the first redirect
            // already throws.
            if (location == null || ++redirects > this.maxRedirects) {
                throw new IOException("Too many redirects or no redirect location: " + code);
            }
            URL next = new URL(url, location);
            if (!this.allowCrossProtocolRedirects && !next.getProtocol().equals(url.getProtocol())) {
                throw new IOException("Redirect between protocols: " + url.getProtocol() + " to " + next.getProtocol());
            }
            url = next;
        }
        this.connection = connection;
        this.responseHeaders = connection.getHeaderFields();
        int code = connection.getResponseCode();
        if (code < 200 || code > 299) {
            closeConnection();
            throw new IOException("Response code: " + code);
        }
        this.inputStream = connection.getInputStream();
        // A full response to a range request starts at 0: skip to the position.
        if (code == 200 && position != 0L) {
            long skipped = 0L;
            while (skipped < position) {
                long n = this.inputStream.skip(position - skipped);
                // skip may return 0 before the end of the stream. Reading one byte tells a real
                // end, which throws EOFException, apart from a skip that made no progress.
                if (n <= 0L) {
                    if (this.inputStream.read() == -1) {
                        throw new EOFException();
                    }
                    n = 1L;
                }
                skipped += n;
            }
        }
        if (length != -1L) {
            this.bytesRemaining = length;
        } else {
            long contentLength = connection.getContentLength();
            // With no requested length, a 2xx other than 200 carries just the range, so its
            // content length is used as it is. A 200 carries the whole resource, so the position
            // is taken off: 1000 - 100 = 900. An unknown content length (-1) leaves the count at
            // -1.
            this.bytesRemaining = contentLength >= 0L && code != 200 ? contentLength : contentLength >= 0L ? contentLength - position : -1L;
        }
        onTransferStarted(dataSpec);
        if (this.listener != null) {
            this.listener.bindTo(this, dataSpec);
        }
        return this.bytesRemaining;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.bytesRemaining == 0L) {
            return -1;
        }
        int toRead = this.bytesRemaining == -1L ? length : (int) Math.min(length, this.bytesRemaining);
        int read = this.inputStream.read(buffer, offset, toRead);
        // When a known count is still outstanding, an early end of stream is an error. With an
        // unknown length it is the normal end.
        if (read == -1) {
            if (this.bytesRemaining != -1L) {
                throw new EOFException();
            }
            return -1;
        }
        if (this.bytesRemaining != -1L) {
            this.bytesRemaining -= read;
        }
        onBytesTransferred(read);
        if (this.listener != null) {
            // The listener is given the number of bytes read by this call.
            this.listener.setPosition(read);
        }
        return read;
    }

    @Override
    public final Uri getUri() {
        // Null whenever no connection is open, even though uri still holds the last spec's value.
        return this.connection == null ? null : this.uri;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.responseHeaders;
    }

    @Override
    public final void close() throws IOException {
        try {
            if (this.inputStream != null) {
                try {
                    this.inputStream.close();
                } catch (InterruptedIOException e) {
                    // Sets the thread's interrupt flag instead of throwing, so the caller can
                    // still see the interruption.
                    Thread.currentThread().interrupt();
                }
            }
        } finally {
            this.inputStream = null;
            if (this.connection != null) {
                // The end is reported only when a connection was open, so closing a source that
                // was never opened, or is already closed, reports nothing.
                onTransferEnded();
            }
            closeConnection();
        }
    }

    public final void closeConnection() {
        if (this.connection != null) {
            // Clearing the field makes a repeated call do nothing.
            this.connection.disconnect();
            this.connection = null;
        }
    }
}
