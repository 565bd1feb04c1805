package app.core;

/**
 * Reads one elementary stream of a transport stream: init creates its track, setTimestamp starts
 * a packet, consume takes the packet's bytes, flush ends the packet and reset drops any partial
 * frame after a seek.
 */
public interface ElementaryStreamReader {
    void init(TrackSource trackSource, TrackIdSource info);

    void setTimestamp(int flags, long timeUs);

    void consume(SampleInput input);

    void flush();

    void reset();
}
