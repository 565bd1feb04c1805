package codec;

/**
 * Stands where the app keeps its hidden strings. It decodes nothing: it hands back what it is
 * given.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
