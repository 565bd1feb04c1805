package app.core;

/**
 * The timeline shown before a source is prepared: one placeholder window holding the media item
 * and one placeholder period with the masking uid, both of unknown duration.
 */
public final class PlaceholderTimeline extends Encoder {
    public final RequestKey mediaItem;

    public PlaceholderTimeline(RequestKey mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override // app.core.Encoder
    public final int getWindowCount() {
        return 1;
    }

    @Override // app.core.Encoder
    public final TimelineState getWindow(int windowIndex, TimelineState window, long defaultPositionProjectionUs) {
        // Not live, a placeholder, no manifest, default position 0.
        window.set(this.mediaItem, false, true, null, 0L);
        return window;
    }

    @Override // app.core.Encoder
    public final int getPeriodCount() {
        return 1;
    }

    @Override // app.core.Encoder
    public final PeriodState getPeriod(int periodIndex, PeriodState period, boolean setIds) {
        period.id = setIds ? Integer.valueOf(0) : null;
        period.uid = setIds ? MaskingTimeline.MASKING_PERIOD_UID : null;
        period.windowIndex = 0;
        period.durationUs = -9223372036854775807L;
        period.positionInWindowUs = 0L;
        period.adPlaybackState = AdPlaybackState.NONE;
        period.isPlaceholder = true;
        return period;
    }

    @Override // app.core.Encoder
    public final int getIndexOfPeriod(Object uid) {
        return uid == MaskingTimeline.MASKING_PERIOD_UID ? 0 : -1;
    }

    @Override // app.core.Encoder
    public final Object getUidOfPeriod(int periodIndex) {
        return MaskingTimeline.MASKING_PERIOD_UID;
    }
}
