/*
 * Single-method contract mapping an object to an int.
 */
package app.core;

public interface ValueExtractor {
    int extract(Object obj);
}
