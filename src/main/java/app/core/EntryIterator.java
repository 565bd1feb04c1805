package app.core;

/**
 * Entry iterator of a {@link CompactHashMap} without a delegate map; each entry follows its key
 * through later changes of the map.
 */
public final class EntryIterator extends AbstractLookup {

    public EntryIterator(CompactHashMap map) {
        super(map);
    }

    @Override
    public final Object get(int index) {
        return new IndexedMapEntry(map, index);
    }
}
