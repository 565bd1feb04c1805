package app.core;

import java.util.List;

/** List fields of lite messages, each held as a ListSink at its offset. */
public final class ObjectListAdapter extends ObjectAccessor {

    /** The list at offset, replaced by a writable copy first when it is frozen. */
    @Override
    public final List get(long offset, Object message) {
        ListSink list = (ListSink) MemoryAccess.getObjectAt(offset, message);
        if (!list.isModifiable()) {
            int size = list.size();
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            MemoryAccess.putObjectAt(offset, message, list);
        }
        return list;
    }

    /** Appends other's list to message's; an empty list in message takes other's list itself. */
    @Override
    public final void put(long offset, Object message, Object other) {
        ListSink mine = (ListSink) MemoryAccess.getObjectAt(offset, message);
        ListSink others = (ListSink) MemoryAccess.getObjectAt(offset, other);
        int size = mine.size();
        int otherSize = others.size();
        if (size > 0 && otherSize > 0) {
            if (!mine.isModifiable()) {
                mine = mine.mutableCopyWithCapacity(size + otherSize);
            }
            mine.addAll(others);
        }
        MemoryAccess.putObjectAt(offset, message, size > 0 ? mine : others);
    }

    /** Freezes the list at offset. */
    @Override
    public final void remove(long offset, Object message) {
        ((ListSink) MemoryAccess.getObjectAt(offset, message)).makeImmutable();
    }
}
