/*
 * Key manager for HMAC keys of the type URL below. parseKey reads a serialized HmacKey,
 * validateKey rejects keys shorter than 16 bytes or with tags under 10 bytes, and the primitive
 * factory turns a key into a MacAuthenticator. That authenticator uses the JCE algorithm that
 * macAlgorithm picks from the key's hash number and computes tags of the key's tag size.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

/** Key manager for HMAC keys: gives a TagCipher that tags with the key's hash and tag size. */
public final class TagCipherProvider extends PrimitiveKeyManager {
    public TagCipherProvider() {
        super(HmacKey.class, new PrimitiveFactory(TagCipher.class) {
            @Override
            public Object createPrimitive(ProtoField field) throws GeneralSecurityException {
                HmacKey key = (HmacKey) field;
                HmacKeyParams params = key.getParams();
                // The raw key bytes are used as they are for the key spec; the algorithm named
                // here is not the one the MacSpec uses, which comes from macAlgorithm.
                SecretKeySpec keySpec = new SecretKeySpec(key.getKeyValue().toByteArray(), "HMAC");
                return new MacAuthenticator(new MacSpec(macAlgorithm(params.getHash()), keySpec), params.getTagSize());
            }
        });
    }

    /** The JCE name of the HMAC for a hash number (see HmacKeyParams). */
    public static String macAlgorithm(int hash) throws GeneralSecurityException {
        // The numbers do not follow digest size: 2 gives SHA-384 while 3 gives SHA-256, and 5
        // gives SHA-224. Any number outside 1 to 5 throws.
        switch (hash) {
            case 1:
                return "HMACSHA1";
            case 2:
                return "HMACSHA384";
            case 3:
                return "HMACSHA256";
            case 4:
                return "HMACSHA512";
            case 5:
                return "HMACSHA224";
            default:
                throw new GeneralSecurityException("unknown hash");
        }
    }

    @Override
    public final String getKeyTypeUrl() {
        // Keys are matched to this manager by this URL.
        return "type.googleapis.com/google.crypto.tink.HmacKey";
    }

    @Override
    public final ProtoField parseKey(ByteSequence bytes) throws ParseException {
        // Parsing uses the shared registry so that extension fields can be read.
        return (HmacKey) GeneratedMessage.parseFrom(HmacKey.getDefaultInstance(), bytes, SharedCache.getSharedInstance());
    }

    @Override
    public final void validateKey(ProtoField field) throws GeneralSecurityException {
        HmacKey key = (HmacKey) field;
        // For example, a 32-byte key with an 8-byte tag passes this check but fails the tag size
        // check below.
        if (key.getKeyValue().size() < 16) {
            throw new GeneralSecurityException("key too short");
        }
        if (key.getParams().getTagSize() < 10) {
            throw new GeneralSecurityException("tag size too small");
        }
    }

    @Override
    public final int getVersion() {
        return 0;
    }
}
