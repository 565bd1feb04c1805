/*
 * Holds an int fixed at Integer.MAX_VALUE by the only constructor. equals first checks identity,
 * then rejects null and any object whose class is not exactly Token.
 */
package app.core;

import android.text.TextUtils;

public final class Token {
    public final int value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class clazz = other.getClass();
        if (Token.class != clazz) return false;
        Token token = (Token) other;
        if (TextUtils.equals(null, null) && TextUtils.equals(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    public Token() {
        // This is the only constructor, so every Token carries this value.
        this.value = Integer.MAX_VALUE;
    }
}
