package app.core;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

/** A set that cannot change after it is built; equal to any set with the same elements. */
public abstract class FixedSet extends UnmodifiableCollectionBase implements Set {
    /** The largest hash table a built set uses. */
    public static final int maxSize = 1 << 30;

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set) object;
        return size() == other.size() && containsAll((Collection) other);
    }

    @Override
    public int hashCode() {
        // The Set contract: the sum of the element hashes.
        int hash = 0;
        for (Object element : this) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
