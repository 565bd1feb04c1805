package app.core;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Rebuilds a byte sequence tree into a balanced one: each flat piece pushed goes onto a stack
 * whose entries grow in length towards the bottom, merging entries that are too short.
 */
public final class ByteStack {
    public final ArrayDeque items = new ArrayDeque();

    /** Pushes the pieces of the sequence, left to right. */
    public final void push(ByteSequence sequence) {
        if (sequence.isBalanced()) {
            insert(sequence);
        } else if (sequence instanceof ConcatenatedByteSequence) {
            ConcatenatedByteSequence concatenated = (ConcatenatedByteSequence) sequence;
            push(concatenated.left);
            push(concatenated.right);
        } else {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(String.valueOf(sequence.getClass())));
        }
    }

    /** The depth whose minimum length the given length reaches. */
    public static int depthForLength(int length) {
        int bin = Arrays.binarySearch(ConcatenatedByteSequence.MIN_LENGTH_BY_DEPTH, length);
        return bin < 0 ? (-(bin + 1)) - 1 : bin;
    }

    public final void insert(ByteSequence piece) {
        int depth = depthForLength(piece.size());
        int binEnd = ConcatenatedByteSequence.minLengthForDepth(depth + 1);
        if (this.items.isEmpty() || ((ByteSequence) this.items.peek()).size() >= binEnd) {
            this.items.push(piece);
            return;
        }
        int binStart = ConcatenatedByteSequence.minLengthForDepth(depth);
        // Shorter entries on top are joined first, then the piece is added on their right.
        ByteSequence tree = (ByteSequence) this.items.pop();
        while (!this.items.isEmpty() && ((ByteSequence) this.items.peek()).size() < binStart) {
            tree = new ConcatenatedByteSequence((ByteSequence) this.items.pop(), tree);
        }
        tree = new ConcatenatedByteSequence(tree, piece);
        while (!this.items.isEmpty()) {
            int treeDepth = depthForLength(tree.size());
            if (((ByteSequence) this.items.peek()).size() >= ConcatenatedByteSequence.minLengthForDepth(treeDepth + 1)) {
                break;
            }
            tree = new ConcatenatedByteSequence((ByteSequence) this.items.pop(), tree);
        }
        this.items.push(tree);
    }
}
