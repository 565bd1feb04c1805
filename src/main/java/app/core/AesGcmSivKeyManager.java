/*
 * Describes one key type: it reports a fixed type URL and version 3, parses stored bytes into
 * ZeroFieldSettings, validates them, and supplies a factory for new keys. The constructor hands
 * ZeroFieldSettings and a CipherEngine factory entry to the superclass, and the static createKey
 * builds a KeyFormat from the ConfigMessage default builder.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesGcmSivKeyManager extends PrimitiveKeyManager {
    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.ZeroFieldSettings";
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final KeyTypeFactory createKey() {
        return new AesGcmSivKeyFactory(ConfigMessage.class, 0);
    }

    /**
     * Writes value into the builder's ConfigMessage, then pairs the built message with kind.
     */
    public static KeyFormat createKey(int value, int kind) {
        BaseMessage newBuilder = ConfigMessage.getDefaultBuilder();
        // Copy the shared message before modifying it
        if (newBuilder.dirty) {
            newBuilder.ensureOwnCopy();
            newBuilder.dirty = false;
        }
        ConfigMessage.setValue((ConfigMessage) newBuilder.message, value);
        return new KeyFormat(kind, (ConfigMessage) newBuilder.build());
    }

    @Override
    public final ProtoField parseKey(ByteSequence bytes) throws ParseException {
        return ZeroFieldSettings.parseFrom(bytes, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField key) throws GeneralSecurityException {
        // A key of any other class makes this cast throw ClassCastException.
        ZeroFieldSettings aesGcmSivKey = (ZeroFieldSettings) key;
        // The version is checked before the key size, so a bad version fails first.
        Validators.validateVersion(aesGcmSivKey.getZeroField());
        Validators.validateKeySize(aesGcmSivKey.getSettings().size());
    }

    public AesGcmSivKeyManager() {
        super(ZeroFieldSettings.class, new KeyFactoryEntry(0, CipherEngine.class));
    }
}
