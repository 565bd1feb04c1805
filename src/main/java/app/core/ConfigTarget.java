package app.core;

/**
 * Takes a pair of configuration strings.
 */
public interface ConfigTarget {
    void configure(String first, String second);
}
