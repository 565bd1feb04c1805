/*
 * Keeps an unmodifiable view of the entries (empty when null is passed) and the raw bytes;
 * streamType and language are not stored.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetadataBundle {
    public final List entries;
    public final byte[] data;

    public MetadataBundle(int streamType, String language, ArrayList entries, byte[] data) {
        this.entries = entries == null ? Collections.emptyList() : Collections.unmodifiableList(entries);
        this.data = data;
    }
}
