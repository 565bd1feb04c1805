/*
 * Decorates another Encoder by forwarding every call to it and returning its result unchanged; it
 * keeps no state beyond that delegate.
 */
package app.core;

/**
 * Passes every call straight to the delegate. Only getIndexOfPeriod, getUidOfPeriod, getWindow
 * and getPeriod are non-final, so subclasses can intercept just those.
 */
public class ForwardingEncoder extends Encoder {
    /**
     * Set once in the constructor and never replaced; a null delegate makes every call throw
     * NullPointerException.
     */
    public final Encoder delegate;

    public ForwardingEncoder(Encoder encoder) {
        this.delegate = encoder;
    }

    @Override // app.core.Encoder
    public final int encodeRange(int i, int i2, boolean z) {
        return this.delegate.encodeRange(i, i2, z);
    }

    @Override // app.core.Encoder
    public final int encodeBoolean(boolean z) {
        return this.delegate.encodeBoolean(z);
    }

    /**
     * An override here changes only lookups by uid; the final count methods still report the
     * delegate's numbers.
     */
    @Override // app.core.Encoder
    public int getIndexOfPeriod(Object obj) {
        return this.delegate.getIndexOfPeriod(obj);
    }

    @Override // app.core.Encoder
    public final int encodeInt(int i) {
        return this.delegate.encodeInt(i);
    }

    @Override // app.core.Encoder
    public final int encodeFlag(boolean z) {
        return this.delegate.encodeFlag(z);
    }

    @Override // app.core.Encoder
    public final int getWindowCount() {
        return this.delegate.getWindowCount();
    }

    @Override // app.core.Encoder
    public final int getPeriodCount() {
        return this.delegate.getPeriodCount();
    }

    @Override // app.core.Encoder
    public Object getUidOfPeriod(int i) {
        return this.delegate.getUidOfPeriod(i);
    }

    /**
     * The caller's window object and projection are passed through as given and the delegate's
     * return value is returned, so an override calling super gets exactly what the delegate gives.
     */
    @Override // app.core.Encoder
    public TimelineState getWindow(int windowIndex, TimelineState window, long defaultPositionProjectionUs) {
        return this.delegate.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    /**
     * Same pass-through as getWindow, with the caller's period object and setIds flag.
     */
    @Override // app.core.Encoder
    public PeriodState getPeriod(int periodIndex, PeriodState period, boolean setIds) {
        return this.delegate.getPeriod(periodIndex, period, setIds);
    }
}
