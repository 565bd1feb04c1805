package app.core;

import java.util.ArrayList;

/**
 * Reusable storage: indexed entries and pools that hand back released objects.
 */
public final class Buffers {

    /** One indexed slot of a buffer table. */
    public static final class Entry {
        public int index = -1;
        public Object value;
    }

    /** Keeps released objects so they can be taken again instead of made anew. */
    public static final class Pool<T> {
        public final ArrayList<T> free = new ArrayList<>();

        // Returns a released object, or null when none is kept.
        public T acquire() {
            int size = free.size();
            return size == 0 ? null : free.remove(size - 1);
        }

        public void release(T item) {
            free.add(item);
        }
    }

    private Buffers() {
    }
}
