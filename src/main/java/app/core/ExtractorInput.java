package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads a data source for the extractors. Every byte read is kept, so the position can be set
 * back (to 0 after sniffing, for example) and the same bytes read again.
 */
public final class ExtractorInput extends PeekableInput implements StreamSink2 {
    public final DataSource dataSource;
    /** The bytes of the stream from its start, of which the first bufferedLength are valid. */
    public byte[] buffer = new byte[4096];
    public int bufferedLength;
    public boolean endOfSource;

    public ExtractorInput(DataSource dataSource, long length) {
        super(length);
        this.dataSource = dataSource;
    }

    /**
     * Fills the buffer until it holds the stream up to the given end; returns false if the source
     * ends first.
     */
    public final boolean ensureBuffered(long end) throws IOException {
        while (this.bufferedLength < end) {
            if (this.endOfSource) {
                return false;
            }
            if (this.bufferedLength == this.buffer.length) {
                this.buffer = Arrays.copyOf(this.buffer, this.buffer.length * 2);
            }
            int read = this.dataSource.read(this.buffer, this.bufferedLength, this.buffer.length - this.bufferedLength);
            if (read == -1) {
                this.endOfSource = true;
            } else {
                this.bufferedLength += read;
            }
        }
        return true;
    }

    /**
     * Reads exactly length bytes. At the end of the stream it returns false when allowEndOfInput
     * is set and no byte was read, and throws EOFException otherwise.
     */
    public final boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!ensureBuffered(this.position + length)) {
            if (allowEndOfInput && this.position >= this.bufferedLength) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(this.buffer, (int) this.position, target, offset, length);
        this.position += length;
        // A read starts the next peek at the new position.
        this.peekOffset = 0;
        return true;
    }

    public final boolean readFullyOrEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return readFully(target, offset, length, allowEndOfInput);
    }

    /** Skips exactly length bytes; throws EOFException if the stream ends first. */
    public final void skipFully(int length) throws IOException {
        if (!ensureBuffered(this.position + length)) {
            throw new EOFException();
        }
        this.position += length;
        this.peekOffset = 0;
    }

    @Override // app.core.PeekableInput
    public final boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        long start = this.position + this.peekOffset;
        if (!ensureBuffered(start + length)) {
            if (allowEndOfInput && start >= this.bufferedLength) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(this.buffer, (int) start, target, offset, length);
        this.peekOffset += length;
        return true;
    }

    @Override // app.core.PeekableInput
    public final int peek(byte[] target, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        long start = this.position + this.peekOffset;
        ensureBuffered(start + 1);
        int available = (int) Math.min(length, this.bufferedLength - start);
        if (available <= 0) {
            return -1;
        }
        System.arraycopy(this.buffer, (int) start, target, offset, available);
        this.peekOffset += available;
        return available;
    }

    @Override // app.core.PeekableInput
    public final int skipByte() throws IOException {
        if (!ensureBuffered(this.position + 1)) {
            return -1;
        }
        this.position++;
        this.peekOffset = 0;
        return 1;
    }

    /**
     * Moves on by length bytes; returns false at the end of the stream when allowEndOfInput is set.
     */
    public final boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        if (!ensureBuffered(this.position + this.peekOffset + length)) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        this.peekOffset += length;
        return true;
    }

    @Override
    public final long available() {
        return this.length == -1 ? -1 : this.length - this.position;
    }

    @Override
    public final void close() {
        try {
            this.dataSource.close();
        } catch (IOException e) {
            // The source is done with either way.
        }
    }

    @Override
    public final long length() {
        return this.length;
    }

    @Override
    public final long position() {
        return this.position;
    }

    /** Reads up to length bytes; returns how many, or -1 at the end of the stream. */
    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (this.position >= this.bufferedLength) {
            ensureBuffered(this.position + 1);
        }
        int available = (int) Math.min(length, this.bufferedLength - this.position);
        if (available <= 0) {
            return -1;
        }
        System.arraycopy(this.buffer, (int) this.position, target, offset, available);
        this.position += available;
        return available;
    }

    @Override
    public final void readFully(byte[] target, int offset, int length) throws IOException {
        readFully(target, offset, length, false);
    }

    @Override
    public final boolean readOrEof(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        return readFully(target, offset, length, allowEndOfInput);
    }

    /** Moves to a position already reached or within the stream. */
    @Override
    public final void seek(int position) throws IOException {
        if (!ensureBuffered(position)) {
            throw new EOFException();
        }
        this.position = position;
        this.peekOffset = 0;
    }

    @Override
    public final void skip(int count) throws IOException {
        skipFully(count);
    }

    /** Reads the bytes without moving the position. */
    @Override
    public final boolean tryRead(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        long start = this.position;
        int peekOffset = this.peekOffset;
        boolean read = readFully(target, offset, length, allowEndOfInput);
        this.position = start;
        this.peekOffset = peekOffset;
        return read;
    }

    /** Puts bytes in at the end of what was buffered, to be read after it. */
    @Override
    public final void write(byte[] data, int offset, int length) {
        if (this.bufferedLength + length > this.buffer.length) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, this.bufferedLength + length));
        }
        System.arraycopy(data, offset, this.buffer, this.bufferedLength, length);
        this.bufferedLength += length;
    }
}
