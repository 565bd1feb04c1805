package app.core;

/**
 * The KEM parameters of an ECIES key: the curve type (2 NIST P-256, 3 NIST P-384, 4 NIST P-521),
 * the HKDF hash type (see CurveUtil.hashName) and the HKDF salt.
 */
public interface KeyParams {
    int getCurveType();

    int getHashType();

    /** The HKDF salt. */
    ByteSequence getDefault();
}
