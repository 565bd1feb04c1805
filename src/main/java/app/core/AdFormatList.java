/*
 * Presents a list of integer codes as a read-only list of AdFormatType values, converting each
 * element only when get is called rather than copying the source list.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;

public final class AdFormatList extends AbstractList {
    public final List source;

    @Override
    public final int size() {
        return source.size();
    }

    @Override
    public final Object get(int i) {
        Integer value = (Integer) source.get(i);
        AdFormatType result = AdFormatType.fromValue(value);
        // When fromValue returns null for a code, AD_FORMAT_TYPE_UNSPECIFIED is returned instead,
        // so get does not hand back null for an unknown code.
        if (result == null) {
            result = AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED;
        }
        return result;
    }

    public AdFormatList(IntList source) {
        this.source = source;
    }
}
