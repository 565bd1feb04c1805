/*
 * Declares a session that generates key bytes and encapsulates a key into a KemResult.
 */
package app.core;

import app.crypto.KemResult;

import java.security.GeneralSecurityException;

public interface CryptoSession {
   byte[] generateKey() throws GeneralSecurityException;

   KemResult encapsulate(byte[] k) throws GeneralSecurityException;
}
