/*
 * Acts as a single-period media source: it creates MediaPeriod objects that read one URI, tears
 * them down on release, and publishes a StaticTimeline built from the cached position, repeating
 * and playing fields. prepareSourceInternal stores the transfer listener and publishes the first
 * timeline. After that, periods report changes through onUpdate, and setPlayback republishes only
 * when a value changed or a reset is still pending. Both prepareSourceInternal and createPeriod
 * require mediaSourceInfo to be set.
 */
package app.core;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.Common;

public final class RequestController extends BaseMediaSource2 implements PlaybackCallback {
    public final Sentinels eventDispatcher2;
    public final LegacyMediaSource allocator;
    public final int repeatMode;
    public final RequestKey sourceInfo;
    public final ResultProvider2 dataSourceFactory;
    public final PlayerStore playerStore;
    public SessionListener listener;
    public long positionUs;
    public boolean repeating;
    public boolean pendingReset;
    public boolean playing;

    public RequestController(RequestKey sourceInfo, ResultProvider2 dataSourceFactory, PlayerStore playerStore, Common common, int repeatMode) {
        DefaultSentinels defaultSentinels = Sentinels.DEFAULT;
        LegacyMediaSource source = sourceInfo.extras;
        // This fails fast with a NullPointerException when sourceInfo carries no extras.
        source.getClass();
        this.allocator = source;
        this.sourceInfo = sourceInfo;
        this.dataSourceFactory = dataSourceFactory;
        this.playerStore = playerStore;
        this.eventDispatcher2 = defaultSentinels;
        this.repeatMode = repeatMode;
        // While this is true, the next setPlayback call dispatches even if nothing changed, and
        // dispatchState wraps the timeline in a TimelineDecorator.
        this.pendingReset = true;
        // The position starts at the same sentinel that setPlayback treats as "unset".
        this.positionUs = -9223372036854775807L;
    }

    @Override
    public final void release(MediaTrackSource mediatrackSource) {
        MediaPeriod mediaPeriod = (MediaPeriod) mediatrackSource;
        // Sample queues are drained only if the period got as far as being prepared.
        if (mediaPeriod.prepared) {
            for (SampleQueue sampleQueue : mediaPeriod.sampleQueues) {
                sampleQueue.discardToEnd();
                if (sampleQueue.drmSession != null) {
                    sampleQueue.drmSession = null;
                    sampleQueue.upstreamFormat = null;
                }
            }
        }
        ReleaseHolder releaseHolder = mediaPeriod.releaseHolder;
        RunningLoad callbacks2 = releaseHolder.callbacks;
        if (callbacks2 != null) {
            callbacks2.release(true);
        }
        // The release task is queued before shutdown is called on the same executor.
        releaseHolder.executor.execute(new TaskRunnable4(5, mediaPeriod));
        releaseHolder.executor.shutdown();
        // Dropping every pending handler message and the callback keeps queued work from reaching
        // this period after release.
        mediaPeriod.handler.removeCallbacksAndMessages(null);
        mediaPeriod.callback = null;
        mediaPeriod.released = true;
    }

    @Override
    public final MediaTrackSource createPeriod(TimedValue eventItem, BufferAllocator bufferAllocator, long time) {
        // Each period gets its own data source, and the transfer listener is attached only once
        // prepareSourceInternal has stored it.
        DataSource2 request = this.dataSourceFactory.getResult();
        SessionListener transferListener = this.listener;
        if (transferListener != null) {
            request.addTransferListener(transferListener);
        }
        Object s = MediaPeriod.tag;
        Uri uri = this.allocator.uri;
        PlayerStore playerStore = this.playerStore;
        // Throws if the source has not been prepared.
        Checks.checkNotNullState(this.mediaSourceInfo);
        ExtractorHolder sampleStream2 = new ExtractorHolder((ItemProvider) playerStore.store);
        Sentinels eventDispatcher2 = this.eventDispatcher2;
        CopyOnWriteArrayList drmL = drmEventDispatcher.listeners;
        EventListenerHolder eventListenerHolder = new EventListenerHolder(drmL, 0, eventItem);
        ListenerRegistry2 listenerRegistry = new ListenerRegistry2(eventDispatcher.listeners, 0, eventItem);
        this.allocator.getClass();
        int repeatMode = this.repeatMode;
        return new MediaPeriod(uri, request, sampleStream2, eventDispatcher2, eventListenerHolder, listenerRegistry, this, bufferAllocator, repeatMode);
    }

    public final void dispatchState() {
        StaticTimeline singlePeriodTimeline;
        Object paramObject = StaticTimeline.PERIOD_UID;
        // positionUs fills both time arguments, and the config is passed only while playing.
        singlePeriodTimeline = new StaticTimeline(this.positionUs, this.positionUs, this.repeating, this.sourceInfo, this.playing ? this.sourceInfo.config : null);
        refreshTimeline(this.pendingReset ? new TimelineDecorator(singlePeriodTimeline) : singlePeriodTimeline);
    }

    @Override
    public final void prepareSourceInternal(SessionListener transferListener) {
        this.listener = transferListener;
        // Looper.myLooper() returns null on a thread without a Looper, so this call requires
        // preparation on a Looper thread.
        Looper.myLooper().getClass();
        Checks.checkNotNullState(this.mediaSourceInfo);
        dispatchState();
    }

    @Override
    public final RequestKey getSourceInfo() {
        return this.sourceInfo;
    }

    @Override
    public final void onEnabled2() {
    }

    @Override
    public final void releaseSourceInternal() {
    }

    /** The period's timeline update: its duration, whether it can seek and whether it is live. */
    @Override
    public final void onUpdate(long durationUs, boolean seekable, boolean durationUnset) {
        setPlayback(durationUs, seekable, durationUnset);
    }

    public final void setPlayback(long locationUs, boolean repeating, boolean playing) {
        // an unset position keeps the current one
        if (locationUs == -9223372036854775807L) {
            locationUs = this.positionUs;
        }
        // Example: with pendingReset false, positionUs at 5000 and both flags unchanged, a call
        // with the unset sentinel keeps 5000 and dispatches nothing. The first call after
        // construction always dispatches because pendingReset is true.
        if (this.pendingReset || this.positionUs != locationUs || this.repeating != repeating || this.playing != playing) {
            this.positionUs = locationUs;
            this.repeating = repeating;
            this.playing = playing;
            this.pendingReset = false;
            dispatchState();
        }
    }
}
