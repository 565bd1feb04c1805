package app.core;

/**
 * Thrown when an audio processor is given an input format it cannot handle.
 */
public final class AudioProcessorException extends Exception {
    public AudioProcessorException(int sampleRateHz, int channelCount, int encoding) {
        super("Unhandled format: " + sampleRateHz + " Hz, " + channelCount + " channels in encoding " + encoding);
    }
}
