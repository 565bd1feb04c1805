package app.core;

import android.net.Uri;

import java.io.File;

/**
 * Looks up the length of an ad's media for the player's cache reader. A file on this device is
 * measured; other media (kept by the Play services cache, which the app does not reach) have no
 * known length, -1.
 */
public final class MediaLengthLookup {
    public final Long load(Object info) {
        if (info instanceof DataSpec) {
            Uri uri = ((DataSpec) info).uri;
            if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
                File file = new File(uri.getPath());
                if (file.isFile()) {
                    return Long.valueOf(file.length());
                }
            }
        }
        return Long.valueOf(-1L);
    }
}
