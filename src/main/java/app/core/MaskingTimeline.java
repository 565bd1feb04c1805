package app.core;

/**
 * A timeline whose first window and period keep the placeholder uids: the real uids recorded
 * for them are swapped for the masking uids on the way out and back on the way in.
 */
public final class MaskingTimeline extends ForwardingEncoder {
    /** The uid the first period has while it is masked. */
    public static final Object MASKING_PERIOD_UID = new Object();
    public final Object replacedWindowUid;
    public final Object replacedPeriodUid;

    public MaskingTimeline(Encoder timeline, Object replacedWindowUid, Object replacedPeriodUid) {
        super(timeline);
        this.replacedWindowUid = replacedWindowUid;
        this.replacedPeriodUid = replacedPeriodUid;
    }

    @Override // app.core.ForwardingEncoder
    public final TimelineState getWindow(int windowIndex, TimelineState window, long defaultPositionProjectionUs) {
        this.delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
        if (ReaderDefaults.areEqual(window.uid, this.replacedWindowUid)) {
            window.uid = TimelineState.PLACEHOLDER_UID;
        }
        return window;
    }

    @Override // app.core.ForwardingEncoder
    public final PeriodState getPeriod(int periodIndex, PeriodState period, boolean setIds) {
        this.delegate.getPeriod(periodIndex, period, setIds);
        if (ReaderDefaults.areEqual(period.uid, this.replacedPeriodUid) && setIds) {
            period.uid = MASKING_PERIOD_UID;
        }
        return period;
    }

    @Override // app.core.ForwardingEncoder
    public final int getIndexOfPeriod(Object uid) {
        if (MASKING_PERIOD_UID.equals(uid) && this.replacedPeriodUid != null) {
            uid = this.replacedPeriodUid;
        }
        return this.delegate.getIndexOfPeriod(uid);
    }

    @Override // app.core.ForwardingEncoder
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = this.delegate.getUidOfPeriod(periodIndex);
        return ReaderDefaults.areEqual(uid, this.replacedPeriodUid) ? MASKING_PERIOD_UID : uid;
    }
}
