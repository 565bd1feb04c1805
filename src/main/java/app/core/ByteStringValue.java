package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * A byte string held in one array. Index 0 is bytes[getOffset()]; subclasses that view part of an
 * array override getOffset and size.
 */
public class ByteStringValue extends ByteSequence {
    public final byte[] bytes;

    public ByteStringValue(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    /** Where this string starts in bytes. */
    public int getOffset() {
        return 0;
    }

    @Override
    public final int getTreeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    @Override
    public final ByteSequence substring(int beginIndex, int endIndex) {
        int length = ByteSequence.checkRange(beginIndex, endIndex, size());
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        return new ByteArraySlice(this.bytes, getOffset() + beginIndex, length);
    }

    @Override
    public void copyTo(int sourceOffset, int targetOffset, int length, byte[] target) {
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, length);
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        return ByteBuffer.wrap(this.bytes, getOffset(), size()).asReadOnlyBuffer();
    }

    @Override
    public final void writeTo(ByteOutputWriter output) throws IOException {
        output.write(this.bytes, getOffset(), size());
    }

    @Override
    public final String decodeString(Charset charset) {
        return new String(this.bytes, getOffset(), size(), charset);
    }

    @Override
    public final boolean isUtf8Valid() {
        return partialCompare(0, 0, size()) == 0;
    }

    /**
     * Continues checking UTF-8 from state (0 at the start of a string) over the given bytes.
     * Returns 0 when they end on a complete character, -1 when they are not UTF-8, and otherwise
     * a state that holds the unfinished character for the bytes that follow.
     */
    @Override
    public final int partialCompare(int state, int offset, int length) {
        if (state == -1) {
            return -1;
        }
        // state: the number of pending bytes in the top byte, the bytes themselves below it.
        int pendingCount = state >>> 24;
        int[] sequence = new int[4];
        for (int i = 0; i < pendingCount; i++) {
            sequence[i] = (state >>> (8 * i)) & 0xFF;
        }
        int start = getOffset() + offset;
        int end = start + length;
        for (int i = start; i < end; i++) {
            sequence[pendingCount++] = this.bytes[i] & 0xFF;
            int needed = utf8Length(sequence[0]);
            if (needed < 0) {
                return -1;
            }
            if (pendingCount >= 2 && !validContinuation(sequence[0], sequence[1], pendingCount - 1, sequence[pendingCount - 1])) {
                return -1;
            }
            if (pendingCount == needed) {
                pendingCount = 0;
            }
        }
        if (pendingCount == 0) {
            return 0;
        }
        int result = pendingCount << 24;
        for (int i = 0; i < pendingCount; i++) {
            result |= sequence[i] << (8 * i);
        }
        return result;
    }

    // Bytes in the character that starts with lead, or -1 when lead cannot start one.
    private static int utf8Length(int lead) {
        if (lead < 0x80) {
            return 1;
        }
        if (lead >= 0xC2 && lead <= 0xDF) {
            return 2;
        }
        if (lead >= 0xE0 && lead <= 0xEF) {
            return 3;
        }
        if (lead >= 0xF0 && lead <= 0xF4) {
            return 4;
        }
        return -1;
    }

    // Whether value may stand at position (1 to 3) of the character led by lead; the second byte
    // excludes overlong forms, surrogates and code points above U+10FFFF.
    private static boolean validContinuation(int lead, int second, int position, int value) {
        if (value < 0x80 || value > 0xBF) {
            return false;
        }
        if (position == 1) {
            switch (lead) {
                case 0xE0:
                    return second >= 0xA0;
                case 0xED:
                    return second <= 0x9F;
                case 0xF0:
                    return second >= 0x90;
                case 0xF4:
                    return second <= 0x8F;
                default:
                    return true;
            }
        }
        return true;
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        int start = getOffset() + offset;
        for (int i = start; i < start + length; i++) {
            h = h * 31 + this.bytes[i];
        }
        return h;
    }

    @Override
    public final CodedReader newCodedInput() {
        return new ProtoInputStream(new ByteArrayInputStream(this.bytes, getOffset(), size()));
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteSequence)) {
            return false;
        }
        ByteSequence otherSequence = (ByteSequence) other;
        if (size() != otherSequence.size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (other instanceof ByteStringValue) {
            // Two computed hashes that differ settle it without comparing the bytes.
            if (this.hash != 0 && otherSequence.hash != 0 && this.hash != otherSequence.hash) {
                return false;
            }
            ByteStringValue otherValue = (ByteStringValue) other;
            int thisStart = getOffset();
            int otherStart = otherValue.getOffset();
            for (int i = 0; i < size(); i++) {
                if (this.bytes[thisStart + i] != otherValue.bytes[otherStart + i]) {
                    return false;
                }
            }
            return true;
        }
        return otherSequence.equals(this);
    }
}
