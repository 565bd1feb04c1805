package app.core;

/** MIME type helpers. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** The part before the '/' ("video" for "video/mp4"); null for null or a type without '/'. */
    public static String getTopLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        if (slash == -1) {
            return null;
        }
        return mimeType.substring(0, slash);
    }
}
