package app.core;

/**
 * Immutable set whose elements are read through a list (asList), built once and kept. Copying and
 * iterating go through that list.
 */
public abstract class ReadOnlyCollection extends FixedSet {
    public transient SourceConfig backing;

    /** The elements as a list, in iteration order. */
    public abstract SourceConfig asList();

    public final SourceConfig backingList() {
        SourceConfig list = this.backing;
        if (list == null) {
            list = asList();
            this.backing = list;
        }
        return list;
    }

    public int copyIntoArray(int offset, Object[] destination) {
        return backingList().copyIntoArray(offset, destination);
    }

    public ByteCursor createListIterator() {
        return backingList().listIterator(0);
    }

    @Override
    public final ByteCursor unmodifiableIterator() {
        return createListIterator();
    }

    @Override
    public final int fillArray(int offset, Object[] destination) {
        return copyIntoArray(offset, destination);
    }

    @Override
    public final SourceConfig getFirstItem() {
        return backingList();
    }
}
