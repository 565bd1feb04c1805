package app.core;

/** Provides a set of supplied items. */
public interface ItemProvider {
    /**
     * Returns the supplied items as an array of StreamReader.
     */
    public StreamReader[] getItems();
}
