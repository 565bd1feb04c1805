package app.core;

/**
 * Receives the first sample number read from a FLAC frame header.
 */
public final class OutputHolder {
    public long sampleNumber;
}
