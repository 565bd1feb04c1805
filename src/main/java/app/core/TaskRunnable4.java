/*
 * One Runnable type whose taskType selects the job run against target, which must be of the
 * matching class or the cast fails. Type 0 runs a SignalWorker at most once at a time, 1 finishes
 * preparing a SourcePeriod once every track has a format, 2 closes a service client, 3 hands work
 * to a dispatcher's callback executor, 4 reports a banner ad load, and any other value releases a
 * media period's sample queues.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;

public final class TaskRunnable4 implements Runnable {
    public final Object target;
    public final int taskType;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        if (i != 0) {
            int i2 = 0;
            switch (i) {
                case 1:
                    SourcePeriod period = (SourcePeriod) this.target;
                    // Nothing to do if the period is already prepared or released, has no source,
                    // or is disabled.
                    if (period.prepared || period.released || period.source == null || !period.enabled) {
                        return;
                    }
                    int size = period.tracks.size();
                    // Preparation waits until every track has an output format; one released or
                    // format-less track ends this run without changing any state.
                    for (int i3 = 0; i3 < size; i3++) {
                        SampleTrack sampleTrack = ((TrackHolder) period.tracks.valueAt(i3)).track;
                        synchronized (sampleTrack) {
                            boolean z = sampleTrack.released;
                            TrackFormat outputQueue = null;
                            if (!z) {
                                outputQueue = sampleTrack.output;
                            }
                            if (outputQueue == null) {
                                return;
                            }
                        }
                    }
                    ConditionFlag lock = period.lock;
                    // Clears the pending flag under its own lock before the track data is built.
                    synchronized (lock) {
                        lock.pending = false;
                    }
                    // Per-track arrays are sized to the track count, and each track gets a group
                    // holding just its one format.
                    TrackGroup[] trackGroups = new TrackGroup[size];
                    period.trackEnabled = new boolean[size];
                    period.trackSelected = new boolean[size];
                    period.durationUs = period.source.getDurationUs();
                    for (int i4 = 0; i4 < size; i4++) {
                        SampleTrack sampleTrack2 = ((TrackHolder) period.tracks.valueAt(i4)).track;
                        TrackFormat downstreamFormat;
                        synchronized (sampleTrack2) {
                            downstreamFormat = !sampleTrack2.released ? sampleTrack2.output : null;
                        }
                        trackGroups[i4] = new TrackGroup(new TrackFormat[]{downstreamFormat});
                        String str = downstreamFormat.mimeType;
                        // Only tracks whose MIME top-level type is video or audio start enabled,
                        // e.g. video/mp4 is enabled and text/vtt is not; hasAudioOrVideo becomes
                        // true once any such track appears.
                        boolean z2 = "video".equals(MimeTypes.getTopLevelType(str)) || "audio".equals(MimeTypes.getTopLevelType(str));
                        period.trackEnabled[i4] = z2;
                        period.hasAudioOrVideo = z2 | period.hasAudioOrVideo;
                    }
                    period.trackGroupArray = new TrackGroupArray(trackGroups);
                    // prepared is set before the source, receiver and callback hear of it, so a
                    // re-run of this task returns at the first check.
                    period.prepared = true;
                    TimelineReceiver receiver = period.receiver;
                    Object periodUid = InitialSeekPoint.PERIOD_UID;
                    long durationUs = period.durationUs;
                    period.source.onTracksReady();
                    receiver.handleEvent(new InitialSeekPoint(durationUs));
                    period.callback.onPrepared(period);
                    return;
                case 2:
                    ServiceConnectionHolder executorContainer = (ServiceConnectionHolder) this.target;
                    if (executorContainer.client != null) {
                        executorContainer.client.close();
                        // Flushes binder commands queued on this thread so the close is sent
                        // promptly.
                        Binder.flushPendingCommands();
                        return;
                    }
                    return;
                case 3:
                    AdEventDispatcher dispatcher = (AdEventDispatcher) this.target;
                    // Only hands a fresh task to the dispatcher's callback executor; no other work
                    // happens on this thread.
                    dispatcher.callbackExecutor.execute(new TaskRunner2(3, dispatcher));
                    return;
                case 4:
                    BannerAdView bannerAdView = (BannerAdView) this.target;
                    RemoteCallback4 remoteCallback4 = bannerAdView.viewabilityTracker.quaternaryConfig;
                    // Skipped when no callback is set; a RemoteException from it is logged and
                    // swallowed.
                    if (remoteCallback4 != null) {
                        try {
                            ads.client.AdService adService = (ads.client.AdService) bannerAdView.clickHandler.get();
                            Context context = bannerAdView.context;
                            remoteCallback4.onResult(adService, new app.wrapper.ImageConverter<>(context));
                            return;
                        } catch (RemoteException e) {
                            AdsLog.errorWithThrowable("RemoteException when notifyAdLoad is called", e);
                            return;
                        }
                    }
                    return;
                default:
                    MediaPeriod mediaPeriod = (MediaPeriod) ((Marker12) this.target);
                    SampleQueue[] sampleQueueArr = mediaPeriod.sampleQueues;
                    int length = sampleQueueArr.length;
                    while (i2 < length) {
                        SampleQueue sampleQueue = sampleQueueArr[i2];
                        // Every sample queue is reset, and any DRM session reference is dropped
                        // together with the upstream format.
                        sampleQueue.reset(true);
                        if (sampleQueue.drmSession != null) {
                            sampleQueue.drmSession = null;
                            sampleQueue.upstreamFormat = null;
                        }
                        i2++;
                    }
                    // The stream holder then loses its session reference and its sample queue.
                    ExtractorHolder sampleStream2 = (ExtractorHolder) mediaPeriod.stream;
                    if (sampleStream2.sessionRef != null) {
                        sampleStream2.sessionRef = null;
                    }
                    sampleStream2.sampleQueue = null;
                    return;
            }
        }
        SignalWorker worker = (SignalWorker) this.target;
        // The running flag, checked and set under the worker lock, lets only one run execute at a
        // time; an overlapping run returns without waiting.
        synchronized (worker.lock) {
            if (worker.running) {
                return;
            }
            worker.running = true;
        }
        try {
            SignalWorker.execute(worker);
        } catch (Exception e) {
            // Exceptions are logged with code 2023 so that the flag below is still cleared.
            worker.logger.logException(2023, -1L, e);
        }
        synchronized (worker.lock) {
            worker.running = false;
        }
    }

    public TaskRunnable4(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }
}
