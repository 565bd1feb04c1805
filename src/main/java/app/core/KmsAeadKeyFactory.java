package app.core;

import java.security.GeneralSecurityException;

/** Makes remote AEAD keys (RemoteAeadKey) from a KmsAeadKeyFormat, at version 0. */
public final class KmsAeadKeyFactory extends KeyTypeFactory {
    public KmsAeadKeyFactory() {
        super(KmsAeadKeyFormat.class);
    }

    @Override
    public final ProtoField createKey(ProtoField protoField) throws GeneralSecurityException {
        BaseMessage keyBuilder = RemoteAeadKey.newBuilder();
        // A dirty builder takes its own copy of the message before the write.
        if (keyBuilder.dirty) {
            keyBuilder.ensureOwnCopy();
            keyBuilder.dirty = false;
        }
        RemoteAeadKey.setParams((RemoteAeadKey) keyBuilder.message, (KmsAeadKeyFormat) protoField);
        return (RemoteAeadKey) keyBuilder.build();
    }

    @Override
    public final ProtoField parseKey(ByteSequence byteSequence) throws ParseException {
        return KmsAeadKeyFormat.parseFrom(byteSequence, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField protoField) throws GeneralSecurityException {
        // Any key URI is accepted.
    }
}
