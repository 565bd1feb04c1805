/*
 * Both equals and hashCode throw NullPointerException, so instances cannot be compared or used as
 * hash keys.
 */
package app.core;

public final class NoEqualityHolder {
    @Override 
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override 
    public final int hashCode() {
        throw null;
    }
}
