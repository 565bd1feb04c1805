/*
 * Base class for renderers that pull samples and formats from a SampleStream and shift their
 * timestamps by a per-stream offset. enable installs the stream, formats and offset, then calls
 * onStreamChanged. readSource then reads through the stream, tracks the largest adjusted sample
 * time in lastTimestamp, and resets it to Long.MIN_VALUE at end of stream. createError wraps a
 * failure together with the format's support level. reset clears the shared buffer, but only when
 * state is 0.
 */
package app.core;

import api.impl.ListenerHolder;

public abstract class TrackRenderer implements MessageTarget {
    public int state;
    public long streamOffset;
    public RendererInput input;
    public AudioSessionHolder listener;
    public SampleStream sampleStream;
    public Format[] formats;
    public boolean formatInProgress;
    public boolean streamIsFinal;
    public int flags;
    public final int trackType;
    public final ListenerHolder buffer;
    /**
     * Long.MIN_VALUE means no sample time is recorded yet; the constructor sets it, and so does a
     * sample carrying flag 4.
     */
    public long lastTimestamp;

    public final void enable(Format[] formats, SampleStream sampleStream, long lastTimestamp, long streamOffset) throws RendererException {
        CsiUtils.checkState(!streamIsFinal);
        this.sampleStream = sampleStream;
        // Only the first enable, or one after flag 4 cleared the timestamp, seeds lastTimestamp;
        // otherwise the recorded read time is kept.
        if (this.lastTimestamp == Long.MIN_VALUE) {
            this.lastTimestamp = lastTimestamp;
        }
        this.formats = formats;
        this.streamOffset = streamOffset;
        onStreamChanged(lastTimestamp, streamOffset);
    }

    /**
     * Delegates to the stream and then corrects times: on -4 the sample's time, on -5 the Format
     * in holder.mKey.
     */
    public final int readSource(ListenerHolder holder, SampleHolder sample, int readFlags) {
        SampleStream sampleStream = this.sampleStream;
        sampleStream.getClass();
        int result = sampleStream.readData(holder, sample, readFlags);
        if (result == -4) {
            // A sample with flag 4 clears the timestamp and returns -4 only once the stream is
            // marked final; otherwise it returns -3.
            if (sample.hasFlag(4)) {
                lastTimestamp = Long.MIN_VALUE;
                if (streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Shifts the sample time in place. For example, timeUs 1000 with offset 500 becomes
            // 1500, and lastTimestamp rises to at least 1500.
            long adjustedTimeUs = sample.timeUs += this.streamOffset;
            lastTimestamp = Math.max(lastTimestamp, adjustedTimeUs);
        } else if (result == -5) {
            Format format = (Format) holder.mKey;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE marks a format with no subsample offset, which passes through
            // unchanged. Any other format is rebuilt with the offset added, so 200 with a
            // streamOffset of 500 gives 700.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = new FormatBuilder(format);
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffset;
                holder.mKey = new Format(builder);
                return -5;
            }
        }
        return result;
    }

    /**
     * formatInProgress stops supportsFormat from being re-entered. A nested call, or a
     * RendererException thrown by supportsFormat, falls back to a support of 4. Only the low three
     * bits of a successful result are kept, so 13 becomes 5.
     */
    public final RendererException createError(int rendererIndex, Format format, Exception cause, boolean isRecoverable) {
        int formatSupport;
        outer:
        {
            inner:
            {
                if (format != null && !formatInProgress) {
                    formatInProgress = true;
                    int support;
                    try {
                        support = supportsFormat(format);
                    } catch (RendererException error) {
                        formatInProgress = false;
                        break inner;
                    } catch (Throwable t) {
                        formatInProgress = false;
                        throw t;
                    }
                    formatSupport = support & 7;
                    formatInProgress = false;
                    break outer;
                }
            }
            formatSupport = 4;
        }
        String name = getName();
        int flags = this.flags;
        int resolvedSupport = format == null ? 4 : formatSupport;
        return new RendererException(1, cause, rendererIndex, name, flags, format, resolvedSupport, isRecoverable);
    }

    /**
     * Allowed only in state 0; it clears both fields of the shared buffer before the onReset hook
     * runs.
     */
    public final void reset() {
        CsiUtils.checkState(state == 0);
        ListenerHolder buffer = this.buffer;
        buffer.mOwner = null;
        buffer.mKey = null;
        onReset();
    }

    public TrackRenderer(int trackType) {
        this.trackType = trackType;
        buffer = new ListenerHolder();
        lastTimestamp = Long.MIN_VALUE;
    }

    public abstract void onPositionReset(long positionUs, long joiningPositionUs) throws RendererException;

    public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) { }

    public abstract boolean isSourceReady();

    public abstract boolean hasReadStreamToEnd();

    public abstract int supportsFormat(Format format) throws RendererException;

    public abstract void onStreamChanged(long lastTimestamp, long streamOffset) throws RendererException;

    public final boolean isTimestampUnset() {
        return lastTimestamp == Long.MIN_VALUE;
    }

    public final boolean isStreamFinal() {
        return streamIsFinal;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws RendererException { }

    public final SampleStream getStream() {
        return sampleStream;
    }

    public abstract void onDisabled();

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) throws RendererException { }

    public abstract void readStream(long positionUs, boolean formatRequired) throws RendererException;

    public void onReset() { }

    public void onStarted() throws RendererException { }

    public abstract String getName();

    public int getAdaptiveFlags() throws RendererException {
        return 0;
    }

    public void onStopped() { }

    public SourceState getMediaClock() {
        return null;
    }
}
