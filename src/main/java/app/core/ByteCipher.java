/*
 * Declares a two-way byte transform, and either direction can fail with a security exception.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface ByteCipher {
  byte [] decrypt(byte [] ciphertext) throws GeneralSecurityException;
  byte [] encrypt(byte [] plaintext) throws GeneralSecurityException;
}
