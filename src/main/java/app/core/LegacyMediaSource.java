/*
 * Deprecated media source that forwards a URI, URI list and config unchanged to BaseMediaSource.
 */
package app.core;

import android.net.Uri;

import java.util.List;

@Deprecated
public final class LegacyMediaSource extends BaseMediaSource {

    public LegacyMediaSource(Uri uri, List uriList, SourceConfig config) {
        super(uri, uriList, config);
    }

}
