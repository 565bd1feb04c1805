package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Creates the MD5 digest {@link CryptoUtil} hashes with, off the calling thread, and opens
 * {@link CryptoUtil#digestReady} once it is set (or known to be unavailable). MD5 gives the 16-byte
 * hash that fills a 256-byte block together with the 240 padded bytes.
 */
public final class DigestLoader implements Runnable {

    @Override
    public final void run() {
        try {
            CryptoUtil.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // The digest stays null and computeHash reports that it cannot hash.
        } finally {
            CryptoUtil.digestReady.countDown();
        }
    }
}
