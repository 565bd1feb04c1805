/*
 * Single-method callback for anything that advances one step each time tick is called.
 */
package app.core;

public interface Tickable {
    void tick();
}
