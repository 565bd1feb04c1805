/*
 * Wraps a StaticTimeline and forwards period and window lookups to it. It then marks every
 * returned period as a placeholder and every returned window as seekable, overwriting whatever the
 * delegate set.
 */
package app.core;

public final class TimelineDecorator
extends ForwardingEncoder {
    public TimelineDecorator(StaticTimeline timeline) {
        super(timeline);
    }

    @Override
    public final PeriodState getPeriod(int index, PeriodState period, boolean setIds) {
        delegate.getPeriod(index, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    @Override
    public final TimelineState getWindow(int index, TimelineState window, long positionOffset) {
        delegate.getWindow(index, window, positionOffset);
        window.isSeekable = true;
        return window;
    }
}
