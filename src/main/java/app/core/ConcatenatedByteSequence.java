/*
 * Joins two byte sequences into one logical sequence without copying them. Each index, range,
 * copy, hash and UTF-8 check asks whether it falls wholly in the left part, wholly in the right
 * part, or across both, using the cached leftLength. Work that spans the split runs on the left
 * first, and its result or state is passed into the right. Output that needs contiguous bytes,
 * such as buffers, strings, equality and the coded reader, flattens the sequence with toByteArray.
 * Depth and the static Fibonacci table let callers judge whether the tree is balanced.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * A byte sequence made of two others, left then right, without copying them. Trees of these are
 * kept balanced by length: a node of depth d holds at least MIN_LENGTH_BY_DEPTH[d] bytes.
 */
public final class ConcatenatedByteSequence extends ByteSequence {
    /** Minimum lengths by depth, a Fibonacci series ending with Integer.MAX_VALUE. */
    public static final int[] MIN_LENGTH_BY_DEPTH;

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    /**
     * Cached so that routing an offset needs no call into left.
     */
    public final int leftLength;
    public final int depth;

    static {
        // Fills the table with 1, 1, 2, 3, 5, 8 and so on until the next sum overflows int and
        // turns negative. Fewer than 64 Fibonacci terms fit in an int, so the array is large
        // enough.
        int[] lengths = new int[64];
        int count = 0;
        int previous = 1;
        int current = 1;
        while (current > 0) {
            lengths[count++] = previous;
            int next = previous + current;
            previous = current;
            current = next;
        }
        // The closing MAX_VALUE is the limit for the deepest depth that has an entry.
        lengths[count++] = Integer.MAX_VALUE;
        MIN_LENGTH_BY_DEPTH = Arrays.copyOf(lengths, count);
    }

    public ConcatenatedByteSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = this.leftLength + right.size();
        // One level deeper than the deeper child.
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    /** The least length a tree of the given depth holds to count as balanced. */
    public static int minLengthForDepth(int depth) {
        // Any depth beyond the table asks for MAX_VALUE, so such a tree counts as balanced only at
        // that length.
        if (depth >= MIN_LENGTH_BY_DEPTH.length) {
            return Integer.MAX_VALUE;
        }
        return MIN_LENGTH_BY_DEPTH[depth];
    }

    @Override
    public final byte byteAt(int index) {
        // Bounds are checked once here, and internalByteAt then recurses without checking again.
        checkIndex(index, this.totalLength);
        return internalByteAt(index);
    }

    @Override
    public final byte internalByteAt(int index) {
        // With leftLength 5, index 7 reads byte 2 of right.
        if (index < this.leftLength) {
            return this.left.internalByteAt(index);
        }
        return this.right.internalByteAt(index - this.leftLength);
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final int getTreeDepth() {
        return this.depth;
    }

    @Override
    public final boolean isBalanced() {
        return this.totalLength >= minLengthForDepth(this.depth);
    }

    @Override
    public final ByteSequence substring(int beginIndex, int endIndex) {
        // checkRange returns the length of the range.
        int length = checkRange(beginIndex, endIndex, this.totalLength);
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        if (length == this.totalLength) {
            return this;
        }
        // A range on one side is taken from that side alone.
        if (endIndex <= this.leftLength) {
            return this.left.substring(beginIndex, endIndex);
        }
        if (beginIndex >= this.leftLength) {
            return this.right.substring(beginIndex - this.leftLength, endIndex - this.leftLength);
        }
        // Spanning case: with leftLength 5, substring(3, 8) joins left[3, 5) and right[0, 3).
        ByteSequence leftPart = this.left.substring(beginIndex, this.left.size());
        ByteSequence rightPart = this.right.substring(0, endIndex - this.leftLength);
        return new ConcatenatedByteSequence(leftPart, rightPart);
    }

    @Override
    public final void copyTo(int sourceOffset, int targetOffset, int length, byte[] target) {
        // Copying splits in the same way as substring.
        if (sourceOffset + length <= this.leftLength) {
            this.left.copyTo(sourceOffset, targetOffset, length, target);
        } else if (sourceOffset >= this.leftLength) {
            this.right.copyTo(sourceOffset - this.leftLength, targetOffset, length, target);
        } else {
            // With leftLength 5, sourceOffset 3 and length 6, two bytes come from left and four
            // from right.
            int leftPart = this.leftLength - sourceOffset;
            this.left.copyTo(sourceOffset, targetOffset, leftPart, target);
            this.right.copyTo(0, targetOffset + leftPart, length - leftPart, target);
        }
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        // Two separate parts cannot form one contiguous buffer, so all bytes are copied first.
        return ByteBuffer.wrap(toByteArray()).asReadOnlyBuffer();
    }

    @Override
    public final void writeTo(ByteOutputWriter output) throws IOException {
        // Left is written first so the bytes keep their order.
        this.left.writeTo(output);
        this.right.writeTo(output);
    }

    @Override
    public final String decodeString(Charset charset) {
        return new String(toByteArray(), charset);
    }

    @Override
    public final boolean isUtf8Valid() {
        // The UTF-8 state left after the left side carries into the right; 0 means complete.
        int leftState = this.left.partialCompare(0, 0, this.leftLength);
        return this.right.partialCompare(leftState, 0, this.right.size()) == 0;
    }

    @Override
    public final int partialCompare(int state, int offset, int length) {
        // For spanning ranges the state left after the left part is passed into the right part.
        if (offset + length <= this.leftLength) {
            return this.left.partialCompare(state, offset, length);
        }
        if (offset >= this.leftLength) {
            return this.right.partialCompare(state, offset - this.leftLength, length);
        }
        int leftPart = this.leftLength - offset;
        int leftState = this.left.partialCompare(state, offset, leftPart);
        return this.right.partialCompare(leftState, 0, length - leftPart);
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.partialHash(h, offset, length);
        }
        if (offset >= this.leftLength) {
            return this.right.partialHash(h, offset - this.leftLength, length);
        }
        int leftPart = this.leftLength - offset;
        // The hash of the left part becomes the starting value for the right part.
        int leftHash = this.left.partialHash(h, offset, leftPart);
        return this.right.partialHash(leftHash, 0, length - leftPart);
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
        if (this.totalLength != otherSequence.size()) {
            return false;
        }
        if (this.totalLength == 0) {
            return true;
        }
        // Two computed hashes that differ settle it without comparing the bytes.
        if (this.hash != 0 && otherSequence.hash != 0 && this.hash != otherSequence.hash) {
            return false;
        }
        // Otherwise both sequences are flattened and compared byte by byte.
        return Arrays.equals(toByteArray(), otherSequence.toByteArray());
    }

    @Override
    public final ByteCursor newCursor() {
        return new ByteStreamIterator(this);
    }

    @Override
    public final CodedReader newCodedInput() {
        // The reader works over a flat copy of all the bytes.
        return new ProtoInputStream(new ByteArrayInputStream(toByteArray()));
    }
}
