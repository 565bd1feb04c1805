/*
 * A field-less singleton token; equals requires a Token2 and then two ReaderDefaults.areEqual
 * checks on null.
 */
package app.core;

public final class Token2 {
    public static final Token2 INSTANCE = new Token2();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Token2)) {
            return false;
        }
        ((Token2)o).getClass();
        return ReaderDefaults.areEqual(null, null) && ReaderDefaults.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with any result equals gives.
        return 0;
    }
}
