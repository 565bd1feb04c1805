/*
 * Encrypts or decrypts a byte array with a second array as extra input, failing with
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface CipherEngine {
  byte[] encrypt(byte[] data, byte[] aad) throws GeneralSecurityException;
  byte[] decrypt(byte[] data, byte[] aad) throws GeneralSecurityException;
}
