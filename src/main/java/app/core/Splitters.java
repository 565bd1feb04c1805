package app.core;

import java.util.Iterator;

/**
 * Splitting of strings into pieces.
 */
public final class Splitters {
    private Splitters() {
    }

    /** Splits text the way its strategy says. */
    public static final class Splitter {
        public final SplitStrategy strategy;

        public Splitter(SplitStrategy strategy) {
            this.strategy = strategy;
        }

        /** The pieces of text, in order. */
        public final Iterator<String> split(CharSequence text) {
            return this.strategy.iterator(text);
        }
    }
}
