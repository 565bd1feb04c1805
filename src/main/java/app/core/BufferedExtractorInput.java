/*
 * Reads from a DataSource while keeping a peek buffer of bytes read ahead but not yet consumed.
 * bufferedLength counts the peeked bytes held at the start of buffer, readPosition is the peek
 * cursor, and bytesRead tracks how far the stream has been consumed. readFully and skipFully take
 * from the peek buffer first and then from the source. peekFully grows the buffer through
 * ensureBuffered, and trimBuffer drops the consumed prefix.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class BufferedExtractorInput {
    public static final byte[] scratchBuffer = new byte[4096];
    public byte[] buffer;
    public int bufferedLength;
    public long bytesRead;
    public final DataSource dataSource;
    public final long length;
    public int readPosition;

    public BufferedExtractorInput(DataSource dataSource, long j, long j2) {
        this.dataSource = dataSource;
        this.bytesRead = j;
        this.length = j2;
        this.buffer = new byte[65536];
    }

    /**
     * Drops the first i buffered bytes, moves the rest to index 0 and resets the peek cursor. When
     * the remainder is over 524288 bytes smaller than the array, a smaller array is made: a
     * 600000-byte array with 10 bytes left becomes 65546 bytes.
     */
    public final void trimBuffer(int i) {
        int i2 = this.bufferedLength - i;
        this.bufferedLength = i2;
        this.readPosition = 0;
        byte[] bArr = this.buffer;
        byte[] bArr2 = i2 < bArr.length - 524288 ? new byte[65536 + i2] : bArr;
        System.arraycopy(bArr, i, bArr2, 0, i2);
        this.buffer = bArr2;
    }

    public final boolean ensureBuffered(int bytes) throws IOException, InterruptedException {
        int i = this.readPosition + bytes;
        byte[] bArr = this.buffer;
        if (i > bArr.length) {
            int i2 = ReaderDefaults.DEFAULT;
            // Grows to at least 65536 past the needed size, or doubles when doubling stays within
            // 524288 of it. With a 65536 array and a need of 70000: max(135536, min(131072,
            // 594288)) = 135536.
            this.buffer = Arrays.copyOf(bArr, Math.max(65536 + i, Math.min(bArr.length + bArr.length, i + 524288)));
        }
        // Bytes already peeked beyond the cursor count toward the request, so only the shortfall
        // is read from the source.
        int iMin = Math.min(this.bufferedLength - this.readPosition, bytes);
        while (iMin < bytes) {
            // With allowEndOfInput false, end of input partway through the request throws
            // EOFException.
            iMin = readFromSource(this.buffer, this.readPosition, bytes, iMin, false);
            if (iMin == -1) {
                return false;
            }
        }
        // Moves the cursor past the peeked bytes, and extends bufferedLength if this peek reached
        // further than any earlier one.
        int i3 = this.readPosition + bytes;
        this.readPosition = i3;
        this.bufferedLength = Math.max(this.bufferedLength, i3);
        return true;
    }

    /**
     * Copies peeked bytes first, then reads the rest from the source. Returns false only when end
     * of input is allowed and comes before any byte is read. On success the count is added to
     * bytesRead.
     */
    public final boolean readFully(byte[] bArr, int i, int length, boolean z) throws IOException, InterruptedException {
        int i2;
        int i3 = this.bufferedLength;
        if (i3 == 0) {
            i2 = 0;
        } else {
            int iMin = Math.min(i3, length);
            System.arraycopy(this.buffer, 0, bArr, i, iMin);
            trimBuffer(iMin);
            i2 = iMin;
        }
        while (i2 < length && i2 != -1) {
            i2 = readFromSource(bArr, i, length, i2, z);
        }
        if (i2 != -1) {
            this.bytesRead += i2;
        }
        return i2 != -1;
    }

    /**
     * Returns the running total after one source read. The interrupt check also clears the
     * thread's flag. At end of input it returns -1 only if nothing was read yet and the end is
     * allowed; otherwise it throws EOFException.
     */
    public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) throws InterruptedException, IOException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        int i5 = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (i5 != -1) {
            return bytesAlreadyRead + i5;
        }
        if (bytesAlreadyRead != 0 || !allowEndOfInput) {
            throw new EOFException();
        }
        return -1;
    }

    public final void peekFully(byte[] bArr, int i, int i2) throws IOException, InterruptedException {
        if (ensureBuffered(i2)) {
            // ensureBuffered has already moved readPosition past the bytes, so the copy starts i2
            // bytes back from it.
            System.arraycopy(this.buffer, this.readPosition - i2, bArr, i, i2);
        }
    }

    public final void skipFully(int length) throws IOException, InterruptedException {
        int iMin = Math.min(this.bufferedLength, length);
        trimBuffer(iMin);
        int minLength = iMin;
        while (minLength < length && minLength != -1) {
            // Reads in chunks of at most 4096 bytes into the static scratch buffer, which all
            // instances share. The -minLength offset cancels the addition in readFromSource, so
            // each chunk lands at index 0. For example, minLength 4096 with length 10000 reads up
            // to min(10000, 8192) - 4096 = 4096 bytes.
            minLength = readFromSource(scratchBuffer, -minLength, Math.min(length, minLength + 4096), minLength, false);
        }
        if (minLength != -1) {
            this.bytesRead += minLength;
        }
    }
}
