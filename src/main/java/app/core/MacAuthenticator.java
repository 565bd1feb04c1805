package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

/**
 * An implementation of {@link TagCipher} backed by a {@link MacSpec}.
 */
public final class MacAuthenticator implements TagCipher {
    public final int tagSize;
    public final MacSpec mac;

    public MacAuthenticator(MacSpec mac, int tagSize)
        throws GeneralSecurityException {
        this.mac = mac;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Computes one tag up front so that an unusable setup fails here.
        mac.computeTag(tagSize, new byte[0]);
    }

    @Override
    public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        if (!ByteArrays.bytesEqual(this.encrypt(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] encrypt(byte[] data) throws GeneralSecurityException {
        return mac.computeTag(tagSize, data);
    }
}
