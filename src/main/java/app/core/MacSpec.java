package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;

import javax.crypto.Mac;

/** An HMAC over a key: each thread keeps its own Mac, and tags are cut to the asked length. */
public final class MacSpec {
    public final String algorithm;
    public final Key key;
    public final MacThreadLocal localMac;

    public MacSpec(String algorithm, Key key) {
        this.algorithm = algorithm;
        this.key = key;
        this.localMac = new MacThreadLocal(this);
        // Fails here, not on first use, when the algorithm or key is unusable.
        this.localMac.get();
    }

    /** The first outputLength bytes of the HMAC of data. */
    public final byte[] computeTag(int outputLength, byte[] data) throws GeneralSecurityException {
        Mac mac = (Mac) this.localMac.get();
        if (outputLength > mac.getMacLength()) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is " + mac.getMacLength() + " bytes");
        }
        mac.update(data);
        byte[] tag = mac.doFinal();
        byte[] result = new byte[outputLength];
        System.arraycopy(tag, 0, result, 0, outputLength);
        return result;
    }
}
