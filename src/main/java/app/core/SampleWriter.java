/*
 * Serves two unrelated roles through three untyped fields, whose meaning depends on the
 * constructor and method used. As a section payload reader, format, clock and output hold a
 * Format, a PtsTimestampAdjuster and a BufferHolder; init stores the clock and track, and write
 * stamps each payload as one sample. Built with the three-argument constructor, the same fields
 * hold the NativeAssetLoader, ClickListenerHolder and LoadFuture that finish casts them to.
 */
package app.core;

public final class SampleWriter implements SectionPayloadReader, ValueListener, Callback {

    public Object format;
    public Object clock;
    public Object output;

    public SampleWriter() {
        this.format = Defaults.EMPTY;
        this.clock = Constants2.EMPTY;
    }

    /**
     * Builds a Format carrying only the given language; clock and output stay null until init.
     */
    public SampleWriter(String language) {
        FormatBuilder builder = new FormatBuilder();
        builder.language = language;
        this.format = new Format(builder);
    }

    public SampleWriter(Object format, Object clock, Object output) {
        this.format = format;
        this.clock = clock;
        this.output = output;
    }

    @Override
    public final void write(SampleInput data) {
        // init must have set the clock before any write.
        CsiUtils.checkNotNullState((PtsTimestampAdjuster) this.clock);
        int i = ReaderDefaults.DEFAULT;
        PtsTimestampAdjuster timeClock = (PtsTimestampAdjuster) this.clock;
        long timeUs;
        // Each read of the adjuster happens under its lock. A stored last timestamp plus the
        // offset wins; otherwise the adjuster computes the timestamp.
        synchronized (timeClock) {
            long anchorUs = timeClock.lastPts;
            if (anchorUs != -9223372036854775807L) {
                timeUs = anchorUs + timeClock.offset;
            } else {
                timeUs = timeClock.getTimestamp();
            }
        }

        PtsTimestampAdjuster offsetClock = (PtsTimestampAdjuster) this.clock;
        long offsetUs;
        synchronized (offsetClock) {
            offsetUs = offsetClock.offset;
        }

        // Payloads are dropped while either value still equals the sentinel.
        if (!(timeUs == -9223372036854775807L || offsetUs == -9223372036854775807L)) {
            // The format is rebuilt and sent again only when the offset changes, not for every
            // payload.
            if (offsetUs != ((Format) this.format).subsampleOffsetUs) {
                FormatBuilder builder = new FormatBuilder((Format) this.format);
                builder.subsampleOffsetUs = offsetUs;
                this.format = new Format(builder);
                ((BufferHolder) this.output).setFormat((Format) this.format);
            }
            // The whole remaining payload becomes one sample at timeUs with flag 1.
            int bytesLeft = data.limit - data.position;
            ((BufferHolder) this.output).appendSampleData(bytesLeft, data);
            ((BufferHolder) this.output).sampleMetadata(timeUs, 1, bytesLeft, 0, null);
        }
    }

    @Override
    public final void accept(Object obj) {
        AccountResponse accountResponse = (AccountResponse) obj;
    }

    @Override
    public final void finish(boolean z) {
        NativeAssetLoader responseHolder = (NativeAssetLoader) this.format;
        ClickListenerHolder clickListenerHolder = (ClickListenerHolder) this.clock;
        LoadFuture loadFuture = (LoadFuture) this.output;
        // The DRM init data goes to the web view as a string only when both exist; the future
        // completes either way.
        if (responseHolder.source.drmInitData != null && clickListenerHolder.getWebView() != null) {
            JsBridge.invoke(clickListenerHolder.getWebView(), "setInitData", String.valueOf(responseHolder.source.drmInitData));
        }
        loadFuture.complete();
    }

    @Override
    public final void init(PtsTimestampAdjuster sampleClock, TrackSource trackSource, TrackIdSource trackIds) {
        this.clock = sampleClock;
        // prepare and finish run before trackId is read. The track is then obtained with type 5
        // and given the current format right away.
        trackIds.prepare();
        trackIds.finish();
        BufferHolder bufferHolder = trackSource.obtain(trackIds.trackId, 5);
        this.output = bufferHolder;
        bufferHolder.setFormat((Format) this.format);
    }
}
