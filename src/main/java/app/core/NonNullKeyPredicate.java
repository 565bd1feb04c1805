/*
 * A shared predicate that accepts a map entry only when its key is not null; an argument that is
 * not a Map.Entry fails the cast.
 */
package app.core;

import java.util.Map;

public final class NonNullKeyPredicate implements Predicate {
    public static final NonNullKeyPredicate INSTANCE = new NonNullKeyPredicate();

    @Override
    public final boolean apply(final Object entry) {
        return (((Map.Entry) entry).getKey() != null);
    }
}
