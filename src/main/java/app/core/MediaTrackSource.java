/*
 * Contract for a media source. It can be prepared, have tracks selected into sample streams, seek,
 * and report its positions, ranges and durations. It extends ClockSource and redeclares three of
 * its methods.
 */
package app.core;

import java.io.IOException;

public interface MediaTrackSource extends ClockSource {
    void prepare() throws IOException;
    void preparePeriod(PeriodCallback callback, long position);
    long selectTracks(TrackSelection2[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long position);
    @Override
    boolean hasDefault();
    void seekTo(long position);
    void seekTo(SourceHandle sourceHandle, long position);
    void setRate(long position);
    long getRange(long position, ByteRange byteRange);
    long getPosition();
    RendererList getRenderers();
    long getDuration2();
    @Override
    long getDuration();
    long clampPosition(long position);
    @Override
    boolean isSeekable(long position);
}
