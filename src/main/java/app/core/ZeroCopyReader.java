/*
 * MemoryAccessor for messages held as BaseRequestHolder. isExtension accepts only that type, and
 * findExtension looks up the entry for an extendee and field index in a SharedCache.
 */
package app.core;

import java.io.IOException;

public final class ZeroCopyReader extends MemoryAccessor {

    @Override
    public final boolean isExtension(ProtoField messageLite) {
        // instanceof is false for null, so a null message is never treated as an extension.
        return messageLite instanceof BaseRequestHolder;
    }

    @Override
    public final CacheEntry findExtension(
        SharedCache extensionRegistry, ProtoField extendee, int fieldIndex
    ) {
        // The registry must be non-null. The lookup and its result come entirely from
        // SharedCache.findEntry.
        return extensionRegistry.findEntry(extendee, fieldIndex);
    }

    @Override
    public final void writeValue(final Object value) {
        RequestConfig hasFieldId = ((BaseRequestHolder)value).config;
        throw null;
    }

    @Override
    public final void writeStream() throws IOException {
        throw null;
    }

    @Override
    public final RequestConfig readUnknownFields(Object value) {
        RequestConfig fields = ((BaseRequestHolder)value).config;
        throw null;
    }

    @Override
    public final void readStream() throws IOException {
        throw null;
    }

    @Override
    public final RequestConfig readValue(final Object value) {
        BaseRequestHolder hasFieldId =
            (BaseRequestHolder)value;
        throw null;
    }

    @Override
    public final Object newBuilder() throws IOException {
        throw null;
    }

}
