/*
 * Returns n bytes filled from the shared SecureRandom holder; an n of zero gives an empty array,
 * and a negative n throws.
 */
package app.core;

import java.security.SecureRandom;

public final class RandomBytes {

    public static final SecureRandomHolder secureRandomHolder = new SecureRandomHolder();

    public static byte[] randomBytes(final int n) {
        final byte[] bytes = new byte[n];
        ((SecureRandom) RandomBytes.secureRandomHolder.get()).nextBytes(bytes);
        return bytes;
    }
}
