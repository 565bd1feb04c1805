package strings;

/**
 * String joining used across the app: each method concatenates its parts in order, a null part
 * adding "null", as the + operator does.
 */
public final class AudioKeys {

    private AudioKeys() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String append(Object... parts) {
        return concat(parts);
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    // The key the audio databases store in AllData: the four fields with no separator.
    public static String buildAllData(String name, String title, String audio, String thumb) {
        return concat(name, title, audio, thumb);
    }

    // The key an audio entry is compared by; the same form as buildAllData.
    public static String computeChecksum(String name, String title, String audio, String thumb) {
        return buildAllData(name, title, audio, thumb);
    }
}
