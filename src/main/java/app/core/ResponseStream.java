/*
 * Immutable holder pairing a response stream with a length and with compression, encryption and
 * chunking flags; the constructor stores the values without checks.
 */
package app.core;

import java.io.InputStream;

public final class ResponseStream {
    /**
     * Typed as InputStream, but the constructor accepts only a PushbackFileStream.
     */
    public final InputStream stream;
    public final boolean isCompressed;
    public final boolean isEncrypted;
    public final long length;
    public final boolean isChunked;
    
    public ResponseStream(PushbackFileStream stream, boolean isCompressed, boolean isEncrypted, long length, boolean isChunked) {
        this.stream = stream;
        this.isCompressed = isCompressed;
        this.isEncrypted = isEncrypted;
        this.length = length;
        this.isChunked = isChunked;
    }
}
