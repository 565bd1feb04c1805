package app.core;

import ads.client.Components;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import app.core.AdsSdk;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class GcacheDataSource
extends bg1 {
    public final AtomicLong bytesRead;
    public final int cacheFlags;
    public volatile CacheEntry cacheEntry;
    public final String cacheKey;
    public long cacheTimeoutMs;
    public InputStream cacheStream;
    public Uri uri;
    public boolean completed;
    public final Context context;
    public boolean fallback;
    public boolean fromCache;
    public final ListenerHolder listenerHolder;
    public final boolean importEnabled;
    public boolean opened;
    public AdRef pendingFuture;
    public boolean ready;
    public final DataSource2 upstream;

    public GcacheDataSource(Context context, DataSource2 dataSource, String cacheKey, int cacheFlags, Versions versions, ListenerHolder listenerHolder) {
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
        this.importEnabled = (Boolean)Components.instance.thirdHelper.get(AdConstants.importFlag);
        this.init(versions);
    }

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
            boolean bl = !this.importEnabled || this.cacheStream != null;
            if (this.cacheStream != null) {
                IoModule.Keys.closeQuietly(this.cacheStream);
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
    public final long open(in1 dataSpec) throws IOException {
        if (this.opened) {
            throw new IOException("Attempt to open an already open GcacheDataSource.");
        }
        this.opened = true;
        this.uri = dataSpec.uri;
        if (!this.importEnabled) {
            this.importFrom(dataSpec);
        }
        this.cacheEntry = CacheEntry.forUri(dataSpec.uri);
        Components settings = Components.instance;
        if ((Boolean)settings.thirdHelper.get(AdConstants.cacheEnabledFlag)) {
            if (this.cacheEntry != null) {
                this.cacheEntry.cacheAllowed = dataSpec.allowCache;
                this.cacheEntry.normalizedKey = ay1.nullToEmpty(this.cacheKey);
                this.cacheEntry.flags = this.cacheFlags;
                Long timeout;
                if (this.cacheEntry.useAltTimeout) {
                    timeout = (Long)settings.thirdHelper.get(AdConstants.defaultTimeoutFlag);
                } else {
                    timeout = (Long)settings.thirdHelper.get(AdConstants.altTimeoutFlag);
                }
                long timeoutMs = timeout;
                AdsSdk sdk = AdsSdk.INSTANCE;
                sdk.clock.getClass();
                long startTime = SystemClock.elapsedRealtime();
                CacheFuture cacheFuture = z80.create(this.context, this.cacheEntry);
                // false only when waiting for the cache connection failed
                boolean connected = true;
                try {
                    ResponseStream responseStream;
                    try {
                        responseStream = (ResponseStream)cacheFuture.get(timeoutMs, TimeUnit.MILLISECONDS);
                    }
                    catch (Throwable throwable) {
                        connected = false;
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
                        return -1L;
                    }
                }
                catch (ExecutionException | TimeoutException exception) {
                    cacheFuture.cancel(true);
                }
                catch (InterruptedException exception) {
                    cacheFuture.cancel(true);
                    Thread.currentThread().interrupt();
                }
                finally {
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
            CacheHandle cacheHandle;
            if (this.cacheEntry != null) {
                this.cacheEntry.cacheAllowed = dataSpec.allowCache;
                this.cacheEntry.normalizedKey = ay1.nullToEmpty(this.cacheKey);
                this.cacheEntry.flags = this.cacheFlags;
                cacheHandle = AdsSdk.INSTANCE.prefs.lookup(this.cacheEntry);
            } else {
                cacheHandle = null;
            }
            if (cacheHandle != null && cacheHandle.hasFileDescriptor()) {
                synchronized (cacheHandle) {
                    this.fromCache = cacheHandle.hasData;
                }
                synchronized (cacheHandle) {
                    this.completed = cacheHandle.hasError;
                }
                synchronized (cacheHandle) {
                    this.ready = cacheHandle.chunked;
                }
                synchronized (cacheHandle) {
                    this.cacheTimeoutMs = cacheHandle.size;
                }
                this.fallback = true;
                if (!this.shouldUseNativeCache()) {
                    this.cacheStream = cacheHandle.takeInputStream();
                    if (this.importEnabled) {
                        this.importFrom(dataSpec);
                    }
                    return -1L;
                }
            }
        }
        this.fallback = false;
        in1 upstreamSpec = this.cacheEntry != null ? new in1(Uri.parse(this.cacheEntry.uriString), dataSpec.position, dataSpec.allowCache, dataSpec.length, dataSpec.key) : dataSpec;
        return this.upstream.open(upstreamSpec);
    }

    @Override
    public final int read(byte[] byArray, int n, int n2) throws IOException {
        if (!this.opened) {
            throw new IOException("Attempt to read closed GcacheDataSource.");
        }
        int n3 = this.cacheStream != null ? this.cacheStream.read(byArray, n, n2) : this.upstream.read(byArray, n, n2);
        if (!this.importEnabled || this.cacheStream != null) {
            this.bytesTransferred(n3);
        }
        return n3;
    }
}
