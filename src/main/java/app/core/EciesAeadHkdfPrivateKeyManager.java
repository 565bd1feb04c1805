/*
 * Manages ECIES-AEAD-HKDF private keys for a key registry. It reports the key type URL and
 * version, parses serialized keys into SettingsMessage6, checks parsed keys, and supplies a
 * factory for new keys. The static createKey builds a nested key-format message from three parts:
 * params holding curve, point format and salt; a template whose type URL and value are copied from
 * the generator; and an output prefix type. It returns the result paired with a size in a
 * KeyHolder.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class EciesAeadHkdfPrivateKeyManager extends SpecBase {
    public static final byte[] EMPTY = new byte[0];

    public EciesAeadHkdfPrivateKeyManager() {
        // Registers SettingsMessage6 as the key message class, together with an
        // EcPrivateKeyManager.
        super(SettingsMessage6.class, new EcPrivateKeyManager());
    }

    @Override
    public final KeyFactoryBase createKey() {
        return new EciesPrivateKeyFactory();
    }

    @Override
    public final String getKeyTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey";
    }

    @Override
    public final int getVersion() {
        return 4;
    }

    @Override
    public final ProtoField parseKey(ByteSequence byteString) throws ParseException {
        // Parsing uses the shared instance from SharedCache, and malformed bytes surface as
        // ParseException.
        return SettingsMessage6.parseFrom(byteString, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField messageLite) throws GeneralSecurityException {
        SettingsMessage6 eciesAeadHkdfPrivateKey = (SettingsMessage6) messageLite;
        if (eciesAeadHkdfPrivateKey.getUnknownFields().size() == 0) {
            throw new GeneralSecurityException("invalid ECIES private key");
        }
        // The version field is checked first, then the curve held in the payload's config.
        Validators.validateVersion(eciesAeadHkdfPrivateKey.getBitField());
        EciesUtil.validateCurve(eciesAeadHkdfPrivateKey.getPayload().getConfig());
    }

    public static KeyHolder createKey(int i, KeyTemplateHolder keyPairGenerator, byte[] saltSize, int keySize) {
        BaseMessage builder3 = KeyMessage.newBuilder();
        EciesParamsMessage eciesParamsMessage;
        BaseMessage builder2 = EciesParamsMessage.newBuilder();
        // Every setter below is preceded by this check: if the builder is marked dirty,
        // ensureOwnCopy runs and the flag is cleared before the message is mutated.
        if (builder2.dirty) {
            builder2.ensureOwnCopy();
            builder2.dirty = false;
        }
        EciesParamsMessage.setCurve((EciesParamsMessage) builder2.message);
        if (builder2.dirty) {
            builder2.ensureOwnCopy();
            builder2.dirty = false;
        }
        EciesParamsMessage.setPointFormat((EciesParamsMessage) builder2.message);
        // The whole array, from offset 0 to its length, becomes the params salt.
        ByteStringValue byteString3 = ByteSequence.copyFrom(saltSize, 0, saltSize.length);
        if (builder2.dirty) {
            builder2.ensureOwnCopy();
            builder2.dirty = false;
        }
        EciesParamsMessage.setSalt((EciesParamsMessage) builder2.message, byteString3);
        eciesParamsMessage = (EciesParamsMessage) builder2.build();
        BaseMessage builder = KeyTemplateMessage.newBuilder();
        String typeUrl = keyPairGenerator.template.getTypeUrl();
        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        KeyTemplateMessage.setTypeUrl((KeyTemplateMessage) builder.message, typeUrl);
        int paramValue;
        ByteStringValue byteString = ByteSequence.wrap(keyPairGenerator.template.getValue().toByteArray());
        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        KeyTemplateMessage.setValue((KeyTemplateMessage) builder.message, byteString);
        // The raw prefix value minus 2 must fall in 1 to 4, so only raw values 3 to 6 are
        // accepted. Any other value, including 0 to 2, throws IllegalArgumentException.
        switch (keyPairGenerator.template.getOutputPrefixTypeValue() - 2) {
            case 1:
                paramValue = 1;
                break;
            case 2:
                paramValue = 2;
                break;
            case 3:
                paramValue = 3;
                break;
            case 4:
                paramValue = 4;
                break;
            default:
                throw new IllegalArgumentException("Unknown output prefix type");
        }
        // This second step maps 1 to 3, 2 to 4, 3 to 5 and 4 to 6. For example, raw 4 gives 4-2=2,
        // then 2-1=1, so 4 is written. Taken together with the switch above, raw values 3 to 6
        // pass through unchanged.
        switch (paramValue - 1) {
            case 0:
                paramValue = 3;
                break;
            case 1:
                paramValue = 4;
                break;
            case 2:
                paramValue = 5;
                break;
            default:
                paramValue = 6;
                break;
        }
        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        KeyTemplateMessage.setOutputPrefixTypeValue((KeyTemplateMessage) builder.message, paramValue);
        KeyTemplateMessage keyTemplate = (KeyTemplateMessage) builder.build();
        BaseMessage builder5 = AdRequestMessage.newConfigBuilder();
        if (builder5.dirty) {
            builder5.ensureOwnCopy();
            builder5.dirty = false;
        }
        AdRequestMessage.setConfig((AdRequestMessage) builder5.message, keyTemplate);
        AdRequestMessage eciesAeadHkdfKeyFormat = (AdRequestMessage) builder5.build();
        BaseMessage builder4 = KeyFormatMessage.newBuilder();
        if (builder4.dirty) {
            builder4.ensureOwnCopy();
            builder4.dirty = false;
        }
        KeyFormatMessage.setParams((KeyFormatMessage) builder4.message, eciesParamsMessage);
        if (builder4.dirty) {
            builder4.ensureOwnCopy();
            builder4.dirty = false;
        }
        KeyFormatMessage.setPublicKey((KeyFormatMessage) builder4.message, eciesAeadHkdfKeyFormat);
        if (builder4.dirty) {
            builder4.ensureOwnCopy();
            builder4.dirty = false;
        }
        // The argument i is written as-is, unlike the template's prefix value, which went through
        // the two switches above.
        KeyFormatMessage.setOutputPrefixTypeValue((KeyFormatMessage) builder4.message, i);
        KeyFormatMessage eciesAeadHkdfPrivateKeyFormat = (KeyFormatMessage) builder4.build();
        if (builder3.dirty) {
            builder3.ensureOwnCopy();
            builder3.dirty = false;
        }
        KeyMessage.setKeyFormat((KeyMessage) builder3.message, eciesAeadHkdfPrivateKeyFormat);
        KeyMessage keyMessage = (KeyMessage) builder3.build();
        // keySize is not used in building the message; it is only stored beside it in the holder.
        return new KeyHolder(keySize, keyMessage);
    }
}
