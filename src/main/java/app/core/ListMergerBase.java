package app.core;

/**
 * Merges two list values given as strings into one.
 */
public abstract class ListMergerBase {
    public abstract String mergeLists(String first, String second);
}
