package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.text.TextSplitter;

/**
 * Walks text in pieces of at most 4000 characters, the most one log call takes; the last piece
 * holds what is left.
 */
public final class SplitIterator implements Iterator<String> {
    public static final int PIECE_LENGTH = 4000;

    public final TextSplitter splitter;
    public final CharSequence text;
    public int offset;

    public SplitIterator(TextSplitter splitter, CharSequence text) {
        this.splitter = splitter;
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        return offset < text.length();
    }

    @Override
    public final String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = Math.min(offset + PIECE_LENGTH, text.length());
        String piece = text.subSequence(offset, end).toString();
        offset = end;
        return piece;
    }
}
