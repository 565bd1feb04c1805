package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The HKDF of an HPKE suite over one HMAC algorithm (HmacSha256, HmacSha384 or HmacSha512):
 * its suite id, extract and expand. The caller builds the labeled inputs (HpkeUtil).
 */
public final class HmacParams {
    public final int kind;
    public final String macAlgorithm;

    public HmacParams(int kind, String macAlgorithm) {
        this.kind = kind;
        this.macAlgorithm = macAlgorithm;
    }

    /** The two-byte KDF id: 1 for HMAC-SHA256, 2 for HMAC-SHA384, 3 for HMAC-SHA512. */
    public final byte[] getId() throws GeneralSecurityException {
        switch (this.macAlgorithm) {
            case "HmacSha256":
                return new byte[]{0, 1};
            case "HmacSha384":
                return new byte[]{0, 2};
            case "HmacSha512":
                return new byte[]{0, 3};
            default:
                throw new GeneralSecurityException("Could not determine HPKE KDF ID");
        }
    }

    /** HKDF-Extract: the MAC of ikm keyed with salt; an empty salt counts as zeros of the MAC length. */
    public final byte[] extract(byte[] ikm, byte[] salt) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(this.macAlgorithm);
        byte[] key = salt == null || salt.length == 0 ? new byte[mac.getMacLength()] : salt;
        mac.init(new SecretKeySpec(key, this.macAlgorithm));
        return mac.doFinal(ikm);
    }

    /** HKDF-Expand: length bytes of output keyed by prk, with info bound to each block. */
    public final byte[] expand(int length, byte[] prk, byte[] info) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(this.macAlgorithm);
        if (length > 255 * mac.getMacLength()) {
            throw new GeneralSecurityException("size too large");
        }
        mac.init(new SecretKeySpec(prk, this.macAlgorithm));
        byte[] result = new byte[length];
        byte[] block = new byte[0];
        int written = 0;
        for (int counter = 1; written < length; counter++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) counter);
            block = mac.doFinal();
            int copy = Math.min(block.length, length - written);
            System.arraycopy(block, 0, result, written, copy);
            written += copy;
        }
        return result;
    }
}
