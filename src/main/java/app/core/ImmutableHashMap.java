/*
 * An insertion-ordered map that refuses null keys and values and can be frozen. clear, put, putAll
 * and remove call checkMutable, which throws UnsupportedOperationException once mutable is false.
 * INSTANCE is frozen while the class loads, before anything is put, so it stays empty; copy
 * returns a new, mutable map. equals and hashCode treat byte[] values by content rather than by
 * identity.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableHashMap extends LinkedHashMap {
    public static final ImmutableHashMap INSTANCE = new ImmutableHashMap();
    public boolean mutable = true;

    static {
        // Freezing happens after construction, so INSTANCE is empty and the guarded methods refuse
        // to change it.
        INSTANCE.mutable = false;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map) {
            Map map = (Map) o;
            if (this == map) {
                return true;
            }
            // Maps of different sizes differ, which also lets the loop below check only this map's
            // keys.
            if (size() != map.size()) {
                return false;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                // Checking containsKey first means a key missing from the other map is caught even
                // when get would return null.
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object otherValue = map.get(entry.getKey());
                // Content comparison applies only when both values are byte arrays. Otherwise
                // equals decides, so a byte[] compared with a non-array is unequal.
                boolean bothArrays = (value instanceof byte[]) && (otherValue instanceof byte[]);
                if (!bothArrays ? !value.equals(otherValue) : !Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Sums key-hash XOR value-hash over all entries, so insertion order does not affect the
        // result.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            i += (hashOf(entry.getValue()) ^ keyHash);
        }
        return i;
    }

    public static ImmutableHashMap getInstance() {
        return INSTANCE;
    }

    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            Charset charset = Charsets.UTF_8;
            // The hash starts from the array length. For {1, 2}: 2*31+1 = 63, then 63*31+2 = 1955.
            // A result of 0 becomes 1.
            int hash = bytes.length;
            for (int i = 0; i < bytes.length; i++) {
                hash = hash * 31 + bytes[i];
            }
            return hash == 0 ? 1 : hash;
        }
        if (obj instanceof Marker) {
            // A Marker key or value makes hashing throw UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }
        return obj.hashCode();
    }

    @Override
    public final Set entrySet() {
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = Charsets.UTF_8;
        // getClass throws NullPointerException for a null key or value before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll runs, so a null anywhere fails without adding
        // any entries.
        for (Object key : map.keySet()) {
            Charset charset = Charsets.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public final ImmutableHashMap copy() {
        // The copy is always mutable, because new instances start with mutable set to true, even
        // when this map is frozen.
        return isEmpty() ? new ImmutableHashMap() : new ImmutableHashMap(this);
    }

    public ImmutableHashMap() {
    }

    public ImmutableHashMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
