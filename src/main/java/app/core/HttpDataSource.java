/*
 * Streams a resource over HttpURLConnection as a data source. read(DataSpec) gets a connection
 * from makeConnection, which sets headers and a Range and follows redirects itself. It then checks
 * the status, works out the byte count and skips any prefix the server did not cut. read(byte[],
 * int, int) hands out the body, counting against bytesToRead, and close releases the stream and
 * connection. The connection, stream and counters are instance state, so one resource is open per
 * instance at a time.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Reads a resource over HTTP: opens a connection for the requested range (following up to 20
 * redirects, across http and https only when allowed), then reads the body.
 */
public final class HttpDataSource implements DataSource2 {
    /**
     * The loop in makeConnection makes up to 21 attempts: the first request plus 20 redirects.
     */
    private static final int MAX_REDIRECTS = 20;

    public final String userAgent;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    /**
     * Its entries are set on every attempt, each redirect hop included.
     */
    public final LazyMapHolder requestProperties;
    public final List transferListeners = new ArrayList();

    public DataSpec dataSpec;
    public HttpURLConnection connection;
    public InputStream inputStream;
    /** Bytes still to read, or -1 when the length is unknown. */
    public long bytesToRead;
    public long bytesRead;

    public HttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis,
            boolean allowCrossProtocolRedirects, LazyMapHolder requestProperties) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.requestProperties = requestProperties;
    }

    @Override
    public final void addTransferListener(SessionListener observer) {
        observer.getClass();
        this.transferListeners.add(observer);
    }

    /** Opens the range the spec names and returns how many bytes it holds, or -1 if unknown. */
    @Override
    public final long read(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        this.bytesRead = 0;
        // The spec holds the offset in the resource as length and the byte count as limit.
        long position = dataSpec.length;
        long length = dataSpec.limit;
        // Stored before the status check so closeConnection can disconnect it on failure.
        HttpURLConnection conn = makeConnection(new URL(dataSpec.uri.toString()), position, length);
        this.connection = conn;
        int responseCode = conn.getResponseCode();
        if (responseCode < 200 || responseCode > 299) {
            closeConnection();
            throw new IOException("Response code: " + responseCode);
        }
        // A server that ignored the range sends the whole body, so the start is skipped by hand.
        long bytesToSkip = responseCode == 200 && position != 0 ? position : 0;
        // Position 1000 answered with 206 needs no skip; answered with 200 it skips 1000. A
        // requested length is taken as the byte count unchanged.
        if (length != -1) {
            this.bytesToRead = length;
        } else {
            long contentLength = conn.getContentLength();
            // With no requested length, Content-Length 5000 and a skip of 1000 give 4000; an
            // unknown Content-Length gives -1.
            this.bytesToRead = contentLength != -1 ? contentLength - bytesToSkip : -1;
        }
        this.inputStream = conn.getInputStream();
        // The skip runs once the stream is open, so the first byte handed out is the one at
        // position.
        skip(bytesToSkip);
        return this.bytesToRead;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            // A zero-length request returns 0 without touching the stream.
            return 0;
        }
        if (this.bytesToRead != -1) {
            long remaining = this.bytesToRead - this.bytesRead;
            if (remaining == 0) {
                return -1;
            }
            // Clamped so no read passes the end: bytesToRead 4000, bytesRead 3990 and readLength
            // 100 ask for only 10.
            readLength = (int) Math.min(readLength, remaining);
        }
        int read = this.inputStream.read(buffer, offset, readLength);
        if (read == -1) {
            // The body ended before the announced length.
            if (this.bytesToRead != -1) {
                throw new IOException("unexpected end of data");
            }
            // With an unknown length, end of stream is the normal end.
            return -1;
        }
        this.bytesRead += read;
        return read;
    }

    @Override
    public final void close() throws IOException {
        // The finally block disconnects even if closing the stream throws, and clearing both
        // fields makes a second close do nothing.
        try {
            if (this.inputStream != null) {
                this.inputStream.close();
            }
        } finally {
            this.inputStream = null;
            closeConnection();
        }
    }

    @Override
    public final Uri getUri() {
        // The URL of the connection makeConnection returned, which after redirects is the last hop
        // rather than the spec's uri.
        return this.connection == null ? null : Uri.parse(this.connection.getURL().toString());
    }

    @Override
    public final Map getResponseHeaders() {
        return this.connection == null ? Collections.emptyMap() : this.connection.getHeaderFields();
    }

    public final HttpURLConnection makeConnection(URL url, long position, long length) throws IOException {
        int redirectCount = 0;
        while (redirectCount++ <= MAX_REDIRECTS) {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(this.connectTimeoutMillis);
            conn.setReadTimeout(this.readTimeoutMillis);
            for (Object entry : this.requestProperties.getUnmodifiableMap().entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                conn.setRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            // Position 1000 with length 500 gives bytes=1000-1499, length -1 gives bytes=1000-,
            // and position 0 with length -1 sends no Range.
            if (position != 0 || length != -1) {
                String range = "bytes=" + position + "-";
                if (length != -1) {
                    range += (position + length - 1);
                }
                conn.setRequestProperty("Range", range);
            }
            if (this.userAgent != null) {
                conn.setRequestProperty("User-Agent", this.userAgent);
            }
            // Asks for an uncompressed body so Content-Length and the byte counts refer to the
            // resource bytes.
            conn.setRequestProperty("Accept-Encoding", "identity");
            // Redirects are followed here so that a switch of protocol can be refused.
            conn.setInstanceFollowRedirects(false);
            conn.connect();
            int responseCode = conn.getResponseCode();
            // Codes 300 to 308 other than 304 are taken as redirects; every other code, errors
            // included, goes back to read to judge.
            if (responseCode < 300 || responseCode > 308 || responseCode == 304) {
                return conn;
            }
            String location = conn.getHeaderField("Location");
            conn.disconnect();
            if (location == null) {
                throw new IOException("Null location redirect");
            }
            // A relative Location resolves against the current hop's URL.
            URL next = new URL(url, location);
            String protocol = next.getProtocol();
            if (!"https".equals(protocol) && !"http".equals(protocol)) {
                throw new IOException("Unsupported protocol redirect: " + protocol);
            }
            // Compared with the previous hop's protocol, not the first URL's.
            if (!this.allowCrossProtocolRedirects && !protocol.equals(url.getProtocol())) {
                throw new IOException("Disallowed cross-protocol redirect (" + url.getProtocol() + " to " + protocol + ")");
            }
            url = next;
        }
        // Reached with redirectCount at 22, which the message reports.
        throw new IOException("Too many redirects: " + redirectCount);
    }

    public final void skip(long bytesToSkip) throws IOException {
        byte[] skipBuffer = new byte[4096];
        while (bytesToSkip > 0) {
            // Reads in chunks of at most 4096 bytes: a skip of 10000 takes reads of 4096, 4096 and
            // 1808 when each read fills its request.
            int read = this.inputStream.read(skipBuffer, 0, (int) Math.min(bytesToSkip, skipBuffer.length));
            // Checked after each read, so an interrupted thread stops skipping with
            // InterruptedIOException.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException();
            }
            if (read == -1) {
                throw new IOException("unexpected end of data while skipping");
            }
            bytesToSkip -= read;
        }
    }

    public final void closeConnection() {
        if (this.connection != null) {
            this.connection.disconnect();
            // Clearing the field makes repeat calls do nothing and sends getUri and
            // getResponseHeaders to their empty results.
            this.connection = null;
        }
    }
}
