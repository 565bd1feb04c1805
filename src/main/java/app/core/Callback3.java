/*
 * Callback that takes one value; an implementation may throw any exception.
 */
package app.core;

public interface Callback3 {
    void accept(Object value) throws Exception;
}
