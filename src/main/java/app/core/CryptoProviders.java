package app.core;

/** The engine factories of the crypto code: MAC gives javax.crypto.Mac instances. */
public final class CryptoProviders {
    public static final MacFactory MAC = MacFactory.INSTANCE;

    private CryptoProviders() {
    }
}
