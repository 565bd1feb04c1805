package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes AES-GCM-SIV keys (ZeroFieldSettings: version 0 and random key bytes) from their format
 * (ConfigMessage, whose value is the key size in bytes). kind says which key type the factory
 * serves; 0 is AES-GCM-SIV, the only one made here.
 */
public final class AesGcmSivKeyFactory extends KeyTypeFactory {
    public final int kind;

    public AesGcmSivKeyFactory(Class formatClass, int kind) {
        super(formatClass);
        this.kind = kind;
    }

    @Override
    public final ProtoField createKey(ProtoField protoField) throws GeneralSecurityException {
        ConfigMessage format = (ConfigMessage) protoField;
        BaseMessage keyBuilder = ZeroFieldSettings.getDefaultInstanceMessage();
        // A dirty builder takes its own copy of the message before each write.
        if (keyBuilder.dirty) {
            keyBuilder.ensureOwnCopy();
            keyBuilder.dirty = false;
        }
        byte[] keyBytes = RandomBytes.randomBytes(format.getValue());
        ZeroFieldSettings.setSettings((ZeroFieldSettings) keyBuilder.message, ByteSequence.copyFrom(keyBytes, 0, keyBytes.length));
        if (keyBuilder.dirty) {
            keyBuilder.ensureOwnCopy();
            keyBuilder.dirty = false;
        }
        ZeroFieldSettings.clearZeroField((ZeroFieldSettings) keyBuilder.message);
        return (ZeroFieldSettings) keyBuilder.build();
    }

    /** The named templates: 128-bit and 256-bit keys, each with a prefix (1) and raw (3). */
    @Override
    public final Map keyTemplates() throws GeneralSecurityException {
        HashMap templates = new HashMap();
        templates.put("AES128_GCM_SIV", AesGcmSivKeyManager.createKey(16, 1));
        templates.put("AES128_GCM_SIV_RAW", AesGcmSivKeyManager.createKey(16, 3));
        templates.put("AES256_GCM_SIV", AesGcmSivKeyManager.createKey(32, 1));
        templates.put("AES256_GCM_SIV_RAW", AesGcmSivKeyManager.createKey(32, 3));
        return Collections.unmodifiableMap(templates);
    }

    @Override
    public final ProtoField parseKey(ByteSequence byteSequence) throws ParseException {
        return ConfigMessage.parseFrom(byteSequence, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField protoField) throws GeneralSecurityException {
        Validators.validateKeySize(((ConfigMessage) protoField).getValue());
    }
}
