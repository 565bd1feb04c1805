/*
 * Ranks one audio track for selection using its format flags and how well it matches the preferred
 * languages in the selection parameters. The constructor works out the flags, the index and score
 * of the first matching preferred language, a match against a separate language, and a capability
 * score of 0 or 1. compareRanking chains these into one ordering, which compareTo exposes for
 * sorting.
 */
package app.core;

public final class SortableRanking extends TrackHolder implements Comparable {
    public final int bitCount;
    public final int score;
    public final int firstMatchIndex;
    public final int firstMatchValue;
    public final boolean hasFlagA;
    public final boolean hasFlagB;
    public final boolean hasFlagC;
    public final int lastMatchValue;

    public SortableRanking(int rendererIndex, LocaleTag trackGroup, int trackIndex, SelectionParams parameters, int internalOverrideSet, String language) {
        super(rendererIndex, trackGroup, trackIndex);
        this.hasFlagA = AudioCapabilitiesHelper.isPassthroughFormat(internalOverrideSet, false);
        // Bit 1 of selectionFlags sets hasFlagB and bit 2 sets hasFlagC; a value of 3 sets both.
        int selectionFlags = this.format.selectionFlags;
        this.hasFlagB = 1 == (selectionFlags & 1);
        this.hasFlagC = (selectionFlags & 2) != 0;
        SourceConfig parameterLanguages;
        // With no preferred languages, the single entry "" is matched instead, so the loop still
        // runs once.
        if (parameters.languages.isEmpty()) {
            parameterLanguages = SourceConfig.of("");
        } else {
            parameterLanguages = parameters.languages;
        }
        int bestMatchIndex = Integer.MAX_VALUE;
        int bestMatchScore = 0;
        int i = 0;
        while (true) {
            // The loop stops at the first language with a positive match, so if two preferences
            // both match, index 0 and the first one's score win. With no match at all, the index
            // stays Integer.MAX_VALUE and the score stays 0.
            if (i < parameterLanguages.size()) {
                int matchScore = AudioCapabilitiesHelper.matchLanguage(this.format, (String) parameterLanguages.get(i), false);
                if (matchScore > 0) {
                    bestMatchScore = matchScore;
                    bestMatchIndex = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        this.firstMatchIndex = bestMatchIndex;
        this.firstMatchValue = bestMatchScore;
        // Integer.bitCount(0) is 0. So the clause below that needs bitCount > 0 does not hold, and
        // compareRanking reverses its chain.
        this.bitCount = Integer.bitCount(0);
        String normalizedLanguage = AudioCapabilitiesHelper.normalizeLanguage(language);
        // When the given language normalizes to null, matchLanguage is told so through its last
        // argument.
        this.lastMatchValue = AudioCapabilitiesHelper.matchLanguage(this.format, language, normalizedLanguage == null);
        // A language fit means a preferred-language match, the hasFlagB bit, or hasFlagC together
        // with a positive match against the given language.
        boolean languageMatch = this.firstMatchValue > 0 || ((parameters.languages.isEmpty() && this.bitCount > 0) || this.hasFlagB || (this.hasFlagC && this.lastMatchValue > 0));
        // The score is 1 only when there is a language fit and the format passes the passthrough
        // check with allowMixed; otherwise it is 0. getCapability returns this score.
        this.score = (AudioCapabilitiesHelper.isPassthroughFormat(internalOverrideSet, parameters.allowMixed) && languageMatch) ? 1 : 0;
    }

    public final int compareRanking(SortableRanking other) {
        // hasFlagC uses NaturalOrdering only when no preferred language matched. lastMatchValue is
        // the final tie-breaker.
        ComparisonResult2 chain = ComparisonResult2.EQUAL.compareBooleans(this.hasFlagA, other.hasFlagA).compareWith(Integer.valueOf(this.firstMatchIndex), Integer.valueOf(other.firstMatchIndex), ReverseNaturalOrdering.INSTANCE).compareInts(this.firstMatchValue, other.firstMatchValue).compareInts(this.bitCount, other.bitCount).compareBooleans(this.hasFlagB, other.hasFlagB).compareWith(Boolean.valueOf(this.hasFlagC), Boolean.valueOf(other.hasFlagC), this.firstMatchValue == 0 ? NaturalOrdering.INSTANCE : ReverseNaturalOrdering.INSTANCE).compareInts(this.lastMatchValue, other.lastMatchValue);
        if (this.bitCount == 0) {
            chain = chain.reverse();
        }
        return chain.getResult();
    }

    @Override // app.core.TrackHolder
    public final boolean supportsFormat(TrackHolder otherFormat) {
        // A ranking never pairs with another track.
        return false;
    }

    @Override // app.core.TrackHolder
    public final int getCapability() {
        return this.score;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Passing any other type throws ClassCastException.
        SortableRanking otherRanking = (SortableRanking) obj;
        int result = compareRanking(otherRanking);
        return result;
    }
}
