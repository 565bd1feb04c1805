package app.core;

import javax.annotation.CheckForNull;

/**
 * A map entry whose key and value are fixed when it is made; setValue is not supported.
 */
public final class KeyValueEntry extends BaseMapEntry {
    @CheckForNull
    public final Object key;
    @CheckForNull
    public final Object value;

    public KeyValueEntry(@CheckForNull Object key, @CheckForNull Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
