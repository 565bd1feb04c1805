package app.core;

import java.util.List;

/**
 * A list field of a message: writable until makeImmutable is called; mutableCopyWithCapacity
 * gives a writable copy with room for capacity elements.
 */
public interface ListSink<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ListSink<E> mutableCopyWithCapacity(int capacity);
}
