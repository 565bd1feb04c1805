/*
 * Base for byte strings whose storage comes from subclasses through abstract accessors, plus
 * static helpers that validate index ranges, copy arrays into flat ByteStringValue instances and
 * join many pieces into a tree of ConcatenatedByteSequence nodes. readFully reads a stream into
 * growing chunks, fromList passes them to balancedConcat, and that method copies joins under 128
 * bytes into one array and otherwise builds, rotates or rebuilds tree nodes by depth. hashCode
 * caches its value in the hash field, and toString shows at most 50 bytes escaped.
 */
package app.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public abstract class ByteSequence implements Iterable, Serializable {
    public static final ByteStringValue EMPTY = new ByteStringValue(ByteArrays.EMPTY_BYTES);
    public int hash = 0;

    static {
        // Touches MemoryAccess so that it is initialized together with this class.
        int flags = MemoryAccess.NO_FLAGS;
    }

    /**
     * Throws unless 0 <= index < length: the OR of index and length - (index + 1) is negative
     * exactly when either term is. For index 5 and length 5 the second term is -1, so the message
     * names both values, while index -2 fails the first test.
     */
    public static void checkIndex(int index, int length) {
        if (((length - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(strings.AudioKeys.format("Index < 0: ", index));
            }
            throw new ArrayIndexOutOfBoundsException(strings.AudioKeys.format("Index > length: ", index, ", ", length));
        }
    }

    /**
     * Returns endIndex - startIndex when 0 <= startIndex <= endIndex <= size, using one OR whose
     * sign bit is set if any of the four values is negative; an end equal to size passes. For
     * start 2, end 5 and size 4, size - end is -1, so the end-index message is thrown.
     */
    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        if ((startIndex | endIndex | length | (size - endIndex)) >= 0) {
            return length;
        }
        if (startIndex < 0) {
            throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
        } else if (endIndex < startIndex) {
            throw new IndexOutOfBoundsException(strings.AudioKeys.format("Beginning index larger than ending index: ", startIndex, ", ", endIndex));
        } else {
            throw new IndexOutOfBoundsException(strings.AudioKeys.format("End index: ", endIndex, " >= ", size));
        }
    }

    /**
     * Range-checks first, then copies into a fresh array, so later writes to the caller's array do
     * not reach the result.
     */
    public static ByteStringValue copyFrom(byte[] bytes, int offset, int length) {
        checkRange(offset, offset + length, bytes.length);
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new ByteStringValue(copy);
    }

    public abstract int partialHash(int h, int offset, int length);

    public abstract int partialCompare(int state, int offset, int length);

    public abstract void copyTo(int sourceOffset, int targetOffset, int length, byte[] target);

    public abstract byte byteAt(int index);

    @Override
    public abstract boolean equals(Object obj);

    public abstract boolean isBalanced();

    @Override
    public Iterator iterator() {
        return newCursor();
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and kept in hash, where 0 means not yet computed; a computed 0
        // is stored as 1 so it is not recomputed on every call. partialHash is seeded with the
        // size.
        int i = this.hash;
        if (i == 0) {
            int size = size();
            i = partialHash(size, 0, size);
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return i;
    }

    public ByteCursor newCursor() {
        return new ByteSequenceIterator(this);
    }

    public abstract int getTreeDepth();

    @Override
    public final String toString() {
        // Up to 50 bytes are escaped in full; longer values show their first 47 bytes and then
        // three dots, so a 60-byte value prints 47 escaped bytes plus the dots.
        return String.format(Locale.ROOT, "<ByteString@%s size=%d contents=\"%s\">",
                Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(size()),
                size() <= 50 ? CsiUtils.escapeToJavaString(this)
                        : CsiUtils.escapeToJavaString(substring(0, 47)).concat("..."));
    }

    public abstract int size();

    public static ByteStringValue wrap(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public abstract byte internalByteAt(int index);

    public final byte[] toByteArray() {
        int size = size();
        // An empty sequence returns the shared ByteArrays.EMPTY_BYTES instead of allocating.
        if (size == 0) {
            return ByteArrays.EMPTY_BYTES;
        }
        byte[] bytes = new byte[size];
        copyTo(0, 0, size, bytes);
        return bytes;
    }

    /** The bytes, as toByteArray gives them. */
    public final byte[] toBytes() {
        return toByteArray();
    }

    /**
     * Consumes exactly length items from the iterator, each cast to ByteSequence, and joins them
     * in order; halving the count keeps the recursion depth logarithmic. For length 5, half is 2,
     * so the left call takes items 1 and 2 and the right call takes 3 to 5. Lengths below 1 are
     * rejected, and the iterator must hold at least length items.
     */
    public static ByteSequence balancedConcat(Iterator it, int length) {
        if (length <= 0) {
            throw new IllegalArgumentException(String.format("length (%s) must be >= 1", Integer.valueOf(length)));
        }
        ByteSequence result;
        if (length == 1) {
            result = (ByteSequence) it.next();
        } else {
            int half = length >>> 1;
            ByteSequence left = balancedConcat(it, half);
            result = balancedConcat(it, length - half);
            // Written as a subtraction so the overflow test cannot itself overflow.
            if (Integer.MAX_VALUE - left.size() < result.size()) {
                throw new IllegalArgumentException(strings.AudioKeys.format("ByteString would be too long: ", left.size(), "+",
                        result.size()));
            }
            // An empty right side yields the left unchanged; an empty left skips every branch,
            // leaving result as the right side.
            if (result.size() == 0) {
                result = left;
            } else if (left.size() != 0) {
                int leftSize = left.size();
                int totalSize = result.size() + leftSize;
                // For 40 and 60 bytes the new array is 100 bytes and the right part starts at
                // offset 40; the checkRange calls only validate these copy bounds.
                if (totalSize < 128) {
                    // Small enough to be copied into one flat array.
                    int firstSize = left.size();
                    int secondSize = result.size();
                    int combinedSize = firstSize + secondSize;
                    byte[] bytes = new byte[combinedSize];
                    checkRange(0, firstSize, left.size());
                    checkRange(0, firstSize + 0, combinedSize);
                    if (firstSize > 0) {
                        left.copyTo(0, 0, firstSize, bytes);
                    }
                    checkRange(0, secondSize, result.size());
                    checkRange(firstSize, combinedSize, combinedSize);
                    if (secondSize > 0) {
                        result.copyTo(0, firstSize, secondSize, bytes);
                    }
                    result = new ByteStringValue(bytes);
                } else {
                    // When the left is already a tree node, two shortcuts avoid adding a level:
                    // merging its right child with the new bytes, or rotating.
                    if (left instanceof ConcatenatedByteSequence) {
                        ConcatenatedByteSequence concatenated = (ConcatenatedByteSequence) left;
                        int rightSize = concatenated.right.size();
                        // With a 30-byte right child and 50 new bytes, the 80-byte flat piece
                        // replaces that child and the node keeps its left child.
                        if (result.size() + rightSize < 128) {
                            // Merge the small right part with the new bytes into one flat array.
                            ByteSequence right = concatenated.right;
                            int firstSize = right.size();
                            int secondSize = result.size();
                            int combinedSize = firstSize + secondSize;
                            byte[] bytes = new byte[combinedSize];
                            checkRange(0, firstSize, right.size());
                            checkRange(0, firstSize + 0, combinedSize);
                            if (firstSize > 0) {
                                right.copyTo(0, 0, firstSize, bytes);
                            }
                            checkRange(0, secondSize, result.size());
                            checkRange(firstSize, combinedSize, combinedSize);
                            if (secondSize > 0) {
                                result.copyTo(0, firstSize, secondSize, bytes);
                            }
                            ByteStringValue flat = new ByteStringValue(bytes);
                            return new ConcatenatedByteSequence(concatenated.left, flat);
                        }
                        // If the left child is deeper than the right one and the node is deeper
                        // than the new part, the new part joins the right child first, so depth
                        // grows on the shallower side.
                        if (concatenated.left.getTreeDepth() > concatenated.right.getTreeDepth()
                                && concatenated.depth > result.getTreeDepth()) {
                            ConcatenatedByteSequence inner = new ConcatenatedByteSequence(concatenated.right, result);
                            return new ConcatenatedByteSequence(concatenated.left, inner);
                        }
                    }
                    // A plain new node is made only when the total length reaches the minimum that
                    // minLengthForDepth gives for the resulting depth; a shorter total would make
                    // the tree too deep for its length, so it is rebuilt instead.
                    if (totalSize >= ConcatenatedByteSequence.minLengthForDepth(Math.max(left.getTreeDepth(), result.getTreeDepth()) + 1)) {
                        result = new ConcatenatedByteSequence(left, result);
                    } else {
                        // Rebalance the tree.
                        ByteStack byteStack = new ByteStack();
                        // Both parts go through ByteStack.push; the pieces left on its items stack
                        // are then popped and folded, each popped piece becoming the left child of
                        // the result built so far.
                        byteStack.push(left);
                        byteStack.push(result);
                        result = (ByteSequence) byteStack.items.pop();
                        while (!byteStack.items.isEmpty()) {
                            ByteSequence next = (ByteSequence) byteStack.items.pop();
                            result = new ConcatenatedByteSequence(next, result);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * An empty list returns the shared EMPTY instance; otherwise every element, which must be a
     * ByteSequence, is joined in list order by balancedConcat.
     */
    public static ByteSequence fromList(ArrayList arrayList) {
        int size;
        if (arrayList instanceof Collection) {
            size = arrayList.size();
        } else {
            Iterator it = arrayList.iterator();
            size = 0;
            while (it.hasNext()) {
                it.next();
                size++;
            }
        }
        return size == 0 ? EMPTY : balancedConcat(arrayList.iterator(), size);
    }

    /**
     * Buffer sizes start at 256 and double up to 8192 (256, 512, 1024, 2048, 4096, 8192, 8192,
     * ...), and the chunks are joined with fromList at the end of the stream.
     */
    public static ByteSequence readFully(FileInputStream fileInputStream) throws IOException {
        ArrayList arrayList = new ArrayList();
        int i = 256;
        while (true) {
            byte[] bytes = new byte[i];
            int filled = 0;
            while (true) {
                // Keeps reading into the current buffer until it is full or read returns -1, since
                // one read may return fewer bytes than asked.
                if (filled < i) {
                    int read = fileInputStream.read(bytes, filled, i - filled);
                    if (read == -1) {
                        break;
                    }
                    filled += read;
                } else {
                    break;
                }
            }
            // A buffer that got no bytes marks the end of the stream; a partly filled one is
            // trimmed by copyFrom, and the next pass then gets -1 at once and returns.
            ByteSequence chunk = filled == 0 ? null : copyFrom(bytes, 0, filled);
            if (chunk == null) {
                return fromList(arrayList);
            }
            arrayList.add(chunk);
            i = Math.min(i + i, 8192);
        }
    }

    public abstract ByteBuffer asReadOnlyByteBuffer();

    public abstract ByteSequence substring(int beginIndex, int endIndex);

    public abstract boolean isUtf8Valid();

    public abstract CodedReader newCodedInput();

    public abstract String decodeString(Charset charset);

    public abstract void writeTo(ByteOutputWriter output) throws IOException;
}
