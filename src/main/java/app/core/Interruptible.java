/*
 * Declares a single cancel operation for work that its holder can stop.
 */
package app.core;

public interface Interruptible {
    void cancel();
}
