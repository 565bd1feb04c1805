package app.core;

import crypto.SealedData;

import java.security.GeneralSecurityException;

/**
 * Both operations may throw GeneralSecurityException to the caller.
 */
public interface CryptoSession {
   byte[] generateKey() throws GeneralSecurityException;

   SealedData encrypt(byte[] k) throws GeneralSecurityException;
}
