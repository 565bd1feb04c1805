package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Splits text at every character its matcher matches. Empty pieces are kept and nothing is
 * trimmed, so n separators always give n + 1 pieces. kind is kept as given.
 */
public final class SplitStrategy {
    public final int kind;
    public final CharMatcherBase matcher;

    public SplitStrategy(int kind, CharMatcherBase matcher) {
        this.kind = kind;
        this.matcher = matcher;
    }

    /** The pieces of text, in order. */
    public final Iterator<String> iterator(CharSequence text) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (this.matcher.matches(text.charAt(i))) {
                pieces.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        pieces.add(text.subSequence(start, text.length()).toString());
        return pieces.iterator();
    }
}
