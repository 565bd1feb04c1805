package ads.client;

import android.net.Uri;

import app.core.DeprecatedBase;
import app.core.LegacyMediaSource;
import app.core.Period;
import app.core.RequestKey;
import app.core.SourceConfig;
import app.core.Token2;

import java.util.Collections;

/**
 * Builds a media item's key from its id and URI.
 */
public final class RequestKeyBuilder {
    public String mediaItemId;
    public Uri uri;

    public final RequestKey build() {
        // Without a URI the item has no source; without an id it gets the empty one.
        LegacyMediaSource source = this.uri != null ? new LegacyMediaSource(this.uri, Collections.emptyList(), SourceConfig.of()) : null;
        String id = this.mediaItemId != null ? this.mediaItemId : "";
        return new RequestKey(id, new DeprecatedBase(0), source, Period.UNSET, Token2.INSTANCE);
    }
}
