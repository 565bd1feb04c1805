/*
 * Writes protobuf wire-format data into a fixed byte array, starting at index 0. Each write stores
 * its bytes at position and then moves position past them. Field writers first emit a tag, which
 * is the field number shifted left by three bits ORed with the wire type: 0 for varint, 1 for
 * fixed64, 2 for length-delimited and 5 for fixed32. The value follows the tag. Running past the
 * array raises IndexOutOfBoundsException, which is rethrown as OutOfSpaceException.
 */
package app.core;

import java.io.IOException;

public final class ByteArrayEncoder extends CodedOutputStream {
    public final byte[] buffer;
    /**
     * Index of the next byte to write.
     */
    public int position;
    /**
     * Length given to the constructor. writeVarint64 uses it to choose its fast path, and string
     * encoding uses it to work out the room left.
     */
    public final int limit;

    /**
     * Writes a tag with wire type 0, then n2 as a varint. For example, field 1 with value 150
     * gives 0x08 0x96 0x01.
     */
    @Override
    public final void writeRawPair(int n, int n2) throws IOException {
        this.writeVarint32(n << 3);
        this.writeVarint32(n2);
    }

    @Override
    public final void writeRawByte(byte by) throws IOException {
        try {
            byte[] byArray = this.buffer;
            int n = this.position;
            this.position = n + 1;
            byArray[n] = by;
            return;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), indexOutOfBoundsException);
        }
    }

    @Override
    public final void writeVarint32(int n) throws IOException {
        try {
            byte[] byArray;
            while (true) {
                // The mask is nonzero while any bits remain above the low seven.
                if ((n & 0xFFFFFF80) != 0) {
                    byArray = this.buffer;
                    int n2 = this.position;
                    this.position = n2 + 1;
                    int n3 = n | 0x80;
                    byArray[n2] = (byte)n3;
                    n >>>= 7;
                    continue;
                }
                break;
            }
            byArray = this.buffer;
            int n2 = this.position;
            this.position = n2 + 1;
            // The last byte has its high bit clear, which marks the end of the varint.
            int n3 = (byte)n;
            byArray[n2] = (byte)n3;
            return;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), indexOutOfBoundsException);
        }
    }

    @Override
    public final void writeRawBytes(byte[] byArray, int n, int n2) throws IOException {
        try {
            byte[] byArray2 = this.buffer;
            int n3 = this.position;
            // System.arraycopy checks its bounds before copying, so a range that does not fit
            // throws, and position is left unchanged.
            System.arraycopy(byArray, n, byArray2, n3, n2);
            this.position = n3 += n2;
            return;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, n2), indexOutOfBoundsException);
        }
    }

    @Override
    public final void writeFixed32(int n) throws IOException {
        try {
            byte[] byArray = this.buffer;
            int n2 = this.position;
            int n3 = n2 + 1;
            byArray[n2] = (byte)(n & 0xFF);
            int n4 = n3 + 1;
            byArray[n3] = (byte)(n >> 8 & 0xFF);
            int n5 = n4 + 1;
            byArray[n4] = (byte)(n >> 16 & 0xFF);
            this.position = n5 + 1;
            byArray[n5] = (byte)(n >> 24 & 0xFF);
            return;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), indexOutOfBoundsException);
        }
    }

    @Override
    public final void writeFixed64Field(int n, long l) throws IOException {
        // Wire type 1 marks the eight fixed bytes that follow.
        this.writeVarint32(n << 3 | 1);
        this.writeFixed64(l);
    }

    @Override
    public final void writeVarint64Field(int n, long l) throws IOException {
        this.writeVarint32(n << 3);
        this.writeVarint64(l);
    }

    @Override
    public final void writeVarint64(long l) throws IOException {
        // A 64-bit varint never needs more than 10 bytes. With 10 bytes of room before the limit,
        // the whole value is written through MemoryAccess without catching failures.
        if (CodedOutputStream.hasUnsafeAccess && this.limit - this.position >= 10) {
            while ((l & 0xFFFFFFFFFFFFFF80L) != 0L) {
                MemoryAccess.putByteArrayAt(this.buffer, this.position++, (byte)((int)l & 0x7F | 0x80));
                l >>>= 7;
            }
            MemoryAccess.putByteArrayAt(this.buffer, this.position++, (byte)l);
            return;
        }
        // Byte-by-byte path that catches an array overrun on each store.
        while (true) {
            long l2 = l & 0xFFFFFFFFFFFFFF80L;
            try {
                if (l2 == 0L) {
                    this.buffer[this.position++] = (byte)l;
                    return;
                }
                this.buffer[this.position++] = (byte)((int)l & 0x7F | 0x80);
                l >>>= 7;
            }
            catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), indexOutOfBoundsException);
            }
        }
    }

    @Override
    public final void writeFixed64(long l) throws IOException {
        try {
            byte[] byArray = this.buffer;
            int n = this.position;
            int n1 = n + 1;
            byArray[n] = (byte)((int)l & 0xFF);
            int n2 = n1 + 1;
            byArray[n1] = (byte)((int)(l >> 8) & 0xFF);
            int n3 = n2 + 1;
            byArray[n2] = (byte)((int)(l >> 16) & 0xFF);
            int n4 = n3 + 1;
            byArray[n3] = (byte)((int)(l >> 24) & 0xFF);
            int n5 = n4 + 1;
            byArray[n4] = (byte)((int)(l >> 32) & 0xFF);
            int n6 = n5 + 1;
            byArray[n5] = (byte)((int)(l >> 40) & 0xFF);
            int n7 = n6 + 1;
            byArray[n6] = (byte)((int)(l >> 48) & 0xFF);
            this.position = n7 + 1;
            byArray[n7] = (byte)((int)(l >> 56) & 0xFF);
            return;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new OutOfSpaceException(String.format("Pos: %d, limit: %d, len: %d", this.position, this.limit, 1), indexOutOfBoundsException);
        }
    }

    @Override
    public final void writeUInt32Field(int n, int n2) throws IOException {
        this.writeVarint32(n << 3);
        this.writeInt32NoTag(n2);
    }

    @Override
    public final void writeInt32NoTag(int n) throws IOException {
        // A negative int is sign-extended to 64 bits and always takes 10 bytes. For example, -1
        // becomes nine 0xFF bytes followed by 0x01.
        if (n >= 0) {
            this.writeVarint32(n);
            return;
        }
        this.writeVarint64(n);
    }

    @Override
    public final void writeBoolField(int n, boolean bl) throws IOException {
        this.writeVarint32(n << 3);
        // A bool is a single varint byte, either 0 or 1.
        this.writeRawByte(bl ? (byte)1 : (byte)0);
    }

    @Override
    public final void writeMessageField(int n, ProtoField protoField, MessageSchema messageBuilder) throws IOException {
        // Writes a length-delimited tag, then the size prefix, then the message body.
        this.writeVarint32(n << 3 | 2);
        n = ((GeneratedMessage)protoField).getCachedSize();
        // A cached size of -1 means the size has not been computed yet. It is computed through the
        // schema and stored, so later writes reuse it.
        if (n == -1) {
            n = messageBuilder.getSerializedSize(protoField);
            ((GeneratedMessage)protoField).setCachedSize(n);
        }
        this.writeVarint32(n);
        // The body goes through the inherited output rather than straight into buffer.
        messageBuilder.writeTo(protoField, this.output);
    }

    @Override
    public final void writeBytesField(int n, ByteSequence byteSequence) throws IOException {
        this.writeVarint32(n << 3 | 2);
        this.writeVarint32(byteSequence.size());
        // The size prefix is written before the bytes so a reader knows where the field ends.
        byteSequence.writeTo(this);
    }

    @Override
    public final void writeStringField(String string, int n) throws IOException {
        this.writeVarint32(n << 3 | 2);
        // n is reused to remember where the length prefix starts, just after the tag.
        n = this.position;
        try {
            int n2;
            // UTF-8 uses at most three bytes per char. If the prefix width for length*3 equals the
            // width for length, the prefix width is known before encoding. For example, 40 chars
            // means at most 120 bytes, and both fit in a one-byte varint.
            int n3 = CodedOutputStream.varintSize(string.length() * 3);
            int n4 = CodedOutputStream.varintSize(string.length());
            if (n4 == n3) {
                // The length prefix size is known up front: encode after it, then go back and write it.
                int n5 = this.position = n + n4;
                // Returns the end offset of the encoded text, not its length.
                n3 = ByteStringCodec.encodeUtf8Into(string, this.buffer, n5, this.limit - n5);
                this.position = n2 = n;
                // Encoded length is end minus prefix start minus prefix width. For example, with a
                // prefix at 5, a width of 1 and an end at 46, the length is 40.
                this.writeVarint32(n3 - n2 - n4);
                // The prefix write left position just after the prefix, so it is moved back to the
                // end of the text.
                this.position = n3;
                return;
            } else {
                // The prefix width can vary here, so an extra pass computes the exact encoded
                // length before anything is written.
                this.writeVarint32(ByteStringCodec.encodedLength(string));
                byte[] byArray = this.buffer;
                int n5 = this.position;
                n3 = this.limit;
                this.position = n4 = ByteStringCodec.encodeUtf8Into(string, byArray, n5, n3 - n5);
            }
            return;
        }
        catch (EncodingException encodingException) {
            // Rewinds to just after the tag, dropping any partial prefix or text, and hands over
            // to writeStringFallback.
            this.position = n;
            this.writeStringFallback(string, encodingException);
            return;
        }
        catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            throw new OutOfSpaceException(indexOutOfBoundsException);
        }
    }

    @Override
    public final void writeFixed32Field(int n, int n2) throws IOException {
        // Wire type 5 marks the four fixed bytes that follow.
        this.writeVarint32(n << 3 | 5);
        this.writeFixed32(n2);
    }

    @Override
    public final void writeTagField(int n, int n2) throws IOException {
        // The caller supplies the wire type, and it is ORed into the low three bits.
        this.writeVarint32(n << 3 | n2);
    }

    public ByteArrayEncoder(byte[] byArray, int n) {
        super(0);
        // The OR is negative when n is negative or larger than the array, so one comparison covers
        // both cases. The message reports offset 0 because writing always starts at index 0.
        if ((byArray.length - n | n) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d", byArray.length, 0, n));
        }
        this.buffer = byArray;
        this.position = 0;
        this.limit = n;
    }
}
