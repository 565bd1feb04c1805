package app.core;

/**
 * A source of stream readers, with the one that makes none.
 */
public interface Constants2 {
    /** Makes no readers. */
    ItemProvider EMPTY = new ItemProvider() {
        @Override
        public StreamReader[] getItems() {
            return new StreamReader[0];
        }
    };
}
