/*
 * Maps a URI and a map of values to an array of extractors.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public interface UriMatcher {
    /**
     * Set to 0 when the interface is initialized.
     */
    public static final int initialValue = computeInitialValue();

    static int computeInitialValue() {
        return 0;
    }

    Extractor[] match(Uri uri, Map map);
}
