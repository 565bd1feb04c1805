package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/** Gets Mac and Cipher engines from the installed security providers. */
public final class MacFactory {
    public static final MacFactory INSTANCE = new MacFactory();
    public static final MacFactory instance = INSTANCE;

    public final Object getMac(String algorithm) throws GeneralSecurityException {
        return Mac.getInstance(algorithm);
    }

    /** The Mac for the algorithm (same as getMac). */
    public final Object getInstance(String algorithm) throws GeneralSecurityException {
        return getMac(algorithm);
    }

    public final Object create(String transformation) throws GeneralSecurityException {
        return Cipher.getInstance(transformation);
    }
}
