/*
 * Adapts an internal player engine to the app's Player interface for ad video playback. The
 * constructor builds a video renderer and an audio renderer on the main handler and places them,
 * with a track selector and shared buffer settings, in an InternalPlayer. It then tunes that
 * player's PlaybackHandler from the host view and from feature flags. Most calls become messages
 * posted to the handler's thread, and some block until that thread confirms them or a configured
 * timeout runs out. Data sources report back through bindTo, which feeds content length and cache
 * statistics. prepare must come before playback, and release clears internalPlayer, after which
 * the methods that check it do nothing.
 */
package app.core;

import ads.client.Components;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

public final class ForkedExoPlayerAdapter extends Player implements PositionBinder, MediaEventListener, AdHostHolder, OutputEventListener, PlayerListener {
    public static final int DEFAULT_FLAGS;
    public AdLogger listener;
    /**
     * Bytes supplied to prepare; when hasDataBuffer is set and the buffer is not empty,
     * buildMediaSource plays only a copy of these bytes instead of loading from the URI.
     */
    public ByteBuffer dataBuffer;
    public boolean hasDataBuffer;
    public final Object lock = new Object();
    /**
     * Weak references to SocketTracker holders whose sockets receive the size pushed by
     * setReceiveBufferSize; holders already collected are skipped there.
     */
    public final HashSet weakSockets = new HashSet<>();
    public final Context context;
    public final AdapterConfig config;
    /**
     * Held weakly so the adapter does not keep the host view alive; handleTransferStart checks for
     * null before reporting cache stats.
     */
    public final WeakReference sourceRef;
    public final BufferSettings bufferSettings;
    public final VideoRenderer sourceFactory;
    public final AudioRenderer rendererFactory;
    public final TrackSelector trackSelector;
    public InternalPlayer internalPlayer;
    /**
     * Running sum of the amounts passed to setPosition, read by getBufferedPositionMs,
     * getBufferedPosition and getTotalBufferedDuration.
     */
    public int bufferedPosition;
    /**
     * Total of the content-length headers counted so far from queued HTTP sources;
     * getContentLength only ever adds to it.
     */
    public long contentLength;
    public int retryCount;
    /**
     * HTTP sources queued by handleTransferStart and drained oldest first by getContentLength;
     * both sides synchronize on lock.
     */
    @GuardedBy("httpDataSourcesLock")
    public final ArrayList pendingHttpDataSources;
    /**
     * Latest DeviceTask seen by handleTransferStart; volatile so the getters read the newest value
     * without taking lock.
     */
    public volatile DeviceTask currentDataSource;
    public final String cacheKey;
    public final int cacheVersion;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ForkedExoPlayerAdapter(Context context, AdapterConfig config, HostView source) {
        this.context = context;
        this.config = config;
        this.sourceRef = new WeakReference<>(source);
        this.bufferSettings = new BufferSettings();
        android.os.Handler handler;
        // The main-thread handler is captured once here and reused for the audio renderer, so both
        // renderers post to the same thread.
        this.sourceFactory = new VideoRenderer(context, handler = app.ads.MainHandler.handler, this);
        this.rendererFactory = new AudioRenderer(handler, this);
        this.trackSelector = new TrackSelector();
        if (AdsLog.isLoggable(android.util.Log.DEBUG)) {
            AdsLog.debug("ForkedExoPlayerAdapter initialize ".concat(this.toString()));
        }

        // Counts live adapters; finalize decrements it again.
        Player.instanceCount.incrementAndGet();
        MessageTarget[] components = {this.rendererFactory, this.sourceFactory};
        this.internalPlayer = new InternalPlayer(components, this.trackSelector, this.bufferSettings);
        // The adapter listens to its own engine, so its PlayerListener callbacks receive engine
        // events until release removes it.
        this.internalPlayer.listeners.add(this);
        this.bufferedPosition = 0;
        this.contentLength = 0L;
        this.retryCount = 0;
        this.pendingHttpDataSources = new ArrayList<>();
        this.currentDataSource = null;
        // A missing host or heading leaves the cache key as the empty string; a missing host also
        // leaves cacheVersion at 0.
        String title = "";
        if (source != null && source.getHeading() != null) {
            title = source.getHeading();
        }

        this.cacheKey = title;
        int width = 0;
        if (source != null) {
            width = source.getViewWidth();
        }

        this.cacheVersion = width;
        Components settings = Components.instance;
        if ((Boolean) settings.thirdHelper.get(AdConstants.BLOCKING_ENABLED_FLAG)) {
            this.internalPlayer.playbackHandler.blockingEnabled = true;
        }

        // Only positive duration and scroll values are copied, so zero or negative host values
        // keep the handler's own defaults.
        if (source != null && source.getDuration() > 0) {
            this.internalPlayer.playbackHandler.maxDuration = source.getDuration();
        }

        if (source != null && source.getScrollPosition() > 0) {
            this.internalPlayer.playbackHandler.scrollOffset = source.getScrollPosition();
        }

        // The timeout value is read only when timeouts are enabled; the blocking paths in
        // setVideoSurface and release use it only if it is also above zero, otherwise they wait
        // without limit.
        if ((Boolean) settings.thirdHelper.get(AdConstants.TIMEOUT_ENABLED_FLAG)) {
            this.internalPlayer.playbackHandler.timeoutEnabled = true;
            int timeoutMs = (Integer) settings.thirdHelper.get(AdConstants.TIMEOUT_MS_FLAG);
            this.internalPlayer.playbackHandler.timeoutMs = timeoutMs;
        }
    }

    /**
     * Stores the size on each tracker that is still reachable and applies it to each of that
     * tracker's sockets that is not closed; a SocketException on one socket is logged and the loop
     * goes on with the rest.
     */
    @Override
    public final void setReceiveBufferSize(int size) {
        for (WeakReference reference : (HashSet<WeakReference>) this.weakSockets) {
            SocketTracker holder = (SocketTracker) reference.get();
            if (holder != null) {
                holder.receiveBufferSize = size;
                for (Socket socket : (HashSet<Socket>) holder.sockets) {
                    if (!socket.isClosed()) {
                        try {
                            socket.setReceiveBufferSize(holder.receiveBufferSize);
                        } catch (SocketException e) {
                            AdsLog.warnWithThrowable("Failed to update receive buffer size.", e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the target position to the playback thread and notifies listeners at once, without
     * waiting for the thread to act. seekCount rises here, and while it is above zero the position
     * getters report lastPosition instead of the engine's playback info.
     */
    @Override
    public final void seekTo(long positionMs) {
        InternalPlayer playerAndRenderer = this.internalPlayer;
        if (!playerAndRenderer.timeline.isEmpty() && playerAndRenderer.seekCount <= 0) {
            playerAndRenderer.timeline.getPeriod(playerAndRenderer.playbackInfo.endReadIndex, playerAndRenderer.period, false);
        }
        // A non-empty timeline with no windows cannot be seeked into, so the call throws before
        // seekCount or lastPosition change.
        if (!playerAndRenderer.timeline.isEmpty() && playerAndRenderer.timeline.getWindowCount() <= 0) {
            throw new SeekException(playerAndRenderer.timeline);
        }

        playerAndRenderer.seekCount++;
        if (!playerAndRenderer.timeline.isEmpty()) {
            playerAndRenderer.timeline.getWindow(0, playerAndRenderer.window);
            int sdkLevel = SurroundConstants.SDK_LEVEL;
            long periodPositionUs = playerAndRenderer.timeline.getPeriod(0, playerAndRenderer.period, false).timestamp;
        }
        // lastPosition keeps the millisecond value, e.g. 1500, while the message below carries
        // 1,500,000 microseconds.
        playerAndRenderer.lastPosition = positionMs;
        PlaybackHandler playbackHandler = playerAndRenderer.playbackHandler;
        SourceTimeline timeline = playerAndRenderer.timeline;
        int sdkLevel = SurroundConstants.SDK_LEVEL;
        // -9223372036854775807L marks an unset time and is passed on unchanged
        long positionUs = positionMs != -9223372036854775807L ? 1000L * positionMs : -9223372036854775807L;
        playbackHandler.handler.obtainMessage(3, new KeyAndTime(timeline, positionUs)).sendToTarget();
        // Listeners hear onRenderedFirstFrame right after the post; this adapter's own handler for
        // it is empty.
        for (PlayerListener playerListener : (CopyOnWriteArraySet<PlayerListener>) playerAndRenderer.listeners) {
            playerListener.onRenderedFirstFrame();
        }
    }

    /**
     * Sends the surface to the video renderer as message type 1. When blocking, the caller waits
     * until the playback thread has processed the batch: up to timeoutMs when timeouts are enabled
     * and positive, otherwise with no limit. When not blocking, the call returns at once.
     */
    @Override
    public final void setVideoSurface(Surface surface, boolean blocking) {
        InternalPlayer playerAndRenderer = this.internalPlayer;
        if (playerAndRenderer == null) {
            return;
        }

        boolean delivered = true;
        ScopedEntry targetAndMessage = new ScopedEntry(this.sourceFactory, 1, surface);
        if (blocking) {
            ScopedEntry[] messages = {targetAndMessage};
            PlaybackHandler handler = playerAndRenderer.playbackHandler;
            if (handler.timeoutEnabled && handler.timeoutMs > 0) {
                synchronized (handler) {
                    if (!handler.released) {
                        // Each blocking batch takes the next sentCount index, and it counts as
                        // handled once processedCount exceeds that index; e.g. sentIndex 4 is done
                        // when processedCount reaches 5.
                        int sentIndex = handler.sentCount;
                        handler.sentCount = sentIndex + 1;
                        handler.handler.obtainMessage(11, messages).sendToTarget();
                        long now = SystemClock.elapsedRealtime();
                        long remainingMs = handler.timeoutMs;
                        // The wait runs against a fixed deadline, so an early wake-up only
                        // shortens the next wait instead of starting it over.
                        long deadline = now + remainingMs;
                        int processedIndex;
                        // wait until the messages were handled or the timeout ran out
                        while (true) {
                            processedIndex = handler.processedCount;
                            if (processedIndex > sentIndex || remainingMs <= 0L) {
                                break;
                            }
                            try {
                                handler.wait(remainingMs);
                            } catch (InterruptedException e) {
                                // The interrupt flag is set again and the loop keeps waiting, so
                                // the interrupt stays visible to the caller without ending the
                                // wait early.
                                Thread.currentThread().interrupt();
                            }
                            remainingMs = deadline - SystemClock.elapsedRealtime();
                        }
                        // A processedCount that never passed sentIndex means the deadline ran out
                        // before the batch was handled.
                        if (sentIndex >= processedIndex) {
                            delivered = false;
                        }
                    }
                }
                // A timeout is not thrown but reported to every listener as a wrapped
                // TimeoutException, including this adapter, whose onError passes it to the logger.
                if (!delivered) {
                    for (PlayerListener playerListener : (CopyOnWriteArraySet<PlayerListener>) playerAndRenderer.listeners) {
                        RuntimeException e = new RuntimeException(new TimeoutException("ExoPlayer3 blockingSendMessages timeout"));
                        playerListener.onError(new WrappedException3(e));
                    }
                }
            } else {
                synchronized (handler) {
                    if (handler.released) {
                        // After release the batch is dropped with a warning and the caller does
                        // not block.
                        Log.w("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                    } else {
                        int sentIndex = handler.sentCount++;
                        handler.handler.obtainMessage(11, messages).sendToTarget();
                        // Same completion test as the timed path, but the wait has no deadline.
                        while (handler.processedCount <= sentIndex) {
                            try {
                                handler.wait();
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
            return;
        }
        playerAndRenderer.sendMessage(targetAndMessage);
    }

    @Override
    public final void setVolume(float volume) {
        if (this.internalPlayer == null) {
            return;
        }

        ScopedEntry message = new ScopedEntry(this.rendererFactory, 2, volume);
        this.internalPlayer.sendMessage(message);
    }

    @Override
    public final void setMinBufferDurationMs(int durationMs) {
        BufferSettings settings = this.bufferSettings;
        synchronized (settings) {
            settings.minBufferUs = durationMs * 1000L;
        }
    }

    @Override
    public final void flush() {
        this.internalPlayer.playbackHandler.handler.sendEmptyMessage(5);
    }

    @Override
    public final long getBufferedPositionMs() {
        if (!(this.currentDataSource != null && this.currentDataSource.loaded)) {
            return this.bufferedPosition;
        }

        return 0L;
    }

    @Override
    public final long getContentLength() {
        if (!(this.currentDataSource != null && this.currentDataSource.loaded)) {
            synchronized (this.lock) {
                // Each source is removed as it is counted, so its header is added only once, even
                // across several calls.
                while (!this.pendingHttpDataSources.isEmpty()) {
                    long previousLength = this.contentLength;
                    Map headers = ((PendingHttpSource) this.pendingHttpDataSources.remove(0)).getResponseHeaders();
                    long length = 0L;
                    if (headers != null) {
                        // Header names are matched case-insensitively and only the first value is
                        // parsed; a missing header, a null value or an unparsable number adds 0.
                        // For example, sources sending 1000 and 2500 give 3500.
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            if (entry != null) {
                                try {
                                    if (entry.getKey() != null
                                            && FileUtils.equalsIgnoreCaseAscii("content-length", (CharSequence) entry.getKey())
                                            && entry.getValue() != null && ((List) entry.getValue()).get(0) != null) {
                                        length = Long.parseLong((String) ((List) entry.getValue()).get(0));
                                        break;
                                    }
                                } catch (NumberFormatException e) {
                                    // a malformed header counts as no length
                                }
                            }
                        }
                    }
                    this.contentLength = previousLength + length;
                }
            }
            return this.contentLength;
        }

        DeviceTask dataSource = this.currentDataSource;
        DataSourceHandle sourceHandle = dataSource.source;
        long length = -1L;
        if (sourceHandle != null) {
            // cachedLength uses -1 for unknown, and once it is set it is returned without touching
            // the task again.
            if (dataSource.cachedLength.get() != -1L) {
                length = dataSource.cachedLength.get();
            } else {
                // Locking on the task means only one length query is submitted, even when several
                // threads call at once.
                synchronized (dataSource) {
                    if (dataSource.lengthTask == null) {
                        dataSource.lengthTask = ThreadPools.cachedExecutor.submit(new DeviceInfoCallable(dataSource));
                    }
                }
                // The call does not block: while the query is still running it returns -1, and a
                // later call picks up the result.
                if (dataSource.lengthTask.isDone()) {
                    try {
                        // compareAndSet keeps the value already stored if another thread filled it
                        // first.
                        dataSource.cachedLength.compareAndSet(-1L, (Long) dataSource.lengthTask.get());
                    } catch (ExecutionException | InterruptedException e) {
                        // A failed or interrupted query yields -1, and the finished task stays in
                        // place for later calls.
                        return length;
                    }
                    length = dataSource.cachedLength.get();
                }
            }
        }
        return length;
    }

    @Override
    public final void finalize() throws Throwable {
        Player.instanceCount.decrementAndGet();
        if (AdsLog.isLoggable(android.util.Log.DEBUG)) {
            AdsLog.debug("ForkedExoPlayerAdapter finalize ".concat(this.toString()));
        }
    }

    @Override
    public final int getRendererCount() {
        return this.internalPlayer.rendererCount;
    }

    @Override
    public final long getPosition() {
        InternalPlayer playerAndRenderer = this.internalPlayer;
        long position;
        if (!playerAndRenderer.timeline.isEmpty() && playerAndRenderer.seekCount <= 0) {
            playerAndRenderer.timeline.getPeriod(playerAndRenderer.playbackInfo.endReadIndex, playerAndRenderer.period, false);
            // The period start is fixed at zero here, so only bufferedUs contributes to the
            // result.
            long periodStartMs = SurroundConstants.usToMs(0L);
            position = SurroundConstants.usToMs(playerAndRenderer.playbackInfo.bufferedUs) + periodStartMs;
        } else {
            position = playerAndRenderer.lastPosition;
        }
        return position;
    }

    @Override
    public final void setTrackEnabled(boolean enabled) {
        if (this.internalPlayer != null) {
            for (int i = 0; i < 2; i++) {
                SelectorBase selector = this.trackSelector;
                boolean disabled = !enabled;
                if (selector.enabledTracks.get(i) != disabled) {
                    selector.enabledTracks.put(i, disabled);
                    SelectionTarget target = selector.target;
                    if (target != null) {
                        ((PlaybackHandler) target).handler.sendEmptyMessage(10);
                    }
                }
            }
        }
    }

    @Override
    public final void setMaxBufferDurationMs(int durationMs) {
        BufferSettings settings = this.bufferSettings;
        synchronized (settings) {
            settings.maxBufferUs = durationMs * 1000L;
        }
    }

    @Override
    public final long getTotalBufferedDuration() {
        if (!(this.currentDataSource != null && this.currentDataSource.loaded)) {
            return 0L;
        }

        if (!this.currentDataSource.cacheHit) {
            return 0L;
        }

        return Math.min(this.bufferedPosition, this.currentDataSource.bufferedLimit);
    }

    @Override
    public final long getContentPosition() {
        InternalPlayer playerAndRenderer = this.internalPlayer;
        long position;
        if (!playerAndRenderer.timeline.isEmpty() && playerAndRenderer.seekCount <= 0) {
            playerAndRenderer.timeline.getPeriod(playerAndRenderer.playbackInfo.endReadIndex, playerAndRenderer.period, false);
            long periodStartMs = SurroundConstants.usToMs(0L);
            position = SurroundConstants.usToMs(playerAndRenderer.playbackInfo.positionUs) + periodStartMs;
        } else {
            position = playerAndRenderer.lastPosition;
        }
        return position;
    }

    @Override
    public final long getDuration() {
        InternalPlayer playerAndRenderer = this.internalPlayer;
        long duration;
        if (playerAndRenderer.timeline.isEmpty()) {
            duration = -9223372036854775807L;
        } else {
            SourceTimeline timeline = playerAndRenderer.timeline;
            if (!timeline.isEmpty() && playerAndRenderer.seekCount <= 0) {
                playerAndRenderer.timeline.getPeriod(playerAndRenderer.playbackInfo.endReadIndex, playerAndRenderer.period, false);
            }
            duration = SurroundConstants.usToMs(timeline.getWindow(0, playerAndRenderer.window).value);
        }
        return duration;
    }

    /**
     * Reached through bindTo for each data source that starts a transfer. HTTP sources are queued
     * for getContentLength. A DeviceTask becomes the current source, and when cache logging is on,
     * the host is still reachable and the task asks to report, its cache hit and download count
     * are posted to the main thread as a stats message.
     */
    public final void handleTransferStart(DataSource source) {
        if (source instanceof PendingHttpSource) {
            synchronized (this.lock) {
                this.pendingHttpDataSources.add((PendingHttpSource) source);
                return;
            }
        }

        if (source instanceof DeviceTask) {
            this.currentDataSource = (DeviceTask) source;
            HostView hostView = (HostView) this.sourceRef.get();
            if ((Boolean) Components.instance.thirdHelper.get(AdConstants.CACHE_LOG_FLAG) && hostView != null && this.currentDataSource.reportCache) {
                HashMap labels = new HashMap<>();
                labels.put("gcacheHit", String.valueOf(this.currentDataSource.cacheHit));
                labels.put("gcacheDownloaded", String.valueOf(this.currentDataSource.downloadCount));
                app.ads.MainHandler.handler.post(new StatsMessage(2, hostView, labels));
            }
        }
    }

    /**
     * Chooses how the bytes for one URI are loaded and wraps the loader in a UriMediaSource. With
     * hasDataBuffer set and a non-empty buffer, only a copy of that buffer is read. Otherwise an
     * ad loader is used, wrapped in a caching layer when config.useWrapper is set, and any
     * non-empty buffer is chained with it.
     */
    public final UriMediaSource buildMediaSource(Uri uri, String cacheKey) {
        LoaderFactory mediaSource;
        if (this.hasDataBuffer && this.dataBuffer.limit() > 0) {
            byte[] bytes = new byte[this.dataBuffer.limit()];
            // The copy is taken from a duplicate, so the shared buffer's own position is left
            // untouched.
            this.dataBuffer.duplicate().get(bytes);
            mediaSource = new ByteArrayLoaderFactory(2, bytes);
        } else {
            Components settings = Components.instance;
            boolean cacheEnabled = (Boolean) settings.thirdHelper.get(AdConstants.CACHE_FLAG);
            // omitHeader becomes false only when the wrapper is in use and cache plus cache
            // logging are not both on; e.g. cache on, logging off and useWrapper true give false.
            boolean omitHeader = true;
            if (!(cacheEnabled && (Boolean) settings.thirdHelper.get(AdConstants.CACHE_LOG_FLAG)) && this.config.useWrapper) {
                omitHeader = false;
            }
            AdapterConfig config = this.config;
            if (config.useAdLoader) {
                mediaSource = new AdLoaderFactory2(this, cacheKey, omitHeader);
            } else if (config.bannerSize > 0) {
                mediaSource = new AdLoaderFactory2(this, cacheKey, omitHeader);
            } else {
                mediaSource = new AdLoaderFactory2(this, cacheKey, omitHeader);
            }
            if (config.useWrapper) {
                mediaSource = new CachingLoaderFactory(this, mediaSource);
            }
            Buffer buffer = this.dataBuffer;
            if (buffer != null && buffer.limit() > 0) {
                byte[] bytes = new byte[this.dataBuffer.limit()];
                this.dataBuffer.duplicate().get(bytes);
                mediaSource = new ChainedCallback(mediaSource, bytes);
            }
        }

        // A flag picks which of two parser factories the source uses.
        ItemProvider parserFactory = (Boolean) Components.instance.thirdHelper.get(AdConstants.PARSER_SWITCH_FLAG)
                ? DefaultReadersFactory.INSTANCE
                : Preconditions.INSTANCE;
        AdapterConfig config = this.config;
        int bufferSize = config.bufferSize;
        // The source is given the main handler, this adapter and the configured listener id, along
        // with the URI, loader, parser factory and buffer size.
        android.os.Handler handler = app.ads.MainHandler.handler;
        int eventListenerId = config.eventListenerId;
        return new UriMediaSource(uri, mediaSource, parserFactory, bufferSize, handler, this, eventListenerId);
    }

    @Override
    public final void prepare(Uri[] uris, String userAgent, ByteBuffer buffer, boolean flag) {
        if (this.internalPlayer == null) {
            return;
        }

        this.dataBuffer = buffer;
        this.hasDataBuffer = flag;
        int length = uris.length;
        Object mediaSource;
        if (length == 1) {
            mediaSource = this.buildMediaSource(uris[0], userAgent);
        } else {
            RequestDispatcher[] sources = new RequestDispatcher[length];
            for (int i = 0; i < uris.length; i++) {
                sources[i] = this.buildMediaSource(uris[i], userAgent);
            }
            mediaSource = new ConcatenatedSource(sources);
        }

        InternalPlayer playerAndRenderer = this.internalPlayer;
        // Listeners learn through onAudioDisabled that an earlier timeline or source was dropped.
        if (!playerAndRenderer.timeline.isEmpty() || playerAndRenderer.mediaSource != null) {
            playerAndRenderer.timeline = SourceTimeline.EMPTY;
            playerAndRenderer.mediaSource = null;
            for (PlayerListener playerListener : (CopyOnWriteArraySet<PlayerListener>) playerAndRenderer.listeners) {
                playerListener.onAudioDisabled();
            }
        }

        // A pending reset is cleared once, and listeners are told through onVideoDisabled.
        if (playerAndRenderer.resetRequired) {
            playerAndRenderer.resetRequired = false;
            GroupList emptyGroups = GroupList.EMPTY;
            playerAndRenderer.getClass();
            SelectionSet selections = playerAndRenderer.trackSelection;
            playerAndRenderer.getClass();
            playerAndRenderer.rendererState.getClass();
            for (PlayerListener playerListener : (CopyOnWriteArraySet<PlayerListener>) playerAndRenderer.listeners) {
                playerListener.onVideoDisabled();
            }
        }

        playerAndRenderer.sourceCount++;
        playerAndRenderer.playbackHandler.handler.obtainMessage(0, 1, 0, mediaSource).sendToTarget();
        Player.activeCount.incrementAndGet();
    }

    @Override
    public final void prepare(Uri[] paths, String userAgent) {
        this.prepare(paths, userAgent, ByteBuffer.allocate(0), false);
    }

    @Override
    public final void release() {
        InternalPlayer playerAndRenderer = this.internalPlayer;
        if (playerAndRenderer == null) {
            return;
        }

        playerAndRenderer.listeners.remove(this);
        InternalPlayer player = this.internalPlayer;
        PlaybackHandler handler = player.playbackHandler;
        boolean timeoutEnabled = handler.timeoutEnabled;
        boolean released = true;
        if (timeoutEnabled && handler.timeoutMs > 0) {
            synchronized (handler) {
                if (!handler.released) {
                    handler.handler.sendEmptyMessage(6);
                    long now = SystemClock.elapsedRealtime();
                    long remainingMs = handler.timeoutMs;
                    long deadline = now + remainingMs;
                    // wait for the release until the timeout runs out
                    while (true) {
                        if (!handler.released) {
                            if (remainingMs > 0L) {
                                try {
                                    handler.wait(remainingMs);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                }
                                remainingMs = deadline - SystemClock.elapsedRealtime();
                                continue;
                            }
                        } else {
                            handler.playbackThread.quit();
                        }
                        released = handler.released;
                        break;
                    }
                }
            }
            // A timed-out release is reported to the remaining listeners, but internalPlayer is
            // still cleared below.
            if (!released) {
                for (PlayerListener playerListener : (CopyOnWriteArraySet<PlayerListener>) player.listeners) {
                    RuntimeException e = new RuntimeException(new TimeoutException("ExoPlayer3 release timeout"));
                    playerListener.onError(new WrappedException3(e));
                }
            }
            // Pending callbacks on the engine's handler are removed whether or not the release
            // completed.
            player.handler.removeCallbacksAndMessages(null);
        } else {
            synchronized (handler) {
                if (!handler.released) {
                    handler.handler.sendEmptyMessage(6);
                    while (!handler.released) {
                        try {
                            handler.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    handler.playbackThread.quit();
                }
            }
            player.handler.removeCallbacksAndMessages(null);
        }

        this.internalPlayer = null;
        Player.activeCount.decrementAndGet();
    }

    @Override
    public final void setBackBufferDurationMs(int durationMs) {
        BufferSettings settings = this.bufferSettings;
        synchronized (settings) {
            settings.backBufferUs = durationMs * 1000L;
        }
    }

    @Override
    public final void setBufferForRebufferMs(int durationMs) {
        BufferSettings settings = this.bufferSettings;
        synchronized (settings) {
            settings.rebufferUs = durationMs * 1000L;
        }
    }

    @Override
    public final void setPlayWhenReady(boolean isBuffering) {
        InternalPlayer playerAndRenderer = this.internalPlayer;
        if (playerAndRenderer.playWhenReady != isBuffering) {
            playerAndRenderer.playWhenReady = isBuffering;
            playerAndRenderer.playbackHandler.handler.obtainMessage(1, isBuffering ? 1 : 0, 0).sendToTarget();
            for (PlayerListener playerListener : (CopyOnWriteArraySet<PlayerListener>) playerAndRenderer.listeners) {
                playerListener.onBufferingProgress(playerAndRenderer.rendererCount);
            }
        }
    }

    /**
     * Engine events this adapter ignores; prepare and seekTo still fire them on every listener.
     */
    @Override
    public final void onVideoDisabled() {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final boolean isActive() {
        return this.internalPlayer != null;
    }

    @Override
    public final void onVideoEnabled() {
    }

    @Override
    public final int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public final void onError(WrappedException3 e) {
        AdLogger listener = this.listener;
        if (listener != null) {
            listener.logError("onPlayerError", e);
        }
    }

    @Override
    public final void prepare(Uri[] uris, String userAgent, int unused) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onAudioEnabled() {
    }

    @Override
    public final void onAudioDisabled() {
    }

    @Override
    public final long getBufferedPosition() {
        return this.bufferedPosition;
    }

    @Override
    public final void setPosition(int bufferedPosition) {
        this.bufferedPosition += bufferedPosition;
    }

    @Override
    public final void onBufferingProgress(int errorCode) {
        AdLogger listener = this.listener;
        if (listener != null) {
            listener.reportErrorCode(errorCode);
        }
    }

    @Override
    public final void bindTo(Object endPosition, DataSpec event) {
        this.handleTransferStart((DataSource) endPosition);
    }

    @Override
    public final void setListener(AdLogger listener) {
        this.listener = listener;
    }
}
