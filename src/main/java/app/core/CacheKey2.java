/*
 * Immutable key made of an object plus four numbers, with equals and hashCode over all five so
 * equal keys match in hash maps. The two-argument constructor sets index, window and extra to -1,
 * which hasIndex treats as absent.
 */
package app.core;

public class CacheKey2 {
    public final Object value;
    public final int index;
    public final int window;
    public final long timeUs;
    public final int extra;

    public CacheKey2(long j, Object obj) {
        this(obj, -1, -1, j, -1);
    }

    public CacheKey2(Object obj, int i, int i2, long j, int i3) {
        this.value = obj;
        this.index = i;
        this.window = i2;
        this.timeUs = j;
        this.extra = i3;
    }

    public CacheKey2(CacheKey2 cacheKey2) {
        this.value = cacheKey2.value;
        this.index = cacheKey2.index;
        this.window = cacheKey2.window;
        this.timeUs = cacheKey2.timeUs;
        this.extra = cacheKey2.extra;
    }

    public final boolean hasIndex() {
        return this.index != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // value must be non-null, or equals and hashCode throw NullPointerException.
        return this.value.equals(cacheKey2.value) && this.index == cacheKey2.index && this.window == cacheKey2.window && this.timeUs == cacheKey2.timeUs && this.extra == cacheKey2.extra;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of timeUs reach the hash, so keys that differ just by a multiple of
        // 2^32 collide, though equals still tells them apart.
        return ((((((((this.value.hashCode() + 527) * 31) + this.index) * 31) + this.window) * 31) + ((int) this.timeUs)) * 31) + this.extra;
    }
}
