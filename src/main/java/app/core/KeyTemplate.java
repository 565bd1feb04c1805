package app.core;

import java.security.GeneralSecurityException;

/**
 * Describes a key to be made: the key format message and the output prefix type the new key
 * gets.
 */
public final class KeyTemplate extends KeyFormat {
    public final int outputPrefixType;
    public final Object format;

    /** The type URL of the key manager, for a template made from a key template message. */
    public String keyType;

    /**
     * As an ECIES DEM: the symmetric key size, where the AES-CTR key ends inside it (AES-CTR-HMAC),
     * and the key formats merged into the DEM keys (AES-GCM, AES-CTR-HMAC, AES-SIV). The sizes are
     * read from the formats where their messages carry them; none does yet, so they stay 0.
     */
    public int keySize;
    public int splitIndex;
    public GeneratedMessage gcmParams = AesGcmKey.getDefaultInstance();
    public GeneratedMessage params = AesSivKey.getDefaultInstance();
    public AesCtrHmacKeyFormat ctrHmacFormat;

    public KeyTemplate(int outputPrefixType, Object format) {
        super(outputPrefixType, format);
        this.outputPrefixType = outputPrefixType;
        this.format = format;
    }

    /**
     * The DEM template of ECIES parameters: the key template message is the format, its type URL
     * names the key manager, and the key carries no prefix (RAW, 3).
     */
    public KeyTemplate(EcParams demTemplate) throws GeneralSecurityException {
        this(3, demTemplate);
        this.keyType = demTemplate.getTypeUrl();
        if (KeyTypes.AES_CTR_HMAC.equals(this.keyType)) {
            try {
                this.ctrHmacFormat = AesCtrHmacKeyFormat.parseFrom(demTemplate.getValue(), SharedCache.getSharedInstance());
            } catch (ParseException e) {
                throw new GeneralSecurityException("invalid AES-CTR-HMAC key format", e);
            }
        }
    }

    public final int getOutputPrefixType() {
        return this.outputPrefixType;
    }

    public final Object getFormat() {
        return this.format;
    }
}
