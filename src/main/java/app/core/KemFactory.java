/*
 * Maps a curve number to a KEM object on a named NIST curve, paired with the matching HMAC hash;
 * any number other than 1, 2 or 3 throws.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * The NIST-curve KEMs of HPKE: 1 is DHKEM(P-256, HKDF-SHA256), 2 DHKEM(P-384, HKDF-SHA384) and 3
 * DHKEM(P-521, HKDF-SHA512).
 */
public final class KemFactory {
    private KemFactory() {
    }

    public static CryptoSession create(int curve) throws GeneralSecurityException {
        switch (curve) {
            case 1:
                return new NistCurveKem("secp256r1", new byte[]{0, 0x10}, new HmacParams(0, "HmacSha256"), 32);
            case 2:
                return new NistCurveKem("secp384r1", new byte[]{0, 0x11}, new HmacParams(0, "HmacSha384"), 48);
            case 3:
                return new NistCurveKem("secp521r1", new byte[]{0, 0x12}, new HmacParams(0, "HmacSha512"), 64);
            default:
                // The message carries the rejected number, for example "invalid curve type: 4".
                throw new GeneralSecurityException("invalid curve type: " + curve);
        }
    }
}
