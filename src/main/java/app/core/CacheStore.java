/*
 * Abstract contract for a cache backend with open, read, write and close steps, a check by
 * ProtoField, and methods that turn objects into RequestConfig values or resolve CacheEntry
 * instances.
 */
package app.core;

import java.io.IOException;

public abstract class CacheStore {
    public abstract void close() throws IOException;

    public abstract boolean contains(ProtoField protofield);

    public abstract CacheEntry resolve(SharedCache sharedcache, ProtoField protofield, int i);

    public abstract RequestConfig load(Object obj);

    public abstract void open() throws IOException;

    public abstract Object read() throws IOException;

    public abstract RequestConfig store(Object obj);

    public abstract void write(Object obj);
}
