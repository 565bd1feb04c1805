/*
 * Declares a single refresh operation for objects whose state can be reloaded.
 */
package app.core;

public interface Refreshable {
    void refresh();
}
