package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * Checks the key managers run on a key before they use it.
 */
public final class Validators {
    /** The highest key version the key managers read. */
    public static final int MAX_KEY_VERSION = 0;

    private Validators() {
    }

    /** Rejects a key whose version is negative or newer than the managers read. */
    public static void validateVersion(int version) throws GeneralSecurityException {
        if (version < 0 || version > MAX_KEY_VERSION) {
            throw new GeneralSecurityException(String.format(
                    "key has version %d; only keys with version in range [0..%d] are supported",
                    version, MAX_KEY_VERSION));
        }
    }

    /** Accepts AES keys of 16 or 32 bytes only. */
    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    sizeInBytes * 8));
        }
    }
}
