package app.core;

import java.security.GeneralSecurityException;

/**
 * Makes AES-EAX keys (KeyMessage) from an AesEaxKeyFormat: a random key of the format's size with
 * the format's params, at version 0.
 */
public final class AesEaxKeyTemplateFactory extends KeyTypeFactory {
    public AesEaxKeyTemplateFactory() {
        super(AesEaxKeyFormat.class);
    }

    @Override
    public final ProtoField createKey(ProtoField protoField) throws GeneralSecurityException {
        AesEaxKeyFormat format = (AesEaxKeyFormat) protoField;
        BaseMessage keyBuilder = KeyMessage.newBuilder();
        // A dirty builder takes its own copy of the message before each write.
        if (keyBuilder.dirty) {
            keyBuilder.ensureOwnCopy();
            keyBuilder.dirty = false;
        }
        byte[] keyBytes = RandomBytes.randomBytes(format.getKeySize());
        KeyMessage.setValue((KeyMessage) keyBuilder.message, ByteSequence.copyFrom(keyBytes, 0, keyBytes.length));
        if (keyBuilder.dirty) {
            keyBuilder.ensureOwnCopy();
            keyBuilder.dirty = false;
        }
        KeyMessage.setParams((KeyMessage) keyBuilder.message, format.getParams());
        if (keyBuilder.dirty) {
            keyBuilder.ensureOwnCopy();
            keyBuilder.dirty = false;
        }
        KeyMessage.clearBitField((KeyMessage) keyBuilder.message);
        return (KeyMessage) keyBuilder.build();
    }

    @Override
    public final ProtoField parseKey(ByteSequence byteSequence) throws ParseException {
        return AesEaxKeyFormat.parseFrom(byteSequence, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField protoField) throws GeneralSecurityException {
        AesEaxKeyFormat format = (AesEaxKeyFormat) protoField;
        Validators.validateKeySize(format.getKeySize());
        // Only 12-byte or 16-byte IVs are accepted.
        int ivSize = format.getParams().getBits();
        if (ivSize != 12 && ivSize != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }
}
