package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Base of the text hashers: a lock guarding the digest, and the MD5 digest they use. */
public abstract class HashBase {
    public final Object lock = new Object();

    /** Returns an MD5 digest; tries twice and gives null when MD5 is unavailable. */
    public final MessageDigest createDigest() {
        synchronized (lock) {
            for (int i = 0; i < 2; i++) {
                try {
                    return MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    // Try again.
                }
            }
            return null;
        }
    }
}
