package app.core;

import java.io.IOException;

/**
 * An extractor's input that can also be peeked: bytes are looked at past the read position
 * without being consumed. peekOffset is how far past the position the next peek starts; setting it
 * to 0 starts peeking at the position again.
 */
public abstract class PeekableInput {
    /** The length of the stream, or -1 when unknown. */
    public final long length;
    /** The position of the next byte read, from the start of the stream. */
    public long position;
    /** Bytes looked at past the position; 0 once reset. */
    public int peekOffset;

    protected PeekableInput(long length) {
        this.length = length;
    }

    /** The position of the next byte read. */
    public final long getPosition() {
        return this.position;
    }

    /** The position of the next byte peeked. */
    public final long getPeekPosition() {
        return this.position + this.peekOffset;
    }

    /**
     * Peeks exactly length bytes. At the end of the stream it returns false when allowEndOfInput
     * is set and no byte could be peeked, and throws EOFException otherwise.
     */
    public abstract boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    /** Peeks up to length bytes; returns how many, or -1 at the end of the stream. */
    public abstract int peek(byte[] target, int offset, int length) throws IOException;

    public abstract boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    public abstract int read(byte[] target, int offset, int length) throws IOException;

    public abstract void skipFully(int length) throws IOException;

    /** Skips one byte; returns 1, or -1 at the end of the stream. */
    public abstract int skipByte() throws IOException;

    public abstract boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;
}
