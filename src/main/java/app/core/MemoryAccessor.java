/*
 * Declares the extension operations a subclass must supply: recognising a message, looking up an
 * entry by registry, extendee and field number, and reading or writing values and streams;
 * writeStream, readStream and newBuilder may throw IOException.
 */
package app.core;

import java.io.IOException;

/** Reads and writes the extension fields of messages that carry them. */
public abstract class MemoryAccessor {
    public abstract boolean isExtension(ProtoField message);

    public abstract CacheEntry findExtension(SharedCache extensionRegistry, ProtoField extendee, int fieldNumber);

    public abstract void writeValue(Object message);

    public abstract void writeStream() throws IOException;

    public abstract RequestConfig readUnknownFields(Object message);

    public abstract void readStream() throws IOException;

    public abstract RequestConfig readValue(Object message);

    public abstract Object newBuilder() throws IOException;
}
