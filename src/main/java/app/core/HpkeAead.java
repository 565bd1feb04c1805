/*
 * Declares key derivation from three encoded keys plus extra info, a key getter and the tag size.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface HpkeAead {
	byte[] deriveKey(byte[] pubKeyEncoded, byte[] privKeyEncoded, byte[] pubKeyB,
			byte[] additionalInfo) throws GeneralSecurityException;
	
	byte[] getKey() throws GeneralSecurityException;

	int getTagSize();
}
