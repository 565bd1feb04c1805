/*
 * Holds a value either as a parsed ProtoField or as a cached ByteSequence, and fills each lazily
 * with double-checked locking on this object. getCachedValue fills the byte form on first need,
 * from the parsed value if there is one and as EMPTY otherwise. setLazyInput sets the parsed value
 * at most once. equals compares parsed values when it can, and creates one on the side that lacks
 * it.
 */
package app.core;

public class LazyFieldHolder {
    static {
        SharedCache.getSharedInstance();
    }

    /**
     * The parsed value, if set.
     */
    public volatile ProtoField lazyInput;
    /**
     * The cached byte form of the value.
     */
    public volatile ByteSequence cachedValue;

    public final ByteSequence getCachedValue() {
        // The volatile fields let this unlocked read see a fully set value. The second check
        // inside the lock stops two threads from both computing it.
        if (cachedValue != null) {
            return cachedValue;
        } else {
            synchronized (this) {
                if (cachedValue != null) {
                    return cachedValue;
                } else {
                    if (lazyInput == null) {
                        // With no parsed value the empty sequence is stored, and later calls
                        // return it.
                        cachedValue = ByteSequence.EMPTY;
                    } else {
                        cachedValue = lazyInput.getSchema();
                    }
                    return cachedValue;
                }
            }
        }
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LazyFieldHolder)) {
            return false;
        }

        final LazyFieldHolder other = (LazyFieldHolder) object;
        final ProtoField messageLite = lazyInput;
        final ProtoField otherValue = other.lazyInput;

        // If neither side has a value, compare the cached byte forms.
        if (messageLite == null && otherValue == null) {
            return getCachedValue().equals(other.getCachedValue());
        } else if (messageLite != null && otherValue != null) {
            return messageLite.equals(otherValue);
        }
        // If only one side has a value, give the other side one from it first.
        if (messageLite != null) {
            // equals can change the other holder here, because it gives it a value when it had
            // none.
            other.setLazyInput(messageLite.create());
            return messageLite.equals(other.lazyInput);
        } else {
            setLazyInput(otherValue.create());
            return lazyInput.equals(otherValue);
        }
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 1, so equal holders always share a hash code whichever form
        // they hold.
        return 1;
    }

    public final void setLazyInput(final ProtoField messageLite) {
        // The first value set wins. Later calls, even with a different value, are ignored.
        if (this.lazyInput != null) {
            return;
        }
        synchronized (this) {
            if (this.lazyInput != null) {
                return;
            }
            try {
                if (false) {
                    throw (ParseException) null;
                }
                this.lazyInput = (ProtoField) messageLite;
                cachedValue = ByteSequence.EMPTY;
            } catch (ParseException cpe) {
                this.lazyInput = (ProtoField) messageLite;
                cachedValue = ByteSequence.EMPTY;
            }
        }
    }

}
