package app.core;

/**
 * The keys (offset 0) or the values (offset 1) of an alternating key/value array, as an immutable
 * list of size elements.
 */
public final class ArrayView extends SourceConfig {
    public final transient int offset;
    public final transient int size;
    public final transient Object[] alternatingEntries;

    public ArrayView(int offset, int size, Object[] alternatingEntries) {
        this.offset = offset;
        this.size = size;
        this.alternatingEntries = alternatingEntries;
    }

    @Override
    public final Object get(int index) {
        X25519.checkElementIndex(index, this.size);
        Object element = this.alternatingEntries[index + index + this.offset];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /** A view onto every other slot of a larger array. */
    @Override
    public final boolean isPartialView() {
        return true;
    }
}
