/*
 * Abstract base for a sample source that keeps read state such as timing, offset and a
 * BundleHolder of setup data, while subclasses supply peekSample and readSample. reset(true) also
 * replaces chunkInfo and zeroes baseTime; reset(false) keeps them.
 */
package app.core;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public abstract class ChunkSource
{
    public boolean released;
    public boolean endOfStream;
    public FormatHolder formatHolder;
    public long pendingSeek;
    public BufferHolder bufferHolder;
    public TrackSource mediaFormat;
    public int state;
    public BundleHolder chunkInfo;
    public long baseTime;
    public long lastSampleTime;
    public long offset;
    public int readCount;
    public final DecodeBuffer decodeBuffer = new DecodeBuffer();

    public ChunkSource()
    {
        chunkInfo = new BundleHolder();
    }

    public abstract long peekSample(SampleInput input);

    public void reset(boolean last)
    {
        int i = 1;
        if (last)
        {
            i = 0;
            chunkInfo = new BundleHolder();
            baseTime = 0L;
        }
        // state is 0 after a full reset and 1 after a partial one.
        state = i;
        lastSampleTime = -1L;
        offset = 0L;
    }

    /**
     * The annotation states that a false return leaves the third argument's format non-null.
     */
    @EnsuresNonNullIf(expression = "#3.format", result = false)
    public abstract boolean readSample(SampleInput input, long l, BundleHolder chunkinfo)
        throws IOException;

    public void setOffset(long l)
    {
        offset = l;
    }
}
