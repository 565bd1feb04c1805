package app.core;

import java.io.IOException;

/**
 * The period a masking source hands out before its child is prepared. Once preparePeriod makes
 * the child's real period, every call passes to it; until then the period reports that it is not
 * loading. A masking position set by the source replaces the prepare position.
 */
public final class MaskingPeriod implements MediaTrackSource, PeriodCallback {
    public final TimedValue id;
    public final BufferAllocator allocator;
    /** The position the period was asked to start at. */
    public final long preparePosition;
    /** The position that replaces preparePosition, or the unset sentinel. */
    public long maskingPosition = -9223372036854775807L;
    public PlaybackSource source;
    public MediaTrackSource mediaPeriod;
    public PeriodCallback callback;

    public MaskingPeriod(TimedValue id, BufferAllocator allocator, long preparePosition) {
        this.id = id;
        this.allocator = allocator;
        this.preparePosition = preparePosition;
    }

    /** The masking position when one is set, otherwise the given position. */
    public final long positionOrMasking(long position) {
        return this.maskingPosition != -9223372036854775807L ? this.maskingPosition : position;
    }

    /**
     * Makes the child's real period under the given id. It is prepared at once when this period
     * already was.
     */
    public final void preparePeriod(TimedValue id) {
        long position = positionOrMasking(this.preparePosition);
        PlaybackSource playbackSource = this.source;
        playbackSource.getClass();
        this.mediaPeriod = playbackSource.createPeriod(id, this.allocator, position);
        if (this.callback != null) {
            this.mediaPeriod.preparePeriod(this, position);
        }
    }

    @Override // app.core.MediaTrackSource
    public final void preparePeriod(PeriodCallback callback, long position) {
        this.callback = callback;
        if (this.mediaPeriod != null) {
            this.mediaPeriod.preparePeriod(this, positionOrMasking(this.preparePosition));
        }
    }

    @Override // app.core.MediaTrackSource
    public final void prepare() throws IOException {
        if (this.mediaPeriod != null) {
            this.mediaPeriod.prepare();
        } else if (this.source != null) {
            this.source.onEnabled2();
        }
    }

    @Override // app.core.PeriodCallback
    public final void onContinueLoadingRequested(ClockSource clockSource) {
        PeriodCallback periodCallback = this.callback;
        periodCallback.getClass();
        periodCallback.onContinueLoadingRequested(this);
    }

    @Override // app.core.PeriodCallback
    public final void notifyPrepared(MediaTrackSource period) {
        PeriodCallback periodCallback = this.callback;
        periodCallback.getClass();
        periodCallback.notifyPrepared(this);
    }

    /** The first selection at the prepare position starts at the masking position instead. */
    @Override // app.core.MediaTrackSource
    public final long selectTracks(TrackSelection2[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long position) {
        if (this.maskingPosition != -9223372036854775807L && position == this.preparePosition) {
            position = this.maskingPosition;
            this.maskingPosition = -9223372036854775807L;
        }
        return this.mediaPeriod.selectTracks(selections, retainFlags, streams, resetFlags, position);
    }

    @Override // app.core.MediaTrackSource
    public final boolean hasDefault() {
        return this.mediaPeriod != null && this.mediaPeriod.hasDefault();
    }

    @Override // app.core.MediaTrackSource
    public final boolean isSeekable(long position) {
        return this.mediaPeriod != null && this.mediaPeriod.isSeekable(position);
    }

    @Override // app.core.MediaTrackSource
    public final void seekTo(long position) {
        this.mediaPeriod.seekTo(position);
    }

    @Override // app.core.MediaTrackSource
    public final void seekTo(SourceHandle sourceHandle, long position) {
        this.mediaPeriod.seekTo(sourceHandle, position);
    }

    @Override // app.core.MediaTrackSource
    public final void setRate(long position) {
        this.mediaPeriod.setRate(position);
    }

    @Override // app.core.MediaTrackSource
    public final long getRange(long position, ByteRange byteRange) {
        return this.mediaPeriod.getRange(position, byteRange);
    }

    @Override // app.core.MediaTrackSource
    public final long getPosition() {
        return this.mediaPeriod.getPosition();
    }

    @Override // app.core.MediaTrackSource
    public final RendererList getRenderers() {
        return this.mediaPeriod.getRenderers();
    }

    @Override // app.core.MediaTrackSource
    public final long getDuration2() {
        return this.mediaPeriod.getDuration2();
    }

    @Override // app.core.MediaTrackSource
    public final long getDuration() {
        return this.mediaPeriod.getDuration();
    }

    @Override // app.core.MediaTrackSource
    public final long clampPosition(long position) {
        return this.mediaPeriod.clampPosition(position);
    }
}
