package app.core;

/**
 * What an AC-4 sync frame's header gives: bitstream version, channel count, sample rate
 * (timescale), frame size in bytes and the number of samples in the frame.
 */
public final class Ac4FrameInfo {
    public final int bitstreamVersion;
    public final int channelCount;
    public final int timescale;
    public final int frameSize;
    public final int sampleCount;

    public Ac4FrameInfo(int bitstreamVersion, int channelCount, int timescale, int frameSize, int sampleCount) {
        this.bitstreamVersion = bitstreamVersion;
        this.channelCount = channelCount;
        this.timescale = timescale;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
