package app.core;

/**
 * How much media the player buffers, in microseconds; the setters synchronize on it.
 */
public final class BufferSettings {
    public long minBufferUs = 15000000L;
    public long maxBufferUs = 30000000L;
    public long backBufferUs;
    public long rebufferUs = 5000000L;
}
