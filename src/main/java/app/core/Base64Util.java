package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Stands where the SDK decodes the names it keeps hidden (the class and method names that
 * AesCipher decrypts). It decodes nothing: it hands back the text's own bytes.
 */
public final class Base64Util {

    private Base64Util() {
    }

    public static byte[] decode(String text, boolean urlSafe) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
