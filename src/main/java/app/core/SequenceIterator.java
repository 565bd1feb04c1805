package app.core;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the flat pieces of a concatenated byte sequence, left to right.
 */
public final class SequenceIterator implements Iterator {
    /** The concatenations still to visit, nearest on top. */
    public final ArrayDeque breadCrumbs;
    public ByteSequence next;

    public SequenceIterator(ByteSequence root) {
        if (root instanceof ConcatenatedByteSequence) {
            ConcatenatedByteSequence concatenated = (ConcatenatedByteSequence) root;
            this.breadCrumbs = new ArrayDeque(concatenated.getTreeDepth());
            this.breadCrumbs.push(concatenated);
            this.next = leftmostPiece(concatenated.left);
        } else {
            this.breadCrumbs = null;
            this.next = root;
        }
    }

    /** Goes down the left side, remembering each concatenation passed. */
    public final ByteSequence leftmostPiece(ByteSequence node) {
        while (node instanceof ConcatenatedByteSequence) {
            ConcatenatedByteSequence concatenated = (ConcatenatedByteSequence) node;
            this.breadCrumbs.push(concatenated);
            node = concatenated.left;
        }
        return node;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final ByteSequence next() {
        ByteSequence result = this.next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        ByteSequence piece = null;
        // The next piece is the leftmost one under the right side of the nearest concatenation;
        // empty pieces are passed over.
        while (this.breadCrumbs != null && !this.breadCrumbs.isEmpty()) {
            ConcatenatedByteSequence parent = (ConcatenatedByteSequence) this.breadCrumbs.pop();
            piece = leftmostPiece(parent.right);
            if (piece.size() != 0) {
                break;
            }
            piece = null;
        }
        this.next = piece;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
