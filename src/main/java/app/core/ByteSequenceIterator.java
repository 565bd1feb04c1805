/*
 * Walks a byte sequence from index 0 up to the size it had at construction, handing out each byte
 * through internalByteAt.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Iterates the bytes of one byte sequence, first to last.
 */
public final class ByteSequenceIterator extends ByteCursor {
    public final ByteSequence sequence;
    public final int limit;
    public int position = 0;

    public ByteSequenceIterator(ByteSequence sequence) {
        super(1);
        this.sequence = sequence;
        // The size is read once here, so hasNext and nextByte never ask the sequence for it again.
        this.limit = sequence.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int index = this.position;
        if (index >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = index + 1;
        return this.sequence.internalByteAt(index);
    }
}
