package app.crypto;

/**
 * Output of a KEM encapsulation: the shared secret and the encapsulated key sent to the recipient.
 */
public final class KemResult {
    public final byte[] sharedSecret;
    public final byte[] ciphertext;

    public KemResult(byte[] sharedSecret, byte[] ciphertext) {
        this.sharedSecret = sharedSecret;
        this.ciphertext = ciphertext;
    }
}
