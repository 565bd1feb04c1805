/*
 * Clock that starts at positionUs and, once started, moves forward with elapsed real time scaled
 * by the current PlaybackRate. setState folds the time run so far into positionUs before the rate
 * changes, so time already counted keeps its old rate. The constructor ignores its argument.
 */
package app.core;

import android.os.SystemClock;

public final class ElapsedClock implements SourceState {
    public long startMs;
    public long positionUs;
    public boolean started;
    public PlaybackRate rate = PlaybackRate.DEFAULT;

    public ElapsedClock(Clock clockConfig) {
    }

    @Override
    public final long getTimeMillis() {
        long l = this.positionUs;
        if (!this.started) return l;
        long l2 = SystemClock.elapsedRealtime() - this.startMs;
        float f = this.rate.speed;
        // At speed 1.0 the elapsed milliseconds go through msToUs; at any other speed they are
        // multiplied by the rate's multiplier.
        l += f == 1.0f ? ReaderDefaults.msToUs(l2) : l2 * this.rate.multiplier;
        return l;
    }

    public final void setPositionUs(long l) {
        this.positionUs = l;
        if (!this.started) return;
        // Moving the start point to now makes elapsed time count from the new position.
        this.startMs = SystemClock.elapsedRealtime();
    }

    @Override
    public final PlaybackRate getState() {
        return this.rate;
    }

    @Override
    public final void setState(PlaybackRate playbackRate) {
        if (this.started) {
            long l = this.getTimeMillis();
            this.setPositionUs(l);
        }
        this.rate = playbackRate;
    }

    public final void start() {
        if (this.started) return;
        this.startMs = SystemClock.elapsedRealtime();
        this.started = true;
    }
}
