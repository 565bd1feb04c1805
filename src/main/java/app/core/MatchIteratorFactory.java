package app.core;

import java.util.Iterator;

import text.SplitterOptions;

/**
 * Produces an iterator over the matches in s under the given options.
 */
public interface MatchIteratorFactory {
    Iterator findAll(SplitterOptions options, CharSequence s);
}
