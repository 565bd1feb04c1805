/*
 * A single-method function that maps one object to another and may throw any exception.
 */
package app.core;

public interface Transformer {
    Object apply(Object input) throws Exception;
}
