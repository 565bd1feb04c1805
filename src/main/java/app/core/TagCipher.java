/*
 * Byte-array encryption plus a check of a tag against data, both able to throw
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface TagCipher {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;

    void verify(byte[] tag, byte[] data) throws GeneralSecurityException;
}
