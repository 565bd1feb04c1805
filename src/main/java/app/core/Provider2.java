/*
 * Adds a no-argument get returning Object on top of ValueProvider2.
 */
package app.core;

public interface Provider2 extends ValueProvider2 {
    Object get();
}
