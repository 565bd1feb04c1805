package app.core;

/**
 * Holds the matcher whose characters separate the pieces an IndexFinder yields.
 */
public final class MatcherHolder {
    public final CharMatcherBase matcher;

    public MatcherHolder(CharMatcherBase matcher) {
        this.matcher = matcher;
    }
}
