/*
 * Releases resources; finish() defaults to release(), so implementers need only supply release().
 */
package app.core;

public interface Finishable {
    void release();

    /** Finishing releases. */
    default void finish() {
        release();
    }
}
