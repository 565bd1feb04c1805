/*
 * Implements Comparable with a compareTo that always throws NullPointerException through throw
 * null.
 */
package app.core;

public final class ComparableStub implements Comparable {
    @Override
    public final int compareTo(Object o) {
        throw null;
    }
}
