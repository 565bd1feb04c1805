package app.core;

/**
 * An item that can be ranked against another of its kind.
 */
public interface SortableItem {
    /** Negative, zero or positive as this item ranks below, level with or above the other. */
    int compareWith(SortableItem other);
}
