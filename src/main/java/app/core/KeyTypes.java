package app.core;

/** Type URLs of the AEAD key types ECIES can use as its DEM. */
public final class KeyTypes {
    public static final String AES_GCM = "type.googleapis.com/google.crypto.tink.AesGcmKey";
    public static final String AES_CTR_HMAC = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";

    private KeyTypes() {
    }
}
