/*
 * Declares a cursor contract: item count, current position, and whether more items follow.
 */
package app.core;

public interface Cursor2 {
    int getCount();

    int getPosition();

    boolean hasNext();
}
