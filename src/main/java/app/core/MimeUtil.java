/*
 * Returns the part of a mime string before the first char 47; null gives null, and a string
 * without it throws IllegalArgumentException.
 */
package app.core;

public final class MimeUtil {
    public static String extractMimeType(String mime) {
        if (mime == null) {
            return null;
        }
        int slashIndex = mime.indexOf(47);
        if (slashIndex != -1) {
            return mime.substring(0, slashIndex);
        }
        throw new IllegalArgumentException("Invalid mime type: " + mime);
    }
}
