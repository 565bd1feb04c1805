package app.core;

/**
 * An id is valid exactly when IdRegistry has an entry for it.
 */
public final class IdValidator implements IdPredicate {
    @Override
    public final boolean isValid(int i) {
        return IdRegistry.lookup(i) != null;
    }

    public static final IdValidator INSTANCE = new IdValidator();
}
