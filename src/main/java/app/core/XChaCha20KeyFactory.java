/*
 * KeyTypeFactory for XChaCha20-Poly1305 keys. createKey fills a new ConfigMessage3 with 32 fresh
 * random bytes, and parseKey reads a StatusMessage through the shared cache. keyTemplates offers
 * two named formats, and validateKey accepts any StatusMessage.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class XChaCha20KeyFactory extends KeyTypeFactory {
    public XChaCha20KeyFactory() {
        super(StatusMessage.class);
    }

    @Override
    public final ProtoField createKey(ProtoField protoField) throws GeneralSecurityException {
        // The cast only checks the format's type; none of its fields are read when the key is
        // made.
        StatusMessage statusMessage = (StatusMessage) protoField;
        BaseMessage newBuilder = ConfigMessage3.newBuilder();
        // The builder copies its message before the first write.
        if (newBuilder.dirty) {
            newBuilder.ensureOwnCopy();
            newBuilder.dirty = false;
        }
        // The bit field is cleared before the key bytes are set, so the new key carries only the
        // value.
        ConfigMessage3.clearBitField((ConfigMessage3) newBuilder.message);
        // 32 random bytes gives the 256-bit key XChaCha20 uses.
        byte[] randomBytes = RandomBytes.randomBytes(32);
        int length = randomBytes.length;
        ByteStringValue value = ByteSequence.copyFrom(randomBytes, 0, length);
        // After the first check dirty is already false, so this normally skips; it keeps the copy
        // rule in force before every write.
        if (newBuilder.dirty) {
            newBuilder.ensureOwnCopy();
            newBuilder.dirty = false;
        }
        ConfigMessage3.setValue((ConfigMessage3) newBuilder.message, value);
        return (ConfigMessage3) newBuilder.build();
    }

    @Override
    public final Map keyTemplates() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        // The two templates differ only in the number given to KeyFormat, 1 or 3.
        hashMap.put("XCHACHA20_POLY1305", new KeyFormat(1, StatusMessage.newBuilder()));
        hashMap.put("XCHACHA20_POLY1305_RAW", new KeyFormat(3, StatusMessage.newBuilder()));
        // Returned read-only, so callers cannot add or replace templates.
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final ProtoField parseKey(ByteSequence byteSequence) throws ParseException {
        return StatusMessage.parseFrom(byteSequence, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField protoField) throws GeneralSecurityException {
        // Validation is only this cast: a non-StatusMessage throws ClassCastException, and any
        // StatusMessage passes.
        StatusMessage statusMessage = (StatusMessage) protoField;
    }
}
