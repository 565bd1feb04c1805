package app.core;

import android.net.Uri;

import java.util.List;

/**
 * Where a media item's data comes from: its URI, the list given with it and its source
 * configuration. Two are equal when all three are.
 */
public class BaseMediaSource {
    public final Uri uri;
    public final List uriList;
    public final SourceConfig config;

    public BaseMediaSource(Uri uri, List uriList, SourceConfig config) {
        this.uri = uri;
        this.uriList = uriList;
        this.config = config;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseMediaSource)) {
            return false;
        }
        BaseMediaSource other = (BaseMediaSource) obj;
        return this.uri.equals(other.uri)
                && ReaderDefaults.areEqual(this.uriList, other.uriList)
                && ReaderDefaults.areEqual(this.config, other.config);
    }

    @Override
    public int hashCode() {
        int hash = this.uri.hashCode();
        hash = hash * 31 + (this.uriList == null ? 0 : this.uriList.hashCode());
        return hash * 31 + (this.config == null ? 0 : this.config.hashCode());
    }
}
