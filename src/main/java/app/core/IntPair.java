/*
 * Immutable pair of ints with value equality, usable as a hash key.
 */
package app.core;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair intPair = (IntPair) obj;
        return this.first == intPair.first && this.second == intPair.second;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal pairs give equal hashes; for (1, 2) this is (1 + 16337) * 31 + 2 = 506480, and
        // large values wrap around int without breaking that.
        return ((this.first + 16337) * 31) + this.second;
    }
}
