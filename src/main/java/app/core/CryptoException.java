package app.core;

/**
 * Encrypting or decrypting failed; the cipher's own failure, when there is one, is the cause.
 */
public final class CryptoException extends Exception {
    public CryptoException() {
    }

    public CryptoException(Throwable cause) {
        super(cause);
    }
}
