package app.core;

import java.security.GeneralSecurityException;

/** Encrypts for a recipient's public key, binding the given context info. */
public interface AeadEncrypter {
    byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException;
}
