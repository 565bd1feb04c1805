/*
 * Manages AES-EAX keys. It builds key templates by writing a key size and a flags-based parameter
 * message into a key format, and it reports version 3 and a fixed type URL. It parses serialized
 * keys against a shared cache and checks the version, key size and IV size of parsed keys. The
 * constructor passes the key message class and a key factory to the parent.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesEaxKeyManager extends PrimitiveKeyManager {
    public static KeyTemplate createKeyTemplate(int keySize, int outputPrefixType) {

        BaseMessage keyFormatBuilder = AesEaxKeyFormat.newBuilder();
        // Each write to a builder's message is preceded by this check: if dirty is set,
        // ensureOwnCopy runs and the flag is cleared first.
        if (keyFormatBuilder.dirty) {
            keyFormatBuilder.ensureOwnCopy();
            keyFormatBuilder.dirty = false;
        }
        AesEaxKeyFormat.setKeySize((AesEaxKeyFormat) keyFormatBuilder.message, keySize);

        BaseMessage paramsBuilder = FlagsMessage.newBuilder();
        if (paramsBuilder.dirty) {
            paramsBuilder.ensureOwnCopy();
            paramsBuilder.dirty = false;
        }
        FlagsMessage.setFlags((FlagsMessage) paramsBuilder.message);
        // The parameters are built into their own message before being stored in the key format,
        // so they must be complete by this point.
        FlagsMessage params = (FlagsMessage) paramsBuilder.build();
        if (keyFormatBuilder.dirty) {
            keyFormatBuilder.ensureOwnCopy();
            keyFormatBuilder.dirty = false;
        }
        AesEaxKeyFormat.setParams((AesEaxKeyFormat) keyFormatBuilder.message, params);

        AesEaxKeyFormat keyFormat = (AesEaxKeyFormat) keyFormatBuilder.build();
        // The template pairs the caller's output prefix type with the finished format.
        return new KeyTemplate(outputPrefixType, keyFormat);
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final KeyTypeFactory createKey() {
        return new AesEaxKeyTemplateFactory();
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesEaxKey";
    }

    @Override
    public final ProtoField parseKey(ByteSequence input) throws ParseException {
        return KeyMessage.parse(input, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField key) throws GeneralSecurityException {
        KeyMessage keyMessage = (KeyMessage) key;
        Validators.validateVersion(keyMessage.getBitField());
        Validators.validateKeySize(keyMessage.getValue().size());
        // The IV size must be 12 or 16 bytes; a value of 8, for example, throws.
        if (keyMessage.getParams().getBits() != 12 && keyMessage.getParams().getBits() != 16) {
            throw new GeneralSecurityException(
                    "invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    public AesEaxKeyManager() {
        super(KeyMessage.class, new AesEaxKeyFactory());
    }
}
