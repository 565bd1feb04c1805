/*
 * Serves a URI either from a content cache or from an upstream source. When the cache flag is on,
 * open reaches the cache through an asynchronous connection with a timeout; otherwise it uses a
 * synchronous lookup. A cache stream is kept unless shouldUseNativeCache says otherwise, and every
 * other case falls through to the upstream. Byte reads and close then go to whichever stream was
 * chosen. The opened flag makes open and close strictly alternate.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import app.core.AdsSdk;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class GcacheDataSource
extends AbstractDataSource implements DataSource2 {
    public final AtomicLong bytesRead;
    public final int cacheFlags;
    /**
     * Rebuilt from the URI on each open; when it is null, all cache work is skipped and the
     * request goes upstream.
     */
    public volatile CacheEntry cacheEntry;
    public final String cacheKey;
    public long cacheTimeoutMs;
    public InputStream cacheStream;
    public Uri uri;
    public boolean completed;
    public final Context context;
    /**
     * Ends true only when open settled on a cache stream; it is false when open went upstream or
     * the cache attempt failed.
     */
    public boolean fallback;
    public boolean fromCache;
    public final ReadHandler listenerHolder;
    public final boolean importEnabled;
    public boolean opened;
    public AdRef pendingFuture;
    public boolean ready;
    public final DataSource2 upstream;

    public GcacheDataSource(Context context, DataSource2 dataSource, String cacheKey, int cacheFlags, Versions versions, ReadHandler listenerHolder) {
        super(false);
        this.context = context;
        this.upstream = dataSource;
        this.listenerHolder = listenerHolder;
        this.cacheKey = cacheKey;
        this.cacheFlags = cacheFlags;
        this.fromCache = false;
        this.fallback = false;
        this.completed = false;
        this.ready = false;
        this.cacheTimeoutMs = 0L;
        this.bytesRead = new AtomicLong(-1L);
        this.pendingFuture = null;
        // Read once from the flag store at construction, so later flag changes don't affect this
        // instance.
        this.importEnabled = (Boolean)Components.instance.thirdHelper.get(AdConstants.importFlag);
        this.init(versions);
    }

    /**
     * Returns true, which sends open upstream despite a cache hit, only when import is on and one
     * of two cases holds: the native cache flag is set and completed is false, or the fallback
     * flag is set and ready is false. It reads the values open copied from the cache result, so it
     * must run after they are set.
     */
    public final boolean shouldUseNativeCache() {
        if (!this.importEnabled) {
            return false;
        }
        Components settings = Components.instance;
        if ((Boolean)settings.thirdHelper.get(AdConstants.nativeCacheFlag) && !this.completed) {
            return true;
        }
        return (Boolean)settings.thirdHelper.get(AdConstants.nativeFallbackFlag) && !this.ready;
    }

    @Override
    public final void close() throws IOException {
        if (this.opened) {
            this.opened = false;
            this.uri = null;
            // Decided before cacheStream is cleared, so it matches the condition that read uses
            // when reporting bytes.
            boolean bl = !this.importEnabled || this.cacheStream != null;
            if (this.cacheStream != null) {
                // A cache stream is closed quietly, while the upstream is closed only when no
                // cache stream was used, and its IOException propagates.
                streams.Closeables.closeQuietly(this.cacheStream);
                this.cacheStream = null;
            } else {
                this.upstream.close();
            }
            if (bl) {
                this.transferEnded();
            }
            return;
        }
        throw new IOException("Attempt to close an already closed GcacheDataSource.");
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        if (this.opened) {
            throw new IOException("Attempt to open an already open GcacheDataSource.");
        }
        this.opened = true;
        this.uri = dataSpec.uri;
        // With import off, importFrom runs before any cache work; with import on, it runs only
        // after a cache stream is chosen.
        if (!this.importEnabled) {
            this.importFrom(dataSpec);
        }
        this.cacheEntry = CacheEntry.forUri(dataSpec.uri);
        Components settings = Components.instance;
        if ((Boolean)settings.thirdHelper.get(AdConstants.cacheEnabledFlag)) {
            if (this.cacheEntry != null) {
                // The entry gets the request length, the key and the flags before the cache is
                // asked for it.
                this.cacheEntry.cacheAllowed = dataSpec.length;
                this.cacheEntry.normalizedKey = SeiUtil.nullToEmpty(this.cacheKey);
                this.cacheEntry.flags = this.cacheFlags;
                Long timeout;
                // The entry itself chooses which of two flag-store timeouts bounds the wait.
                if (this.cacheEntry.useAltTimeout) {
                    timeout = (Long)settings.thirdHelper.get(AdConstants.altTimeoutFlag);
                } else {
                    timeout = (Long)settings.thirdHelper.get(AdConstants.defaultTimeoutFlag);
                }
                long timeoutMs = timeout;
                AdsSdk sdk = AdsSdk.INSTANCE;
                sdk.clock.getClass();
                long startTime = SystemClock.elapsedRealtime();
                SettableResultFuture cacheFuture = ContentCache.connect(this.context, this.cacheEntry);
                // false only when waiting for the cache connection failed
                boolean connected = true;
                try {
                    ResponseStream responseStream;
                    try {
                        // Blocks for at most timeoutMs; with a timeout of 500 the wait ends after
                        // half a second with TimeoutException.
                        responseStream = (ResponseStream)cacheFuture.get(timeoutMs, TimeUnit.MILLISECONDS);
                    }
                    catch (Throwable throwable) {
                        connected = false;
                        // Marks the failure and rethrows it to the catches below, so finally
                        // records an unsuccessful connection.
                        throw throwable;
                    }
                    this.fromCache = responseStream.isCompressed;
                    this.completed = responseStream.isEncrypted;
                    this.ready = responseStream.isChunked;
                    this.cacheTimeoutMs = responseStream.length;
                    if (!this.shouldUseNativeCache()) {
                        this.cacheStream = responseStream.stream;
                        if (this.importEnabled) {
                            this.importFrom(dataSpec);
                        }
                        // The cache path returns -1 instead of a length; finally still runs and
                        // records the timing.
                        return -1L;
                    }
                }
                catch (ExecutionException | TimeoutException exception) {
                    // On an execution error or a timeout, the pending connection is cancelled and
                    // open continues to the upstream.
                    cacheFuture.cancel(true);
                }
                catch (InterruptedException exception) {
                    cacheFuture.cancel(true);
                    // Restores the thread's interrupt status so callers still see it, then
                    // continues to the upstream as well.
                    Thread.currentThread().interrupt();
                }
                finally {
                    // Runs on every exit, including the cache return and propagated exceptions, so
                    // each attempt's duration is logged; fallback is set to false again below if
                    // open goes upstream.
                    AdsSdk.INSTANCE.clock.getClass();
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    AdLogger logger = ((Versions)this.listenerHolder.value).logger;
                    if (logger != null) {
                        logger.recordTiming(elapsed, connected);
                    }
                    this.fallback = connected;
                    AdsLog.debug("Cache connection took " + elapsed + "");
                }
            }
        } else {
            ParcelFileHolder cacheHandle;
            if (this.cacheEntry != null) {
                this.cacheEntry.cacheAllowed = dataSpec.length;
                this.cacheEntry.normalizedKey = SeiUtil.nullToEmpty(this.cacheKey);
                this.cacheEntry.flags = this.cacheFlags;
                cacheHandle = AdsSdk.INSTANCE.prefs.lookup(this.cacheEntry);
            } else {
                cacheHandle = null;
            }
            if (cacheHandle != null && cacheHandle.hasFileDescriptor()) {
                // Each field is copied in its own block, locked on the handle.
                synchronized (cacheHandle) {
                    this.fromCache = cacheHandle.hasData;
                }
                synchronized (cacheHandle) {
                    this.completed = cacheHandle.hasError;
                }
                synchronized (cacheHandle) {
                    this.ready = cacheHandle.isStream;
                }
                synchronized (cacheHandle) {
                    this.cacheTimeoutMs = cacheHandle.size;
                }
                this.fallback = true;
                if (!this.shouldUseNativeCache()) {
                    // The stream is taken from the handle and closed by close, not by the handle.
                    this.cacheStream = cacheHandle.takeInputStream();
                    if (this.importEnabled) {
                        this.importFrom(dataSpec);
                    }
                    return -1L;
                }
            }
        }
        this.fallback = false;
        // When an entry exists, the upstream reads the entry's URI string while keeping the
        // request's position, length and limit.
        DataSpec upstreamSpec = this.cacheEntry != null ? new DataSpec(Uri.parse(this.cacheEntry.uriString), dataSpec.position, dataSpec.length, dataSpec.limit) : dataSpec;
        return this.upstream.read(upstreamSpec);
    }

    /** The player this source reads for (init). */
    public Versions player;

    /** Listeners added through addTransferListener. */
    public final ArrayList transferListeners = new ArrayList();

    /** Ties the source to the player it reads for. */
    public final void init(Versions versions) {
        this.player = versions;
    }

    @Override
    public final void addTransferListener(SessionListener observer) {
        // getClass throws NullPointerException for a null listener before anything is stored.
        observer.getClass();
        this.transferListeners.add(observer);
    }

    /** Opens the spec; the same as open. */
    @Override
    public final long read(DataSpec dataSpec) throws IOException {
        return open(dataSpec);
    }

    /** The upstream source's headers; a file read from the cache has none. */
    @Override
    public final Map getResponseHeaders() {
        return this.cacheStream != null ? Collections.emptyMap() : this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] byArray, int n, int n2) throws IOException {
        // Reading before open or after close throws instead of reaching either stream.
        if (!this.opened) {
            throw new IOException("Attempt to read closed GcacheDataSource.");
        }
        // Returns whatever the chosen stream returns, including -1 at its end.
        int n3 = this.cacheStream != null ? this.cacheStream.read(byArray, n, n2) : this.upstream.read(byArray, n, n2);
        // Counts are reported under the same condition that close uses for transferEnded.
        if (!this.importEnabled || this.cacheStream != null) {
            this.bytesTransferred(n3);
        }
        return n3;
    }
}
