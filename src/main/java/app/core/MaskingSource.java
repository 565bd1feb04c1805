/*
 * Wraps one child playback source so that periods can be handed out before the child reports a
 * timeline. Until then a placeholder timeline with fixed placeholder window and masking period
 * uids is published. createPeriod either prepares a period at once or stores it in currentRequest
 * and starts child preparation. onChildSourceInfoRefreshed builds the next MaskingTimeline,
 * resolves the pending period's position, publishes the timeline and then prepares that period.
 * getMaskedPeriodId and createPeriod translate between the child's real period uid and the masking
 * uid in opposite directions, and reset clears the preparation flags so preparation can run again.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class MaskingSource extends CompositeSource {
    public final PeriodState period;
    /**
     * Holds the latest period created before preparation finished; it is prepared once the child
     * timeline arrives, and it is cleared when released.
     */
    public MaskingPeriod currentRequest;
    /**
     * Guards prepareChildSource so the child is prepared only once, however many periods are
     * requested first.
     */
    public boolean pendingPrepare;
    public boolean prepared;
    public MaskingTimeline timeline;
    /**
     * Once set, later timelines keep the previous replaced uids instead of taking new ones from
     * the child.
     */
    public boolean timelineReady;
    public final boolean useMasking;
    public final PlaybackSource wrappedSource;
    public final TimelineState window;

    public MaskingSource(PlaybackSource source, boolean allowMasking) {
        this.wrappedSource = source;
        if (allowMasking) {
            source.supportsMasking();
        }
        this.useMasking = allowMasking;
        this.window = new TimelineState();
        this.period = new PeriodState();
        source.getInitialState();
        this.timeline = new MaskingTimeline(new PlaceholderTimeline(source.getMediaItem()), TimelineState.PLACEHOLDER_UID, MaskingTimeline.MASKING_PERIOD_UID);
    }

    @Override
    public TimedValue getMaskedPeriodId(Object childId, TimedValue timedValue) {
        Object uid = timedValue.value;
        // The child's real period uid is reported as the masking uid, so ids stay as first handed
        // out; any other uid passes through unchanged.
        if (this.timeline.replacedPeriodUid != null && this.timeline.replacedPeriodUid.equals(uid)) {
            uid = MaskingTimeline.MASKING_PERIOD_UID;
        }
        return timedValue.withValue(uid);
    }

    @Override
    public MaskingPeriod createPeriod(TimedValue timedValue, BufferAllocator bufferAllocator, long startPosition) {
        MaskingPeriod maskingPeriod = new MaskingPeriod(timedValue, bufferAllocator, startPosition);
        Checks.checkState(maskingPeriod.source == null);
        maskingPeriod.source = this.wrappedSource;
        if (this.prepared) {
            Object uid = timedValue.value;
            // Reverse of getMaskedPeriodId: the masking uid is turned back into the child's real
            // uid before the child sees it.
            if (this.timeline.replacedPeriodUid != null && uid.equals(MaskingTimeline.MASKING_PERIOD_UID)) {
                uid = this.timeline.replacedPeriodUid;
            }
            maskingPeriod.preparePeriod(timedValue.withValue(uid));
        } else {
            // Only one unprepared request is kept; a second call before preparation overwrites the
            // first.
            this.currentRequest = maskingPeriod;
            if (!this.pendingPrepare) {
                this.pendingPrepare = true;
                prepareChildSource((Void) null, this.wrappedSource);
            }
        }
        return maskingPeriod;
    }

    @Override
    public void releasePeriod(MediaTrackSource mediaPeriod) {
        MaskingPeriod maskingPeriod = (MaskingPeriod) mediaPeriod;
        if (maskingPeriod.mediaPeriod != null) {
            maskingPeriod.source.releasePeriod(maskingPeriod.mediaPeriod);
        }
        if (mediaPeriod == this.currentRequest) {
            this.currentRequest = null;
        }
    }

    @Override
    public void prepareSourceInternal(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
        int apiLevel = ReaderDefaults.apiLevel;
        Looper looper = Looper.myLooper();
        Checks.checkNotNull(looper);
        this.eventHandler = new Handler(looper, null);
        // With masking, child preparation waits for the first createPeriod; without it,
        // preparation starts here.
        if (!this.useMasking) {
            this.pendingPrepare = true;
            prepareChildSource((Void) null, this.wrappedSource);
        }
    }

    @Override
    public void onChildSourceInfoRefreshed(Object childId, PlaybackSource source, Encoder encoder) {
        TimedValue periodId;
        // Already prepared: only the timeline content is swapped, uids are kept, the pending
        // position is re-clamped and no period is prepared here.
        if (this.prepared) {
            MaskingTimeline previous = this.timeline;
            this.timeline = new MaskingTimeline(encoder, previous.replacedWindowUid, previous.replacedPeriodUid);
            MaskingPeriod maskingPeriod = this.currentRequest;
            if (maskingPeriod != null) {
                updateMaskingPosition(maskingPeriod.maskingPosition);
            }
            periodId = null;
        } else if (encoder.isEnded()) {
            MaskingTimeline updated;
            if (this.timelineReady) {
                MaskingTimeline previous = this.timeline;
                updated = new MaskingTimeline(encoder, previous.replacedWindowUid, previous.replacedPeriodUid);
            } else {
                updated = new MaskingTimeline(encoder, TimelineState.PLACEHOLDER_UID, MaskingTimeline.MASKING_PERIOD_UID);
            }
            this.timeline = updated;
            periodId = null;
        } else {
            // First report with content: window 0 and the pending period's requested position, or
            // 0 with no request, are resolved to a concrete child period uid and position.
            encoder.getWindow(0, this.window, 0L);
            Object windowUid = this.window.uid;
            MaskingPeriod maskingPeriod = this.currentRequest;
            long position;
            if (maskingPeriod != null) {
                position = maskingPeriod.preparePosition;
                this.timeline.getPeriodByUid(maskingPeriod.id.value, this.period);
                this.timeline.getWindow(0, this.window, 0L);
                if (position == 0L) {
                    position = 0L;
                }
            } else {
                position = 0L;
            }
            Pair pair = encoder.getPeriodPosition(this.window, this.period, 0, position);
            Object periodUid = pair.first;
            long periodPosition = (Long) pair.second;
            MaskingTimeline updated;
            if (this.timelineReady) {
                MaskingTimeline previous = this.timeline;
                updated = new MaskingTimeline(encoder, previous.replacedWindowUid, previous.replacedPeriodUid);
            } else {
                // The child's first window uid and resolved period uid become the uids the masking
                // uids stand for.
                updated = new MaskingTimeline(encoder, windowUid, periodUid);
            }
            this.timeline = updated;
            MaskingPeriod pendingPeriod = this.currentRequest;
            if (pendingPeriod != null) {
                updateMaskingPosition(periodPosition);
                TimedValue requestId = pendingPeriod.id;
                Object uid = requestId.value;
                // The pending id is translated to the real child uid before it is prepared below.
                periodId = requestId.withValue(this.timeline.replacedPeriodUid != null && uid.equals(MaskingTimeline.MASKING_PERIOD_UID) ? this.timeline.replacedPeriodUid : uid);
            } else {
                periodId = null;
            }
        }
        this.timelineReady = true;
        this.prepared = true;
        refreshSourceInfo(this.timeline);
        // The period is prepared only after the new timeline has been published.
        if (periodId != null) {
            this.currentRequest.preparePeriod(periodId);
        }
    }

    @Override
    public RequestKey getMediaItem() {
        return this.wrappedSource.getMediaItem();
    }

    @Override
    public void onEnabled2() {
    }

    @RequiresNonNull({"unpreparedMaskingMediaPeriod"})
    public void updateMaskingPosition(long position) {
        MaskingPeriod maskingPeriod = this.currentRequest;
        // A period uid missing from the timeline gives -1, and the masking position is then left
        // unchanged.
        int index = this.timeline.getIndexOfPeriod(maskingPeriod.id.value);
        if (index == -1) {
            return;
        }
        this.timeline.getPeriod(index, this.period, false);
        // A duration of -9223372036854775807 skips clamping. Example: duration 5000 and position
        // 7000 give 4999; duration 0 gives 0 through Math.max.
        long duration = this.period.durationUs;
        // Clamp the position to just before the end of the period.
        maskingPeriod.maskingPosition = duration != -9223372036854775807L && position >= duration ? Math.max(0L, duration - 1L) : position;
    }

    @Override
    public void reset() {
        // The flags are cleared before the superclass reset runs.
        this.prepared = false;
        this.pendingPrepare = false;
        super.reset();
    }
}
