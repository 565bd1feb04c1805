package app.core;

import java.util.Arrays;

/** One primitive of a keyset, with the key identifier prefixed to what it produces. */
public final class CipherPayload {
    public final Object payload;
    public final byte[] identifier;

    public CipherPayload(Object payload, byte[] identifier) {
        this.payload = payload;
        this.identifier = identifier;
    }

    /** A copy of the identifier; empty when the key has none. */
    public final byte[] getData() {
        return this.identifier == null ? new byte[0] : Arrays.copyOf(this.identifier, this.identifier.length);
    }
}
