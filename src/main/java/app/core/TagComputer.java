/*
 * Computes an authentication tag over data with a key.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface TagComputer {

  byte[] computeTag(byte[] data, byte[] key) throws GeneralSecurityException;
}
