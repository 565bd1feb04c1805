package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Reads and decodes protocol message fields. */
public final class ProtoInputStream extends CodedReader {
    /**
     * Absolute stream offset at which reading stops; Integer.MAX_VALUE means no limit. pushLimit
     * stores it as an offset from the stream start, not from the current position.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Count of stream bytes that come before buffer[0], so the absolute read position is always
     * totalBytesRetired + bufferPos.
     */
    public int totalBytesRetired;
    public final byte[] buffer;
    public int bufferPos;
    public int bufferSize;
    /**
     * Bytes already read into the buffer that lie past currentLimit. They are hidden from
     * bufferSize and restored when the limit is raised again.
     */
    public int bufferSizeAfterLimit;
    public final InputStream input;
    /**
     * Last value returned by readTag, or 0 at end of input. The end-group check compares against
     * it.
     */
    public int lastTag2;
    /** Count of groups being skipped inside one another; skipField refuses more than 100. */
    public int recursionDepth;

    /**
     * Attempts to read a field tag, returning zero if we have reached EOF.
     * Protocol message parsers use this to read tags, since a protocol message may
     * legally end wherever a tag occurs, and zero is not a valid tag number.
     * @throws ParseException
     */
    @Override
    public final int readTag() throws IOException {
        // End of input, or reaching the current limit, ends the message cleanly. 0 can never be a
        // real tag because field number 0 is rejected below.
        if (isAtEnd()) {
            lastTag2 = 0;
            return 0;
        }
        lastTag2 = readRawVarint32();
        // The low three bits are the wire type and the rest is the field number. For example, tag
        // 8 is field 1 with wire type 0, while tags 0 to 7 all mean field 0.
        if (lastTag2 >>> 3 == 0) {
            // If we actually read zero (or any tag number corresponding to field
            // number zero), that's not a valid tag.
            throw new ParseException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag2;
    }

    /** Reads and discards a single field, given its tag value. */
    @Override
    public final boolean skipField(int tag) throws IOException {
        int wireType = tag & 7;
        if (wireType == 0) {
            // A varint takes at most ten bytes; its last byte has the high bit clear.
            if (bufferSize - bufferPos >= 10) {
                // Ten bytes are buffered, so no refill check is needed per byte. A byte is
                // non-negative exactly when its continuation bit is clear.
                for (int i = 0; i < 10; i++) {
                    if (buffer[bufferPos++] >= 0) {
                        return true;
                    }
                }
                throw ParseException.malformedVarint();
            }
            // Fewer than ten bytes are buffered, so refill one byte at a time. This never reads
            // past the end of the varint.
            for (int i = 0; i < 10; i++) {
                if (bufferPos == bufferSize) {
                    ensureAvailable(1);
                }
                if (buffer[bufferPos++] >= 0) {
                    return true;
                }
            }
            throw ParseException.malformedVarint();
        } else if (wireType == 1) {
            skipRawBytes(8);
            return true;
        } else if (wireType == 2) {
            // Wire type 2 is a varint length followed by that many bytes. A negative length makes
            // skipRawBytes throw.
            skipRawBytes(readRawVarint32());
            return true;
        } else if (wireType == 3) {
            int nestedTag;
            if (recursionDepth >= 100) {
                throw new ParseException("Protocol message had too many levels of nesting.");
            }
            recursionDepth++;
            // Skip nested fields until skipField returns false on an end-group tag, or readTag
            // returns 0 at end of input.
            do {
                nestedTag = readTag();
            } while (nestedTag != 0 && skipField(nestedTag));
            recursionDepth--;
            // The matching end-group tag is the same field number with wire type 4. For example,
            // group tag 11 (field 1) expects 12. The call throws if lastTag2 differs, including
            // after end of input left it at 0.
            incrementRecursionDepth(tag >>> 3 << 3 | 4);
            return true;
        } else if (wireType == 4) {
            // false tells an enclosing group loop that its end-group tag has been reached.
            return false;
        } else if (wireType == 5) {
            skipRawBytes(4);
            return true;
        } else {
            // Wire types 6 and 7 have no meaning.
            throw new InvalidWireTypeException();
        }
    }

    /**
     * Read a raw Varint from the stream. If larger than 32 bits, discard the
     * upper bits
     */
    public final int readRawVarint32() throws IOException {
        int pos = bufferPos;
        int size = bufferSize;
        if (size != pos) {
            byte[] buffer = this.buffer;
            int next = pos + 1;
            byte b = buffer[pos];
            // A single byte below 128 is the whole value.
            if (b >= 0) {
                bufferPos = next;
                return b;
            }
            // Take the unrolled path only when the first byte and at least nine more are buffered.
            // A ten-byte varint then cannot run off the buffer.
            if (size - next >= 9) {
                int cursor = next + 1;
                // Each byte is sign-extended and XORed in at its shift. The sign of x shows
                // whether the last byte read ended the varint, and the XOR constant clears the
                // leftover continuation and sign bits. For example, bytes 0x96 0x01 give x =
                // 0xffffff16, which is negative, and x ^ 0xffffff80 = 150.
                int x = b ^ buffer[next] << 7;
                int result;
                if (x < 0) {
                    result = x ^ 0xffffff80;
                } else {
                    int ahead = cursor + 1;
                    x ^= buffer[cursor] << 14;
                    if (x >= 0) {
                        result = x ^ 0x3f80;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        x ^= buffer[ahead] << 21;
                        if (x < 0) {
                            result = x ^ 0xffe03f80;
                        } else {
                            ahead = cursor + 1;
                            byte b2 = buffer[cursor];
                            // At shift 28 only the low four bits of this byte fit in an int. The
                            // higher bits fall off.
                            result = x ^ b2 << 28 ^ 0xfe03f80;
                            // Discard the upper bytes of a 64-bit varint.
                            if (b2 < 0) {
                                cursor = ahead + 1;
                                if (buffer[ahead] < 0) {
                                    ahead = cursor + 1;
                                    if (buffer[cursor] < 0) {
                                        cursor = ahead + 1;
                                        if (buffer[ahead] < 0) {
                                            ahead = cursor + 1;
                                            if (buffer[cursor] < 0) {
                                                cursor = ahead + 1;
                                                if (buffer[ahead] < 0) {
                                                    // bufferPos has not moved yet, so the slow path
                                                    // re-reads the varint from its start. It throws
                                                    // malformedVarint when the varint is longer than ten
                                                    // bytes.
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        }
                                    } else {
                                        cursor = ahead;
                                    }
                                }
                            } else {
                                cursor = ahead;
                            }
                        }
                    }
                }
                // bufferPos is written once, only after the whole varint has been decoded.
                bufferPos = cursor;
                return result;
            }
        }
        // Reached when the buffer is empty or fewer than ten bytes follow.
        return (int) readRawVarint64SlowPath();
    }

    /**
     * Read a raw Varint from the stream, one byte at a time so we don't need to
     * know about reading past the end of the buffer.
     */
    public final long readRawVarint64SlowPath() throws IOException {
        long result = 0;
        // At most ten bytes are read, at shifts 0, 7, ... 63. From the tenth byte only its lowest
        // bit still fits in the long.
        for (int shift = 0; shift < 64; shift += 7) {
            if (bufferPos == bufferSize) {
                ensureAvailable(1);
            }
            final byte b = buffer[bufferPos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw ParseException.malformedVarint();
    }

    /**
     * Reads a {@code fixed64} field value from the stream.
     */
    @Override
    public final long readFixed64() throws IOException {
        return readRawLittleEndian64();
    }

    /**
     * Reads a {@code double} field value from the stream.
     */
    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    /**
     * Read a 32-bit little-endian integer from the stream.
     */
    public final int readRawLittleEndian32() throws IOException {
        int bufferPos = this.bufferPos;
        if (bufferSize - bufferPos < 4) {
            ensureAvailable(4);
            // ensureAvailable may compact the buffer and move the read position to 0, so reload
            // it.
            bufferPos = this.bufferPos;
        }
        final byte[] buffer = this.buffer;
        this.bufferPos = bufferPos + 4;
        // Least significant byte first. The & 0xff stops sign extension, so bytes 01 00 00 00 read
        // as 1, and FF FF FF FF read as -1.
        return (((int) buffer[bufferPos] & 0xff)) | (((int) buffer[bufferPos + 1] & 0xff) << 8)
                | (((int) buffer[bufferPos + 2] & 0xff) << 16) | (((int) buffer[bufferPos + 3] & 0xff) << 24);
    }

    /**
     * Reads a length-delimited byte field, not including the length prefix.
     */
    @Override
    public final ByteStringValue readBytes() throws IOException {
        final int size = readRawVarint32();
        // A zero size returns the shared empty value below. A negative size falls through to
        // readRawBytesDirect, which throws negativeSize.
        if (size <= (bufferSize - bufferPos) && size > 0) {
            // We have all the bytes we need already.
            final ByteStringValue result = ByteSequence.copyFrom(buffer, bufferPos, size);
            bufferPos += size;
            return result;
        }
        if (size == 0) {
            return ByteSequence.EMPTY;
        }
        // Slow path:  We must read a potentially large number of bytes.
        byte[] bytes = readRawBytesDirect(size);
        // null means a large remainder is not yet available, so read it in chunks instead of
        // allocating all of it at once.
        if (bytes != null) {
            return ByteSequence.copyFrom(bytes, 0, bytes.length);
        } else {
            // Read the data into a list of chunks and assemble them into one array of the known size.
            int pos = 0;
            final int originalBufferPos = bufferPos;
            final int originalBufferSize = bufferSize;

            // First account for the remaining bytes in the buffer.
            final int bytesReadFromBuffer = originalBufferSize - originalBufferPos;
            pos += bytesReadFromBuffer;
            // The whole current buffer counts as retired. Its unread tail stays in place because
            // the chunks are read into separate arrays.
            totalBytesRetired += originalBufferSize;
            bufferPos = 0;
            bufferSize = 0;

            // Then read the rest of the chunks from the stream.
            int sizeLeft = size - bytesReadFromBuffer;
            ArrayList<byte[]> chunks = readRawBytesChunked(sizeLeft);

            // Now that we know everything worked, copy the chunks into prefixBytes
            byte[] prefixBytes = new byte[size];
            System.arraycopy(buffer, originalBufferPos, prefixBytes, 0, bytesReadFromBuffer);
            for (byte[] chunk : chunks) {
                System.arraycopy(chunk, 0, prefixBytes, pos, chunk.length);
                pos += chunk.length;
            }
            // Now use prefixBytes to construct the ByteStringValue
            return new ByteStringValue(prefixBytes);
        }
    }

    /**
     * Reads {@code size} bytes straight from the stream in chunks of at most 4096 bytes,
     * adding each read to {@link #totalBytesRetired}.
     */
    public final ArrayList<byte[]> readRawBytesChunked(int size) throws IOException {
        ArrayList<byte[]> chunks = new ArrayList<>();
        int sizeLeft = size;
        while (sizeLeft > 0) {
            // Arrays are allocated one 4096-byte chunk at a time. A declared size larger than the
            // real data hits end of stream before all of it is allocated.
            byte[] chunk = new byte[Math.min(sizeLeft, 4096)];

            int pos = 0;
            while (pos < chunk.length) {
                // read may return fewer bytes than asked, so keep filling the chunk. No limit
                // check is done here; callers have already checked.
                int n = input.read(chunk, pos, chunk.length - pos);
                if (n == -1) {
                    throw ParseException.truncatedMessage();
                }
                totalBytesRetired += n;
                pos += n;
            }
            sizeLeft -= chunk.length;
            chunks.add(chunk);
        }
        return chunks;
    }

    /**
     * Read a raw Varint from the stream.
     */
    public final long readRawVarint64() throws IOException {
        int pos = bufferPos;
        int size = bufferSize;
        if (size != pos) {
            byte[] buffer = this.buffer;
            int next = pos + 1;
            byte b = buffer[pos];
            if (b >= 0) {
                bufferPos = next;
                return b;
            }
            if (size - next >= 9) {
                int cursor = next + 1;
                int x = b ^ buffer[next] << 7;
                long result;
                // Same scheme as readRawVarint32, but here x >= 0 means the varint continues.
                if (x >= 0) {
                    int ahead = cursor + 1;
                    x ^= buffer[cursor] << 14;
                    if (x >= 0) {
                        result = x ^ 0x3f80;
                        cursor = ahead;
                    } else {
                        cursor = ahead + 1;
                        x ^= buffer[ahead] << 21;
                        if (x < 0) {
                            result = x ^ 0xffe03f80;
                        } else {
                            ahead = cursor + 1;
                            long y = (long) buffer[cursor] << 28 ^ x;
                            if (y < 0L) {
                                cursor = ahead + 1;
                                y ^= (long) buffer[ahead] << 35;
                                if (y < 0L) {
                                    // Each of these constants clears the continuation bits and
                                    // sign-extension bits left by the bytes XORed in so far.
                                    result = -34093383808L ^ y;
                                } else {
                                    ahead = cursor + 1;
                                    y ^= (long) buffer[cursor] << 42;
                                    if (y >= 0L) {
                                        result = y ^ 4363953127296L;
                                        cursor = ahead;
                                    } else {
                                        cursor = ahead + 1;
                                        y ^= (long) buffer[ahead] << 49;
                                        if (y >= 0L) {
                                            ahead = cursor + 1;
                                            // Ninth byte, at shift 56. A negative result means its
                                            // continuation bit is set, so a tenth byte follows.
                                            result = y ^ (long) buffer[cursor] << 56 ^ 0xfe03f80fe03f80L;
                                            if (result < 0L) {
                                                cursor = ahead + 1;
                                                // Only the continuation bit of the tenth byte is
                                                // checked. If it is set, the slow path re-reads from
                                                // the start and throws.
                                                if (buffer[ahead] < 0L) {
                                                    return readRawVarint64SlowPath();
                                                }
                                            } else {
                                                cursor = ahead;
                                            }
                                        } else {
                                            result = -558586000294016L ^ y;
                                        }
                                    }
                                }
                            } else {
                                result = y ^ 266354560L;
                                cursor = ahead;
                            }
                        }
                    }
                } else {
                    result = x ^ 0xffffff80;
                }
                bufferPos = cursor;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    /**
     * Read a fixed size of bytes from the input. Returns null when more than a buffer's worth
     * is still needed and the stream does not have it available yet.
     */
    public final byte[] readRawBytesDirect(int size) throws IOException {
        if (size == 0) {
            return Charsets.EMPTY_BYTES;
        }
        if (size < 0) {
            throw ParseException.negativeSize();
        }

        int totalBytesRetired = this.totalBytesRetired;
        int bufferPos = this.bufferPos;

        // Absolute offset just past the requested bytes.
        final int tempPos = totalBytesRetired + bufferPos + size;
        if (tempPos - Integer.MAX_VALUE > 0) {
            throw new ParseException("Protocol message was too large.  May be malicious.  "
                            + "Use CodedInputStream.setSizeLimit() to increase the size limit.");
        }
        int currentLimit = this.currentLimit;
        // Skip to the limit first, so the stream is left at the end of the current message when
        // the exception is thrown.
        if (tempPos > currentLimit) {
            // Skip to the end of the current message and throw ParseException.
            skipRawBytes(currentLimit - totalBytesRetired - bufferPos);
            throw ParseException.truncatedMessage();
        }

        int numBytesInBuffer = this.bufferSize - bufferPos;
        final int sizeLeft = size - numBytesInBuffer;
        // available() is consulted only when at least 4096 bytes must come from the stream beyond
        // what is buffered.
        if (sizeLeft >= 4096) {
            int available;
            try {
                available = this.input.available();
            } catch (ParseException e) {
                e.unfinishedMessage = true;
                throw e;
            }
            if (sizeLeft > available) {
                // null asks the caller to read in chunks. The full array is then not allocated
                // before the bytes arrive.
                return null;
            }
        }

        final byte[] bytes = new byte[size];
        // Copy the unread buffered bytes first, then retire the whole buffer.
        System.arraycopy(this.buffer, this.bufferPos, bytes, 0, numBytesInBuffer);
        this.totalBytesRetired += this.bufferSize;
        this.bufferPos = 0;
        this.bufferSize = 0; // nothing is left in the buffer here

        while (numBytesInBuffer < size) {
            int bytesRead;
            try {
                // Read straight into the result array, bypassing the buffer.
                bytesRead = this.input.read(bytes, numBytesInBuffer, size - numBytesInBuffer);
            } catch (ParseException e) {
                e.unfinishedMessage = true;
                throw e;
            }
            if (bytesRead == -1) {
                throw ParseException.truncatedMessage();
            }
            this.totalBytesRetired += bytesRead;
            numBytesInBuffer += bytesRead;
        }
        return bytes;
    }

    /**
     * Reads {@code size} bytes, falling back to chunked reads when they cannot be read directly.
     */
    public final byte[] readRawBytesSlowPath(int size) throws IOException {
        byte[] result = readRawBytesDirect(size);
        if (result != null) {
            return result;
        }
        // Chunked fallback, same as in readBytes. The buffer's unread tail becomes the prefix of
        // the result.
        final int originalBufferPos = bufferPos;
        final int originalBufferSize = bufferSize;
        int pos = originalBufferSize - originalBufferPos;
        totalBytesRetired += originalBufferSize;
        bufferPos = 0;
        bufferSize = 0;
        ArrayList<byte[]> chunks = readRawBytesChunked(size - pos);
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, originalBufferPos, bytes, 0, pos);
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, bytes, pos, chunk.length);
            pos += chunk.length;
        }
        return bytes;
    }

    @Override
    public final int getBytesUntilLimit() {
        if (currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return currentLimit - (totalBytesRetired + bufferPos);
    }

    /**
     * Wraps the given {@link InputStream}.
     */
    public ProtoInputStream(final InputStream inputStream) {
        if (inputStream == null) {
            throw new NullPointerException("input");
        }
        input = inputStream;
        // 4096 bytes, the same size as the chunks and the available() threshold.
        buffer = new byte[4096];
        bufferSize = 0;
        bufferPos = 0;
        totalBytesRetired = 0;
    }

    @Override
    public final boolean isAtEnd() throws IOException {
        // Also true when the current limit is reached, not only at end of stream.
        return bufferPos == bufferSize && !refillBuffer2(1);
    }

    /** Skip {@code size} bytes of input data. */
    public final void skipRawBytes(final int size) throws IOException {
        final int bufferPos = this.bufferPos;
        int skipped = this.bufferSize - bufferPos;
        // The skip stays within the buffer, so only bufferPos moves.
        if (size <= skipped && size >= 0) {
            this.bufferPos = bufferPos + size;
            return;
        }

        if (size < 0) {
            throw ParseException.negativeSize();
        }

        final int totalBytesRetired = this.totalBytesRetired;
        final int currentAbsolutePosition = totalBytesRetired + bufferPos;
        final int currentLimit = this.currentLimit;

        if ((currentAbsolutePosition + size) > currentLimit) {
            // Skip to the end of the current message and throw ParseException.
            skipRawBytes(currentLimit - totalBytesRetired - bufferPos);
            throw ParseException.truncatedMessage();
        }
        // Retire the consumed bytes. The unread buffered bytes already count in skipped.
        this.totalBytesRetired = currentAbsolutePosition;
        this.bufferSize = 0;
        this.bufferPos = 0;
        try {
            while (skipped < size) {
                long sizeLeft = size - skipped;
                long actual;
                try {
                    // skip may skip fewer bytes than asked. A result of 0 ends the loop.
                    actual = input.skip(sizeLeft);
                } catch (ParseException e) {
                    e.unfinishedMessage = true;
                    throw e;
                }
                if (actual < 0L || actual > sizeLeft) {
                    throw new IllegalStateException(input.getClass() + "#skip returned invalid result: " + actual
                            + "\nThe InputStream implementation is buggy.");
                }
                if (actual == 0L) {
                    break;
                }
                skipped += (int) actual;
            }
        } finally {
            // Runs even if skip throws, so the absolute position stays in step with what was
            // really skipped.
            this.totalBytesRetired += skipped;
            recomputeBufferSizeAfterLimit();
        }
        if (skipped < size) {
            // The stream stopped skipping, so read and discard the rest through the buffer.
            int discarded = this.bufferSize - this.bufferPos;
            this.bufferPos = this.bufferSize;
            ensureAvailable(1);
            while (size - discarded > this.bufferSize) {
                discarded += this.bufferSize;
                this.bufferPos = this.bufferSize;
                ensureAvailable(1);
            }
            this.bufferPos = size - discarded;
        }
    }

    @Override
    public final int pushLimit(final int limit) throws ParseException {
        if (limit < 0) {
            throw ParseException.negativeSize();
        }
        // The limit is given relative to the current position and stored as an absolute offset.
        int temp = totalBytesRetired + bufferPos + limit;
        int oldLimit = currentLimit;
        // A nested limit may not extend past the enclosing one.
        if (temp > oldLimit) {
            throw ParseException.truncatedMessage();
        }
        currentLimit = temp;
        recomputeBufferSizeAfterLimit();
        // The caller must pass this value back to popLimit when the nested message is done.
        return oldLimit;
    }

    /** Hides the buffered bytes that lie past the current limit. */
    public final void recomputeBufferSizeAfterLimit() {
        // First un-hide the bytes hidden by the previous limit, then hide whatever lies past the
        // new one. For example, with 0 retired, 100 buffered and limit 60, bufferSizeAfterLimit is
        // 40 and bufferSize is 60. Popping back to no limit restores 100.
        bufferSize = bufferSize + bufferSizeAfterLimit;
        final int bufferEnd = totalBytesRetired + bufferSize;
        if (bufferEnd > currentLimit) {
            bufferSizeAfterLimit = bufferEnd - currentLimit;
            bufferSize -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public final void popLimit(final int oldLimit) {
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public final int readEnumValue() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final int readInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final int readFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public final int readSFixed32() throws IOException {
        return readRawLittleEndian32();
    }

    @Override
    public final int readSInt32() throws IOException {
        // Zigzag decoding maps 1 to -1, 2 to 1 and 3 to -2.
        return CodedReader.decodeZigZag32(readRawVarint32());
    }

    @Override
    public final long readSInt64() throws IOException {
        return CodedReader.decodeZigZag64(readRawVarint64());
    }

    @Override
    public final long readSFixed64() throws IOException {
        return this.readRawLittleEndian64();
    }

    @Override
    public final boolean readBool() throws IOException {
        // The full 64-bit varint is read, so any nonzero encoding is true.
        return readRawVarint64() != 0;
    }

    @Override
    public final void incrementRecursionDepth(int tag) throws ParseException {
        // Compares with the tag most recently returned by readTag.
        if (lastTag2 != tag) {
            throw new ParseException("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override
    public final long readUInt64() throws IOException {
        return readRawVarint64();
    }

    @Override
    public final int readUInt32() throws IOException {
        return readRawVarint32();
    }

    @Override
    public final long readInt64() throws IOException {
        return readRawVarint64();
    }

    @Override
    public final String readString() throws IOException {
        final int size = readRawVarint32();
        if (0 < size && size <= (bufferSize - bufferPos)) {
            // String's byte constructor replaces malformed UTF-8 with U+FFFD instead of throwing.
            final String result = new String(buffer, bufferPos, size, Charsets.UTF_8);
            bufferPos += size;
            return result;
        }
        if (size == 0) {
            return "";
        }
        // Compared with the current buffered size, not the buffer capacity. ensureAvailable
        // compacts the buffer and refills it.
        if (size > 0 && size <= bufferSize) {
            // The whole string fits in the buffer once it is refilled.
            ensureAvailable(size);
            final String result = new String(buffer, bufferPos, size, Charsets.UTF_8);
            bufferPos += size;
            return result;
        }
        // Slow path:  Build a byte array first then decode it.
        return new String(readRawBytesSlowPath(size), Charsets.UTF_8);
    }

    @Override
    public final String readStringRequireUtf8() throws IOException {
        final int size = readRawVarint32();
        final int oldPos = bufferPos;
        final byte[] tempBuffer;
        final int tempPos; // pos inside bytes (equal for buffer case 0)
        if (size <= (bufferSize - bufferPos) && size > 0) {
            // Fast path:  We already have the bytes in a contiguous buffer, so
            //   just copy directly from it.
            tempBuffer = buffer;
            tempPos = bufferPos;
            bufferPos = oldPos + size;
        } else if (size == 0) {
            return "";
        } else if (size > 0 && size <= bufferSize) {
            // After the refill the read position is 0 because the buffer was compacted. So the
            // string starts at index 0 and ends at size.
            ensureAvailable(size);
            tempBuffer = buffer;
            tempPos = 0;
            bufferPos = size;
        } else {
            // Slow path:  Build a byte array first then copy it.
            tempBuffer = readRawBytesSlowPath(size);
            tempPos = 0;
        }
        return ByteStringCodec.INSTANCE
                .decodeUtf8(tempBuffer, tempPos, size);
    }

    /** Read a 64-bit little-endian integer from the stream. */
    public final long readRawLittleEndian64() throws IOException {
        int bufferPos = this.bufferPos;
        if (bufferSize - bufferPos < 8) {
            // ensureAvailable may compact the buffer, so reload bufferPos.
            ensureAvailable(8);
            bufferPos = this.bufferPos;
        }
        final byte[] buffer = this.buffer;
        this.bufferPos = bufferPos + 8;
        return (((long) buffer[bufferPos] & 0xffL))
                | (((long) buffer[bufferPos + 1] & 0xffL) << 8)
                | (((long) buffer[bufferPos + 2] & 0xffL) << 16)
                | (((long) buffer[bufferPos + 3] & 0xffL) << 24)
                | (((long) buffer[bufferPos + 4] & 0xffL) << 32)
                | (((long) buffer[bufferPos + 5] & 0xffL) << 40)
                | (((long) buffer[bufferPos + 6] & 0xffL) << 48)
                | (((long) buffer[bufferPos + 7] & 0xffL) << 56);
    }

    /** Ensures that at least {@code size} bytes are available in the buffer, or throws. */
    public final void ensureAvailable(final int size) throws IOException {
        if (!refillBuffer2(size)) {
            // An absolute position beyond Integer.MAX_VALUE is reported as too large. Any other
            // shortfall is reported as truncation.
            if (size > Integer.MAX_VALUE - totalBytesRetired - bufferPos) {
                throw new ParseException("Protocol message was too large.  May be malicious.  "
                        + "Use CodedInputStream.setSizeLimit() to increase the size limit.");
            } else {
                throw ParseException.truncatedMessage();
            }
        }
    }

    /**
     * Reads more bytes from the input until at least {@code size} bytes are buffered.
     * @return True if the bytes could be made available; false if the current limit or the
     *         end of the stream was reached first.
     */
    public final boolean refillBuffer2(final int size) throws IOException {
        int bufferPos = this.bufferPos;
        int bufferSize = this.bufferSize;
        // Precondition: fewer than size bytes are buffered past bufferPos.
        if ((bufferPos + size) <= bufferSize) {
            throw new IllegalStateException("refillBuffer() called when " + size
                    + " bytes were already available in buffer");
        }

        int totalBytesRetired = this.totalBytesRetired;
        // The requested end would pass Integer.MAX_VALUE.
        if (size > Integer.MAX_VALUE - totalBytesRetired - bufferPos) {
            return false;
        }
        if ((totalBytesRetired + bufferPos + size) > currentLimit) {
            // Oops, we hit a limit.
            return false;
        }

        // Move the unread bytes to the front and retire the consumed ones, so the free space sits
        // at the end of the buffer.
        if (bufferPos > 0) {
            if (bufferSize > bufferPos) {
                System.arraycopy(this.buffer, bufferPos, this.buffer, 0, bufferSize - bufferPos);
            }
            totalBytesRetired = this.totalBytesRetired + bufferPos;
            this.totalBytesRetired = totalBytesRetired;
            bufferSize = this.bufferSize - bufferPos;
            this.bufferSize = bufferSize;
            this.bufferPos = 0;
        }

        int read;
        try {
            // Read at most the free space, and never past absolute offset Integer.MAX_VALUE.
            read = this.input.read(this.buffer, bufferSize, Math.min(this.buffer.length - bufferSize,
                    Integer.MAX_VALUE - totalBytesRetired - bufferSize));
        } catch (ParseException e) {
            e.unfinishedMessage = true;
            throw e;
        }

        // A nonzero-length InputStream.read returns at least one byte or -1, so 0 or an
        // out-of-range count means a broken stream.
        if (read == 0 || read < -1 || read > this.buffer.length) {
            throw new IllegalStateException(input.getClass() + "#read(byte[]) returned "
                    + "invalid result: " + read + "\nThe InputStream implementation is buggy.");
        }
        if (read > 0) {
            this.bufferSize += read;
            // Hide any newly read bytes that lie past the current limit.
            recomputeBufferSizeAfterLimit();
            if ((this.bufferSize >= size)) {
                return true;
            } else {
                // Keep reading until enough bytes are buffered or the limit or end of stream is
                // hit.
                return refillBuffer2(size);
            }
        }
        // The end of the stream was reached.
        return false;
    }
}
