/*
 * Holds only the AES-SIV key type URL; the class cannot be instantiated.
 */
package app.core;

/** The AES-SIV key type. */
public final class AesSivRegistration {
    public static final String typeUrl = "type.googleapis.com/google.crypto.tink.AesSivKey";

    private AesSivRegistration() {
    }
}
