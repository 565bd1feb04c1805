/*
 * Finds successive positions in the sequence whose characters the holder's matcher accepts.
 */
package app.core;

import app.text.IteratorContext;

public final class IndexFinder extends IndexIteratorBase {
    public final MatcherHolder holder;

    public IndexFinder(MatcherHolder holder, IteratorContext context, CharSequence cs) {
        super(context, cs);
        this.holder = holder;
    }

    @Override
    public final int findFrom(int from) {
        CharMatcherBase matcher = (CharMatcherBase) this.holder.matcher;
        CharSequence cs = this.sequence;
        int len = cs.length();
        IndexChecks.checkIndex(from, len);
        // A linear scan returns the first match at or after from, or -1 if there is none. For
        // "a1b" with a digit matcher, findFrom(0) returns 1.
        for (int i = from; i < len; i++) {
            if (matcher.matches(cs.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int nextIndex(int idx) {
        // The next search starts one past the last match, so adjacent matches are each found.
        return idx + 1;
    }
}
