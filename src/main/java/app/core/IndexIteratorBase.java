package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.text.IteratorContext;

/**
 * Yields the pieces of a sequence between separators. findFrom gives where the next separator
 * starts (-1 when there is none), nextIndex where the piece after a separator starts. Empty
 * pieces are kept, so n separators give n + 1 pieces.
 */
public abstract class IndexIteratorBase implements Iterator<String> {
    public final IteratorContext context;
    public final CharSequence sequence;
    /** Where the next piece starts; -1 once the last piece was returned. */
    public int offset;

    public IndexIteratorBase(IteratorContext context, CharSequence sequence) {
        this.context = context;
        this.sequence = sequence;
    }

    /** Where the first separator at or after from starts, or -1. */
    public abstract int findFrom(int from);

    /** Where the piece after the separator starting at idx begins. */
    public abstract int nextIndex(int idx);

    @Override
    public final boolean hasNext() {
        return this.offset != -1;
    }

    @Override
    public final String next() {
        if (this.offset == -1) {
            throw new NoSuchElementException();
        }
        int start = this.offset;
        int length = this.sequence.length();
        // At the very end there is no separator left to look for: the last piece is empty.
        int separator = start < length ? findFrom(start) : -1;
        int end;
        if (separator == -1) {
            end = length;
            this.offset = -1;
        } else {
            end = separator;
            this.offset = nextIndex(separator);
        }
        return this.sequence.subSequence(start, end).toString();
    }
}
