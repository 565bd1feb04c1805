/*
 * Returns the key stored at the given index of the wrapped map's keys array, throwing
 * NullPointerException when that array is null.
 */
package app.core;

public final class ArrayLookup extends AbstractLookup {
    public final CompactHashMap holder;

    public ArrayLookup(CompactHashMap map) {
        super(map);
        holder = map;
    }

    @Override
    public Object get(int index) {
        Object[] keys = holder.keys;
        keys.getClass();
        return keys[index];
    }
}
