/*
 * Wraps an upstream SampleStream and cuts it off according to a StateSource. While the source is
 * blocked, reads and skips return -3 without calling upstream. Formats read with -5 lose their
 * encoder padding whenever an end time is set. Once a buffer reaches endTimeUs, it is cleared and
 * reported with flags 4 and -4, and so is every later read.
 */
package app.core;

import api.impl.ListenerHolder;

import java.io.IOException;

public final class SampleStreamGate implements SampleStream {
    public boolean endOfStream;
    public final StateSource stateSource;
    public final SampleStream upstream;

    public SampleStreamGate(StateSource stateSource2, SampleStream sampleStream) {
        this.stateSource = stateSource2;
        this.upstream = sampleStream;
    }

    @Override
    public final boolean isReady() {
        return !this.stateSource.isBlocked() && this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() throws IOException {
        this.upstream.maybeThrowError();
    }

    @Override
    public final int readData(ListenerHolder holder, SampleHolder buffer, int readFlags) {
        if (this.stateSource.isBlocked()) {
            return -3;
        }
        if (this.endOfStream) {
            buffer.flags = 4;
            return -4;
        }
        int readData = this.upstream.readData(holder, buffer, readFlags);
        if (readData == -5) {
            Format format = (Format) holder.mKey;
            // getClass() here throws NullPointerException if the format is null.
            format.getClass();
            int i = 0;
            // Example: delay 1000 and padding 500 with an end time set give delay 1000 and padding
            // 0; with endTimeUs at Long.MIN_VALUE, padding stays 500.
            if (format.encoderDelay != 0 || format.encoderPadding != 0) {
                // Padding is only kept when no end time is set.
                if (this.stateSource.endTimeUs == Long.MIN_VALUE) {
                    i = format.encoderPadding;
                }
                FormatBuilder builder = new FormatBuilder(format);
                builder.encoderDelay = format.encoderDelay;
                builder.encoderPadding = i;
                holder.mKey = new Format(builder);
            }
            return -5;
        }
        StateSource stateSource3 = this.stateSource;
        long j = stateSource3.endTimeUs;
        if (j == Long.MIN_VALUE) {
            return readData;
        }
        // Clipping applies to a buffer read at or past the end, such as endTimeUs 5000000 with
        // timeUs 5000000. It also applies to a -3 result when getEndTimeUs() reports
        // Long.MIN_VALUE and the buffer is not decodeOnly.
        if ((readData != -4 || buffer.timeUs < j) && (readData != -3 || stateSource3.getEndTimeUs() != Long.MIN_VALUE || buffer.decodeOnly)) {
            return readData;
        }
        buffer.clear2();
        buffer.flags = 4;
        this.endOfStream = true;
        return -4;
    }

    @Override
    public final int skipData(long j) {
        if (this.stateSource.isBlocked()) {
            return -3;
        }
        return this.upstream.skipData(j);
    }
}
