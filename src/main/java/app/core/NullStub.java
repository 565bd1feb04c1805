/*
 * Both equals and hashCode throw NullPointerException through throw null.
 */
package app.core;

public final class NullStub {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
