/*
 * Presents an IntList as a List by passing get and size straight to it, so later changes to the
 * list show through.
 */
package app.core;

import java.util.AbstractList;

/**
 * A read-only view of a message's int list.
 */
public final class ProtoListView extends AbstractList {
    public final IntList list;

    public ProtoListView(IntList list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
