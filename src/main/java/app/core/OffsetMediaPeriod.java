/*
 * Wraps a MediaTrackSource and shifts its time base by offsetUs: times passed in lose the offset
 * before they reach the wrapped source, and times coming back gain it. It also stands between the
 * wrapped source and the caller's PeriodCallback, reporting preparation and continue-loading
 * requests again with itself as the source. preparePeriod must run first, because it stores the
 * listener those callbacks use. Sample streams are wrapped in OffsetSampleStream so that
 * stream-level times are shifted the same way.
 */
package app.core;

import java.io.IOException;

public final class OffsetMediaPeriod implements MediaTrackSource, PeriodCallback {
    public PeriodCallback listener;
    public final long offsetUs;
    public final MediaTrackSource wrapped;

    public OffsetMediaPeriod(MediaTrackSource mediaTrackSource, long j) {
        this.wrapped = mediaTrackSource;
        this.offsetUs = j;
    }

    @Override
    public final void onContinueLoadingRequested(ClockSource clockSource) {
        MediaTrackSource mediaTrackSource = (MediaTrackSource) clockSource;
        PeriodCallback periodCallback = this.listener;
        // getClass acts as a null check: it throws NullPointerException if preparePeriod has not
        // yet set the listener.
        periodCallback.getClass();
        periodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final void notifyPrepared(MediaTrackSource mediaTrackSource) {
        PeriodCallback periodCallback = this.listener;
        periodCallback.getClass();
        periodCallback.notifyPrepared(this);
    }

    @Override
    public final void preparePeriod(PeriodCallback periodCallback, long j) {
        this.listener = periodCallback;
        // With offsetUs 1000, a start position of 5000 reaches the wrapped source as 4000.
        this.wrapped.preparePeriod(this, j - this.offsetUs);
    }

    @Override
    public final boolean hasDefault() {
        return this.wrapped.hasDefault();
    }

    @Override
    public final long getDuration2() {
        long duration2 = this.wrapped.getDuration2();
        // The sentinel -9223372036854775807 is returned unshifted, so that adding the offset does
        // not turn it into an ordinary time.
        if (duration2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return duration2 + this.offsetUs;
    }

    @Override
    public final long getPosition() {
        long position = this.wrapped.getPosition();
        // Long.MIN_VALUE is a sentinel as well and is returned as is rather than offset.
        return position == Long.MIN_VALUE ? Long.MIN_VALUE : position + this.offsetUs;
    }

    @Override
    public final long getDuration() {
        long duration = this.wrapped.getDuration();
        return duration == Long.MIN_VALUE ? Long.MIN_VALUE : duration + this.offsetUs;
    }

    @Override
    public final void setRate(long j) {
        this.wrapped.setRate(j - this.offsetUs);
    }

    @Override
    public final void seekTo(long j) {
        this.wrapped.seekTo(j - this.offsetUs);
    }

    @Override
    public final void seekTo(SourceHandle sourceHandle, long j) {
        this.wrapped.seekTo(sourceHandle, j - this.offsetUs);
    }

    @Override
    public final boolean isSeekable(long j) {
        return this.wrapped.isSeekable(j - this.offsetUs);
    }

    @Override
    public final RendererList getRenderers() {
        return this.wrapped.getRenderers();
    }

    @Override
    public final long getRange(long j, ByteRange byteRange) {
        // Both directions are shifted: the request time loses the offset and the returned time
        // gets it back.
        return this.wrapped.getRange(j - this.offsetUs, byteRange) + this.offsetUs;
    }

    @Override
    public final void prepare() throws IOException {
        this.wrapped.prepare();
    }

    @Override
    public final long clampPosition(long j) {
        return this.wrapped.clampPosition(j - this.offsetUs) + this.offsetUs;
    }

    @Override
    public final long selectTracks(TrackSelection2[] trackSelection2Arr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        SampleStream sampleStream;
        // Unwraps each OffsetSampleStream into its upstream stream so the wrapped source sees its
        // own streams; null slots stay null.
        SampleStream[] sampleStreamArr2 = new SampleStream[sampleStreamArr.length];
        for (int i = 0; i < sampleStreamArr.length; i++) {
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) sampleStreamArr[i];
            if (offsetSampleStream == null) {
                sampleStream = null;
            } else {
                sampleStream = offsetSampleStream.upstream;
            }
            sampleStreamArr2[i] = sampleStream;
        }
        long selectTracks = this.wrapped.selectTracks(trackSelection2Arr, zArr, sampleStreamArr2, zArr2, j - this.offsetUs);
        // After selection, a slot the wrapped source cleared becomes null, a new or changed
        // upstream stream gets a fresh OffsetSampleStream, and an unchanged one keeps its existing
        // wrapper.
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            SampleStream sampleStream2 = sampleStreamArr2[i2];
            if (sampleStream2 == null) {
                sampleStreamArr[i2] = null;
            } else {
                SampleStream sampleStream3 = sampleStreamArr[i2];
                if (sampleStream3 == null || ((OffsetSampleStream) sampleStream3).upstream != sampleStream2) {
                    sampleStreamArr[i2] = new OffsetSampleStream(sampleStream2, this.offsetUs);
                }
            }
        }
        // The returned position is moved back into the outer time base.
        return selectTracks + this.offsetUs;
    }
}
