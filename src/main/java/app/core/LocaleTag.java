/*
 * Value object pairing a tag string with an array of Format subtags, and deriving a type id from
 * the first subtag's mime types. Equality and hashing both use the tag and every subtag element,
 * and the hash is computed lazily and then memoized.
 */
package app.core;

import hashing.HashCombiner;

import java.util.Arrays;

public final class LocaleTag {

    public final String tag;
    public final Format[] subtags;
    public final int typeId;
    /**
     * Zero means not yet computed, so a hash that really is 0 is recomputed on every call.
     */
    public int hashCache;

    public LocaleTag(String tag, Format... subtags) {
        this.tag = tag;
        this.subtags = subtags;
        // Requires at least one subtag. An empty array throws here. A -1 from the primary code
        // falls back to the container mime type.
        int typeCode = TagUtils.typeOf(subtags[0].sampleMimeType);
        if (typeCode == -1) {
            typeCode = TagUtils.typeOf(subtags[0].containerMimeType);
        }
        this.typeId = typeCode;
        String language = subtags[0].language;
        if (language != null) {
            language.equals("und");
        }
        subtags[0].getClass();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && LocaleTag.class == other.getClass()) {
            LocaleTag locale = (LocaleTag) other;
            // Arrays.equals compares subtags element by element, so two distinct arrays with equal
            // contents match.
            return tag.equals(locale.tag) && Arrays.equals(subtags, locale.subtags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = hashCache;
        if (hash == 0) {
            // Combines tag with seed 527 and multiplier 31, then adds the element-wise array hash,
            // keeping it consistent with equals.
            hash = HashCombiner.combine(tag, 527, 31) + Arrays.hashCode(subtags);
            hashCache = hash;
        }
        return hash;
    }
}
