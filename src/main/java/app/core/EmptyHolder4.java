/*
 * Holds no state and does nothing beyond construction.
 */
package app.core;

public final class EmptyHolder4 {
    public EmptyHolder4() {
    }
}
