/*
 * Orders items by descending score, taking each item's score from the ValueExtractor.
 */
package app.core;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class ScoreComparator implements Comparator {
    public final ValueExtractor scorer;

    public ScoreComparator(ValueExtractor scorer) {
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Example: if first scores 3 and second scores 7, the result is 7 - 3 = 4, which is
        // positive, so first sorts after second.
        ValueExtractor scorer = this.scorer;
        Pattern pattern = PatternSource.pattern;
        // Higher scores sort first.
        return scorer.extract(second) - scorer.extract(first);
    }
}
