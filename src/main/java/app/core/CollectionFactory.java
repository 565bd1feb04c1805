package app.core;

/**
 * Makes a new, empty collection on each call.
 */
public interface CollectionFactory {
    Object createList();
}
