/*
 * Creates ChaCha20-Poly1305 keys for a key-type registry. It offers two named templates, makes new
 * key messages holding 32 random bytes, and parses serialised key formats. createKey fills a
 * ConfigMessage5 through a BaseMessage builder. Each mutation follows the builder's dirty-flag
 * guard.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ChaCha20Poly1305KeyManager extends KeyTypeFactory {
    public ChaCha20Poly1305KeyManager() {
        super(DefaultInstance.class);
    }

    @Override
    public final Map keyTemplates() throws GeneralSecurityException {
        HashMap map2 = new HashMap<>();
        // Both templates share the default format instance and differ only in the first KeyFormat
        // argument, 1 versus 3.
        map2.put("CHACHA20_POLY1305", new KeyFormat(1, DefaultInstance.defaultInstance()));
        map2.put("CHACHA20_POLY1305_RAW", new KeyFormat(3, DefaultInstance.defaultInstance()));
        // The returned map is unmodifiable, so a caller that tries to add a template gets
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map2);
    }

    @Override
    public final void validateKey(ProtoField key) throws GeneralSecurityException {
        // The cast is the only check here: a message of another type fails with
        // ClassCastException.
        DefaultInstance chaCha20Poly1305KeyFormat = (DefaultInstance) key;
    }

    @Override
    public final ProtoField createKey(ProtoField messageLite) throws GeneralSecurityException {
        DefaultInstance chaCha20Poly1305KeyFormat = (DefaultInstance) messageLite;
        BaseMessage builder = ConfigMessage5.newBuilder();
        // When the dirty flag is set, ensureOwnCopy runs and the flag is cleared before the
        // message is changed; the same guard comes before each later setter.
        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        ConfigMessage5.clearBitField((ConfigMessage5) builder.message);
        // ChaCha20 takes a 256-bit key, hence 32 bytes.
        byte[] bytes = RandomBytes.randomBytes(32);
        ByteStringValue byteString = ByteSequence.copyFrom(bytes, 0, bytes.length);
        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        ConfigMessage5.setPayload((ConfigMessage5) builder.message, byteString);
        return (ConfigMessage5) builder.build();
    }

    @Override
    public final ProtoField parseKey(ByteSequence byteString) throws ParseException {
        return DefaultInstance.parseFrom(byteString, SharedCache.getSharedInstance());
    }
}
