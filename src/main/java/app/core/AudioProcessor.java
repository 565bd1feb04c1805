package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One step of the audio chain: takes 16-bit PCM input buffers and hands back processed output.
 */
public interface AudioProcessor {
    /** The empty buffer handed back while there is no output. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /**
     * Sets the input format; returns whether it changed. Throws when the format cannot be
     * handled.
     */
    boolean setInputFormat(int sampleRateHz, int channelCount, int encoding) throws AudioProcessorException;

    /** Whether this step changes the audio at all. */
    boolean isActive();

    int getOutputChannelCount();

    /** The output encoding: every step hands on 16-bit PCM (encoding 2). */
    default int getOutputEncoding() {
        return 2;
    }

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    /** Ends the input: what is still held is turned into output. */
    void flushOutput();

    /** Whether the input has ended and all its output was taken. */
    boolean isEnded();

    /** Takes the output produced so far. */
    ByteBuffer getOutput();

    /** Drops the state of the stream being processed, keeping the format. */
    void flush();

    /** Drops all state, the format too. */
    void reset();
}
