/*
 * Exposes one track of a media period as a sample stream, so the player can read that track alone.
 * Each call hands the period this stream's track index, and readiness, reads and skips all act on
 * that track's queue.
 */
package app.core;

import api.impl.ListenerHolder;

import java.io.IOException;

/** The stream of one track of a media period: it reads that track's sample queue. */
public final class PeriodSampleStream implements SampleStream {
    public final MediaPeriod period;
    /**
     * The track's index within the period, passed unchanged on every call.
     */
    public final int track;

    public PeriodSampleStream(MediaPeriod period, int track) {
        this.period = period;
        this.track = track;
    }

    @Override
    public final boolean isReady() {
        return this.period.isReady(this.track);
    }

    @Override
    public final void maybeThrowError() throws IOException {
        // Errors come from the period's prepare step rather than from a per-track check.
        this.period.prepare();
    }

    @Override
    public final int readData(ListenerHolder formatHolder, SampleHolder buffer, int readFlags) {
        return this.period.readData(this.track, formatHolder, buffer, readFlags);
    }

    @Override
    public final int skipData(long positionUs) {
        return this.period.skipData(this.track, positionUs);
    }
}
