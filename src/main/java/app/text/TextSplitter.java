package app.text;

import java.util.Iterator;

import app.core.MatchIteratorFactory;

/**
 * Splits text into pieces by its strategy.
 */
public final class TextSplitter {
    public final MatchIteratorFactory strategy;

    public TextSplitter(MatchIteratorFactory strategy) {
        this.strategy = strategy;
    }

    /** The pieces of text, in order. */
    public final Iterator do__2(CharSequence text) {
        return strategy.findAll(this, text);
    }
}
