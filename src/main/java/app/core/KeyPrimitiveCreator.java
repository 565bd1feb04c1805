/*
 * PrimitiveFactory that turns a parsed key message into a primitive, with the branch fixed at
 * construction time by type.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * The type picks the primitive. 0 builds an AuthenticatedCipher from a StreamConfig; any other
 * value builds a KeyedPrimitive from an XChaChaKey.
 */
public final class KeyPrimitiveCreator extends PrimitiveFactory {
    public final int type;

    public KeyPrimitiveCreator(int type, Class cls) {
        super(cls);
        this.type = type;
    }

    @Override
    public final Object createPrimitive(ProtoField protoField) throws GeneralSecurityException {
        switch (this.type) {
            case 0:
                StreamConfig streamConfig = (StreamConfig) protoField;
                // The header configures an AES-CTR ByteCipher and the body a TagCipher. Both are
                // combined with the body's tag size into one authenticated cipher, so header and
                // body must each hold a valid key.
                ByteCipher byteCipher = (ByteCipher) new AesCtrKeyManager().getPrimitive(streamConfig.getHeader(), ByteCipher.class);
                return new AuthenticatedCipher(byteCipher, (TagCipher) new TagCipherProvider().getPrimitive(streamConfig.getBody(), TagCipher.class), streamConfig.getBody().getParams().getTagSize());
            default:
                XChaChaKey configMessage2 = (XChaChaKey) protoField;
                // Only the serialized extensions bytes reach the primitive; the rest of the key
                // message is unused.
                return new KeyedPrimitive(configMessage2.getExtensions().toByteArray());
        }
    }
}
