package app.core;

/**
 * The tracks chosen for each renderer; null where a renderer has none.
 */
public final class SelectionSet {
    public final Object[] selections;

    public SelectionSet(Object[] selections) {
        this.selections = selections;
    }
}
