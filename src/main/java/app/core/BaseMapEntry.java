/*
 * Read-only entry base: subclasses supply key and value, and setValue always throws.
 */
package app.core;

import java.util.Map;

/**
 * Map entry whose equality, hash and text come from {@link #getKey()} and {@link #getValue()}.
 */
public abstract class BaseMapEntry implements Map.Entry {

    @Override
    public abstract Object getKey();

    @Override
    public abstract Object getValue();

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        // Accepts any Map.Entry, not only this type, so these entries can equal other entries
        // holding the same key and value.
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry that = (Map.Entry) object;
        return HashUtil2.equal(getKey(), that.getKey()) && HashUtil2.equal(getValue(), that.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // A null key or value counts as 0 in the XOR, so an entry with a null value hashes as its
        // key does.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
