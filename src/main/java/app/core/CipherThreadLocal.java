/*
 * Gives each thread its own Cipher for "AES/GCM-SIV/NoPadding", created on that thread's first
 * get(); a GeneralSecurityException surfaces there as IllegalStateException.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) MacFactory.instance.create("AES/GCM-SIV/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
