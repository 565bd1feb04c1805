package app.flow;

/**
 * Decodes one whole sample of i bytes from data into its frames; reset says the stream was
 * reset since the last sample.
 */
public abstract class FrameDecoder {
    public abstract PlayerHost decode(int i, boolean reset, byte[] data) throws DecodeException;
}
