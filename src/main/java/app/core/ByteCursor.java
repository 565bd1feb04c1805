package app.core;

import java.util.Iterator;

/**
 * Read-only iterator. Kind 0 iterates objects; kind 1 iterates the bytes of a byte sequence,
 * where next boxes nextByte. remove is never supported.
 */
public abstract class ByteCursor implements Iterator {
    public final int kind;

    public ByteCursor(int kind) {
        this.kind = kind;
    }

    /** The next byte; only byte iterators (kind 1) provide it. */
    public byte nextByte() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return Byte.valueOf(nextByte());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
