package app.core;

import java.util.Map;

public final class NonNullKeyPredicate implements EntryPredicate {
    public static final NonNullKeyPredicate INSTANCE = new NonNullKeyPredicate();

    @Override
    public final boolean testEntry(final Object entry) {
        return (((Map.Entry) entry).getKey() != null);
    }
}
