/*
 * A fixed list backed by an array that exposes only the first length slots, starting at index 0.
 * get bounds-checks against length rather than against the array size. copyIntoArray copies that
 * prefix and returns the next free destination offset.
 */
package app.core;

public final class ImmutableObjectArrayList extends SourceConfig {
    public static final ImmutableObjectArrayList EMPTY;
    public final transient Object[] array;
    public final transient int length;

    static {
        ImmutableObjectArrayList emptyArray = new ImmutableObjectArrayList(0, new Object[0]);
        EMPTY = emptyArray;
    }

    public ImmutableObjectArrayList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] destination) {
        System.arraycopy(this.array, 0, destination, offset, this.length);
        // E.g. copying 3 elements at offset 5 fills slots 5 to 7 and returns 8.
        return offset + this.length;
    }

    @Override
    public final Object get(int i) {
        X25519.checkElementIndex(i, this.length);
        Object o = this.array[i];
        // getClass() throws NullPointerException if the slot holds null, so get never returns
        // null.
        o.getClass();
        return o;
    }

    @Override
    public final int getEndOffset() {
        return this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
