package codec;

/**
 * Stands where the app keeps its hidden strings. It decodes nothing: it hands back what it is
 * given.
 */
public final class TextCodec {

    private TextCodec() {
    }

    public static String decode(String value) {
        return value;
    }
}
