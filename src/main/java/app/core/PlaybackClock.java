/*
 * Tracks a media position in microseconds that advances with wall-clock time while started. The
 * stored position is an anchor: getTimestamp adds the time elapsed since referenceTimeMs, scaled
 * by the playback parameters, and resetPosition and transform move the anchor.
 */
package app.core;

import android.os.SystemClock;

public final class PlaybackClock implements Source {

    public boolean started;
    public long positionUs;
    public ScaledFloat playbackParameters;
    public long referenceTimeMs;


    @Override
    public final ScaledFloat getValue() {
        throw null;
    }

    /**
     * Before the rate changes, the position reached at the old rate is folded into the anchor, so
     * time already elapsed is not recomputed at the new rate.
     */
    @Override
    public final ScaledFloat transform(ScaledFloat scaledFloat) {
        if (this.started) {
            this.resetPosition(this.getTimestamp());
        }
        this.playbackParameters = scaledFloat;
        return scaledFloat;
    }

    @Override
    public final long getTimestamp() {
        long position = this.positionUs;
        if (this.started) {
            final long elapsedRealtime = SystemClock.elapsedRealtime() - this.referenceTimeMs;
            final ScaledFloat playbackParameters = this.playbackParameters;
            if (playbackParameters.value == 1.0f) {
                final int ignored = SurroundConstants.DEFAULT_VALUE;
                // Milliseconds to microseconds, keeping the unset marker as is.
                long elapsedUs;
                if (elapsedRealtime == -9223372036854775807L) {
                    elapsedUs = -9223372036854775807L;
                } else {
                    elapsedUs = 1000L * elapsedRealtime;
                }
                position += elapsedUs;
            } else {
                // At a speed other than 1.0, elapsed milliseconds are multiplied by thousandths,
                // so 500 ms with thousandths 2000 adds 1,000,000 to the position.
                position += playbackParameters.thousandths * elapsedRealtime;
            }
        }
        return position;
    }

    public PlaybackClock() {
        this.playbackParameters = ScaledFloat.UNIT;
    }

    public final void resetPosition(final long positionUs) {
        this.positionUs = positionUs;
        if (this.started) {
            this.referenceTimeMs = SystemClock.elapsedRealtime();
        }
    }
}
