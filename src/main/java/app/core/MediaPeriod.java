package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * A progressive media period: its sample queues, the stream reading them, the timeline (seek map)
 * once known, and the handler its tasks run on. It loads from one URI on its loader's thread; its
 * listener is asked to continue loading until the period is released.
 *
 * As a MediaTrackSource: prepare rethrows a load error; preparePeriod starts loading; hasDefault
 * tells whether a load runs; getPosition is the buffered position and getDuration the next load
 * position (Long.MIN_VALUE once everything is loaded); isSeekable(position) asks to continue
 * loading; seekTo(position) re-evaluates the buffer; setRate(position) discards what lies before
 * the position; clampPosition seeks and returns where the period went; getRange adjusts a seek
 * position to the seek points; getDuration2 is the discontinuity to report.
 */
public final class MediaPeriod implements FormatChangeListener, Marker12, MediaTrackSource, TrackSource {
    /** The request headers a load of a period sends: asks the server for ICY stream metadata. */
    public static final Map<String, String> tag = Collections.singletonMap("Icy-MetaData", "1");

    public final Uri uri;
    public final DataSource2 dataSource;
    /** The DRM session manager of the sample queues. */
    public final Sentinels drmSessionManager;
    public final EventListenerHolder drmEventDispatcher;
    public final ListenerRegistry2 eventDispatcher;
    public final BufferAllocator allocator;
    /** How many bytes a load reads before it asks to continue loading. */
    public final int continueLoadingCheckIntervalBytes;
    /** The loader the period's loads run on. */
    public final ReleaseHolder releaseHolder = new ReleaseHolder();
    /** Set once the period is released; nothing is passed on after that. */
    public boolean released;
    /** Hears the period when it asks to continue loading. */
    public Callback listener;
    public Handler handler;
    public Runnable formatChangedTask;
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public Object stream;
    public Object pendingTimeline;
    public Scheduler timeline;
    public long durationUs = TIME_UNSET;
    /** Set once a load learned the stream's length; a stream without length or duration is live. */
    public boolean live;
    public boolean durationUnset;
    public int playbackState;
    public PlaybackCallback callback;
    public boolean prepared;
    /** The load error, once one occurred; maybeThrowError rethrows it. */
    public Throwable error;

    /**
     * The source's listener hears the timeline updates; the handler and the tasks posted on it
     * belong to the thread that makes the period.
     */
    public MediaPeriod(Uri uri, DataSource2 dataSource, ExtractorHolder stream, Sentinels drmSessionManager,
            EventListenerHolder drmEventDispatcher, ListenerRegistry2 eventDispatcher, PlaybackCallback listener,
            BufferAllocator allocator, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.stream = stream;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.eventDispatcher = eventDispatcher;
        this.callback = listener;
        this.allocator = allocator;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.handler = new Handler(Looper.myLooper());
        // A queue whose upstream format changes checks again whether the period is prepared.
        this.formatChangedTask = this::maybeFinish;
    }

    // Marks the period prepared once the timeline is known, the reader declared all its tracks
    // and every queue has a format: builds the track groups and tells the period's callback.
    public final void maybeFinish() {
        if (this.released || this.prepared || !this.sampleQueuesBuilt || this.timeline == null) {
            return;
        }
        for (SampleQueue sampleQueue : this.sampleQueues) {
            if (sampleQueue.downstreamFormat == null) {
                return;
            }
        }
        // The load waits until the player asks for more after selecting tracks.
        closeLoad();
        int trackCount = this.sampleQueues.length;
        LocaleTag[] groups = new LocaleTag[trackCount];
        this.trackIsAudioVideo = new boolean[trackCount];
        for (int i = 0; i < trackCount; i++) {
            Format format = this.sampleQueues[i].downstreamFormat;
            groups[i] = new LocaleTag(Integer.toString(i), format);
            boolean audioVideo = groups[i].typeId == TagUtils.TYPE_AUDIO || groups[i].typeId == TagUtils.TYPE_VIDEO;
            this.trackIsAudioVideo[i] = audioVideo;
            this.haveAudioVideoTracks |= audioVideo;
        }
        this.trackGroups = new RendererList(groups);
        this.trackEnabled = new boolean[trackCount];
        this.prepared = true;
        this.periodCallback.notifyPrepared(this);
    }

    // Rethrows the load error, if any.
    public final void maybeThrowError() {
        if (this.error != null) {
            throw new IllegalStateException(this.error);
        }
    }

    /** The unset time. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** The track ids the reader declared, one per sample queue. */
    public int[] sampleQueueTrackIds = new int[0];
    /** Set once the reader declared all its tracks. */
    public boolean sampleQueuesBuilt;
    /** Told when the period is prepared and when it asks to continue loading. */
    public PeriodCallback periodCallback;
    public RendererList trackGroups = RendererList.EMPTY;
    public boolean[] trackIsAudioVideo = new boolean[0];
    public boolean haveAudioVideoTracks;
    /** Which tracks a stream reads now. */
    public boolean[] trackEnabled = new boolean[0];
    public int enabledTrackCount;
    public boolean seenFirstTrackSelection;
    public boolean loadingFinished;
    public long lastSeekPositionUs;
    /** The position the next load starts from after a seek or reset; unset when none waits. */
    public long pendingResetPositionUs = TIME_UNSET;
    /** The load running now; null when none runs. */
    public PeriodLoad currentLoad;
    /** pending is set while the load must wait for the player to ask for more. */
    public final ConditionFlag loadCondition = new ConditionFlag();

    /** Lets the load go on; returns whether it was waiting. */
    public final boolean openLoad() {
        synchronized (this.loadCondition) {
            boolean wasWaiting = this.loadCondition.pending;
            this.loadCondition.pending = false;
            this.loadCondition.notifyAll();
            return wasWaiting;
        }
    }

    /** Makes the load wait at its next check. */
    public final void closeLoad() {
        synchronized (this.loadCondition) {
            this.loadCondition.pending = true;
        }
    }

    /** Called on the loader's thread: waits while the load must wait; a cancel interrupts it. */
    public final void blockLoad() throws InterruptedException {
        synchronized (this.loadCondition) {
            while (this.loadCondition.pending) {
                this.loadCondition.wait();
            }
        }
    }

    // TrackSource: the stream reader's output, on the loader's thread.

    /** The sample queue of a track id, made when the reader first names the id. */
    @Override
    public final synchronized BufferHolder obtain(int track, int trackType) {
        int count = this.sampleQueues.length;
        for (int i = 0; i < count; i++) {
            if (this.sampleQueueTrackIds[i] == track) {
                return this.sampleQueues[i];
            }
        }
        SampleQueue sampleQueue = new SampleQueue(this.allocator, this.drmSessionManager);
        sampleQueue.listener = this;
        int[] trackIds = java.util.Arrays.copyOf(this.sampleQueueTrackIds, count + 1);
        trackIds[count] = track;
        SampleQueue[] queues = java.util.Arrays.copyOf(this.sampleQueues, count + 1);
        queues[count] = sampleQueue;
        this.sampleQueueTrackIds = trackIds;
        this.sampleQueues = queues;
        return sampleQueue;
    }

    /** The reader's seek map, handed to the period on its handler. */
    @Override
    public final void attach(Scheduler seekMap) {
        this.handler.post(new GenericRunnable(1, seekMap, this));
    }

    /** The reader declared all its tracks. */
    @Override
    public final void reset() {
        this.sampleQueuesBuilt = true;
        this.handler.post(this.formatChangedTask);
    }

    // MediaTrackSource

    @Override
    public final void prepare() throws IOException {
        Throwable error = this.error;
        if (error == null) {
            return;
        }
        if (error instanceof IOException) {
            throw (IOException) error;
        }
        throw new IOException(error);
    }

    @Override
    public final void preparePeriod(PeriodCallback callback, long position) {
        this.periodCallback = callback;
        // The continue-loading task posted by the load reaches the callback through the listener.
        this.listener = period -> callback.onContinueLoadingRequested((ClockSource) period);
        openLoad();
        startLoading();
    }

    @Override
    public final long selectTracks(TrackSelection2[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long position) {
        int oldEnabledTrackCount = this.enabledTrackCount;
        // Streams that are deselected or may not be kept are dropped first.
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] != null && (selections[i] == null || !retainFlags[i])) {
                int track = ((PeriodSampleStream) streams[i]).track;
                this.trackEnabled[track] = false;
                this.enabledTrackCount--;
                streams[i] = null;
            }
        }
        // A seek is needed when tracks are enabled again after none were, or when the first
        // selection does not start at 0.
        boolean seekRequired = this.seenFirstTrackSelection ? oldEnabledTrackCount == 0 : position != 0;
        for (int i = 0; i < selections.length; i++) {
            if (streams[i] == null && selections[i] != null) {
                TrackSelection2 selection = selections[i];
                Checks.checkState(selection.getLength() == 1);
                Checks.checkState(selection.getFirstIndex() == 0);
                int track = this.trackGroups.indexOf(selection.getTrackGroup());
                Checks.checkState(!this.trackEnabled[track]);
                this.enabledTrackCount++;
                this.trackEnabled[track] = true;
                streams[i] = new PeriodSampleStream(this, track);
                resetFlags[i] = true;
                // Reading can start in place when the queue holds the position.
                if (!seekRequired) {
                    SampleQueue sampleQueue = this.sampleQueues[track];
                    seekRequired = !sampleQueue.seekTo(position, true) && sampleQueue.getReadIndex() != 0;
                }
            }
        }
        if (this.enabledTrackCount == 0) {
            if (this.currentLoad != null) {
                for (SampleQueue sampleQueue : this.sampleQueues) {
                    sampleQueue.discardToEnd();
                }
                cancelLoad();
            } else {
                for (SampleQueue sampleQueue : this.sampleQueues) {
                    sampleQueue.reset(false);
                }
            }
        } else if (seekRequired) {
            position = clampPosition(position);
            for (int i = 0; i < streams.length; i++) {
                if (streams[i] != null) {
                    resetFlags[i] = true;
                }
            }
        }
        this.seenFirstTrackSelection = true;
        return position;
    }

    /** Whether a load runs and is not held back. */
    @Override
    public final boolean hasDefault() {
        if (this.currentLoad == null) {
            return false;
        }
        synchronized (this.loadCondition) {
            return !this.loadCondition.pending;
        }
    }

    /** Re-evaluates the buffer: a progressive period keeps all it loaded, so nothing is dropped. */
    @Override
    public final void seekTo(long position) {
        if (this.enabledTrackCount == 0) {
            // Without enabled tracks nothing is read, so nothing loaded is needed any more.
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.discardToEnd();
            }
        }
    }

    /** Seeks to the position; the handle carries nothing more for a progressive period. */
    @Override
    public final void seekTo(SourceHandle sourceHandle, long position) {
        clampPosition(position);
    }

    /** Discards, from the enabled tracks, the samples before the position. */
    @Override
    public final void setRate(long position) {
        if (isPendingReset()) {
            return;
        }
        for (int i = 0; i < this.sampleQueues.length; i++) {
            this.sampleQueues[i].discardTo(position, false, this.trackEnabled[i]);
        }
    }

    /** The seek position moved to a seek point within the parameters' tolerance. */
    @Override
    public final long getRange(long position, ByteRange seekParameters) {
        if (!this.timeline.isEnabled()) {
            return 0L;
        }
        SeekPoints seekPoints = this.timeline.scheduleAt(position);
        long firstSyncUs = seekPoints.start.value;
        long secondSyncUs = seekPoints.end.value;
        if (seekParameters.start == 0 && seekParameters.end == 0) {
            return position;
        }
        long minPositionUs = position - seekParameters.start;
        if (((position ^ minPositionUs) & (position ^ seekParameters.start)) < 0) {
            minPositionUs = Long.MIN_VALUE;
        }
        long maxPositionUs = position + seekParameters.end;
        if (((position ^ maxPositionUs) & (seekParameters.end ^ maxPositionUs)) < 0) {
            maxPositionUs = Long.MAX_VALUE;
        }
        boolean firstValid = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean secondValid = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        if (firstValid && secondValid) {
            return Math.abs(firstSyncUs - position) <= Math.abs(secondSyncUs - position) ? firstSyncUs : secondSyncUs;
        }
        if (firstValid) {
            return firstSyncUs;
        }
        return secondValid ? secondSyncUs : minPositionUs;
    }

    /** The buffered position: Long.MIN_VALUE once everything is loaded or no track is read. */
    @Override
    public final long getPosition() {
        if (this.loadingFinished || this.enabledTrackCount == 0) {
            return Long.MIN_VALUE;
        }
        if (isPendingReset()) {
            return this.pendingResetPositionUs;
        }
        long largestQueuedTimestampUs = Long.MAX_VALUE;
        // The audio and video tracks decide; other tracks only when there are none.
        if (this.haveAudioVideoTracks) {
            for (int i = 0; i < this.sampleQueues.length; i++) {
                if (this.trackIsAudioVideo[i] && !this.sampleQueues[i].lastSampleKeyframe) {
                    largestQueuedTimestampUs = Math.min(largestQueuedTimestampUs, this.sampleQueues[i].largestQueuedTimestampUs);
                }
            }
        }
        if (largestQueuedTimestampUs == Long.MAX_VALUE) {
            largestQueuedTimestampUs = getLargestQueuedTimestampUs();
        }
        return largestQueuedTimestampUs == Long.MIN_VALUE ? this.lastSeekPositionUs : largestQueuedTimestampUs;
    }

    @Override
    public final RendererList getRenderers() {
        return this.trackGroups;
    }

    /** A progressive period never jumps by itself: there is no discontinuity to report. */
    @Override
    public final long getDuration2() {
        return TIME_UNSET;
    }

    /** The next load position: the buffered position. */
    @Override
    public final long getDuration() {
        return getPosition();
    }

    /**
     * Seeks to the position (0 when the stream cannot seek) and returns it: inside what is
     * buffered when every audio and video queue holds it, otherwise by loading again from there.
     */
    @Override
    public final long clampPosition(long position) {
        if (!this.timeline.isEnabled()) {
            position = 0L;
        }
        this.lastSeekPositionUs = position;
        if (isPendingReset()) {
            this.pendingResetPositionUs = position;
            return position;
        }
        // A live stream (durationUnset) is never seeked inside its buffer.
        if (!this.durationUnset && seekInsideBuffer(position)) {
            return position;
        }
        this.pendingResetPositionUs = position;
        this.loadingFinished = false;
        if (this.currentLoad != null) {
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.discardToEnd();
            }
            cancelLoad();
        } else {
            this.error = null;
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.reset(false);
            }
        }
        return position;
    }

    /** Continues loading: starts a load when none runs, or lets a waiting one go on. */
    @Override
    public final boolean isSeekable(long position) {
        if (this.loadingFinished || this.error != null || (this.prepared && this.enabledTrackCount == 0)) {
            return false;
        }
        boolean continuedLoading = openLoad();
        if (this.currentLoad == null) {
            startLoading();
            continuedLoading = true;
        }
        return continuedLoading;
    }

    // Reading, for the sample streams.

    public final boolean isPendingReset() {
        return this.pendingResetPositionUs != TIME_UNSET;
    }

    public final boolean isReady(int track) {
        return !isPendingReset() && this.sampleQueues[track].isReady(this.loadingFinished);
    }

    /** Reads the track's next format or sample; nothing while a reset waits. Flag 2 requires the format. */
    public final int readData(int track, api.impl.ListenerHolder formatHolder, SampleHolder buffer, int readFlags) {
        if (isPendingReset()) {
            return -3;
        }
        return this.sampleQueues[track].read(formatHolder, buffer, (readFlags & 2) != 0, this.loadingFinished);
    }

    /** Skips the track's samples up to the position (all of them past the end once loaded). */
    public final int skipData(int track, long positionUs) {
        if (isPendingReset()) {
            return 0;
        }
        SampleQueue sampleQueue = this.sampleQueues[track];
        return sampleQueue.skip(positionUs, this.loadingFinished);
    }

    /** Moves every queue to the position; fails when an audio or video queue does not hold it. */
    public final boolean seekInsideBuffer(long position) {
        for (int i = 0; i < this.sampleQueues.length; i++) {
            boolean seeked = this.sampleQueues[i].seekTo(position, false);
            if (!seeked && (this.trackIsAudioVideo[i] || !this.haveAudioVideoTracks)) {
                return false;
            }
        }
        return true;
    }

    public final long getLargestQueuedTimestampUs() {
        long largest = Long.MIN_VALUE;
        for (SampleQueue sampleQueue : this.sampleQueues) {
            largest = Math.max(largest, sampleQueue.largestQueuedTimestampUs);
        }
        return largest;
    }

    // Loading.

    /**
     * Starts a load on the loader's thread. Once prepared it starts from the pending reset
     * position, at the seek point before it; past the duration there is nothing more to load.
     */
    public final void startLoading() {
        PeriodLoad load = new PeriodLoad(this);
        if (this.prepared) {
            Checks.checkState(isPendingReset());
            if (this.durationUs != TIME_UNSET && this.pendingResetPositionUs > this.durationUs) {
                this.loadingFinished = true;
                this.pendingResetPositionUs = TIME_UNSET;
                return;
            }
            load.setLoadPosition(this.timeline.scheduleAt(this.pendingResetPositionUs).start.position, this.pendingResetPositionUs);
            for (SampleQueue sampleQueue : this.sampleQueues) {
                sampleQueue.startReadTimeUs = this.pendingResetPositionUs;
            }
            this.pendingResetPositionUs = TIME_UNSET;
        }
        this.currentLoad = load;
        this.releaseHolder.callbacks = load.control;
        this.releaseHolder.executor.execute(load);
    }

    /** Cancels the running load; its queues start over, and loading goes on when tracks are read. */
    public final void cancelLoad() {
        PeriodLoad load = this.currentLoad;
        this.currentLoad = null;
        this.releaseHolder.callbacks = null;
        load.control.release(false);
        // A load waiting for the go-ahead sees the cancel at once.
        openLoad();
        for (SampleQueue sampleQueue : this.sampleQueues) {
            sampleQueue.reset(false);
        }
        if (this.enabledTrackCount > 0) {
            this.periodCallback.onContinueLoadingRequested(this);
        }
    }

    /**
     * The end of a load, on the period's handler: a failure is kept for prepare to rethrow; a
     * completed load sets the duration when the seek map had none and finishes loading.
     */
    public final void onLoadFinished(PeriodLoad load, Throwable failure) {
        // A cancelled or replaced load was already dealt with.
        if (this.released || load != this.currentLoad) {
            return;
        }
        this.currentLoad = null;
        this.releaseHolder.callbacks = null;
        if (load.control.canceled) {
            return;
        }
        if (failure != null) {
            this.error = failure;
            this.periodCallback.onContinueLoadingRequested(this);
            return;
        }
        if (this.durationUs == TIME_UNSET && this.timeline != null) {
            boolean seekable = this.timeline.isEnabled();
            long largestQueuedTimestampUs = getLargestQueuedTimestampUs();
            // 10 ms past the last sample, or 0 without samples.
            this.durationUs = largestQueuedTimestampUs == Long.MIN_VALUE ? 0L : largestQueuedTimestampUs + 10000L;
            this.callback.onUpdate(this.durationUs, seekable, this.durationUnset);
        }
        this.loadingFinished = true;
        this.periodCallback.onContinueLoadingRequested(this);
    }
}
