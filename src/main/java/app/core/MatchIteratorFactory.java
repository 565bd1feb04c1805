/*
 * Produces an iterator of matches in a character sequence, configured by splitter options.
 */
package app.core;

import java.util.Iterator;

import app.text.TextSplitter;

public interface MatchIteratorFactory {
    Iterator findAll(TextSplitter options, CharSequence s);
}
