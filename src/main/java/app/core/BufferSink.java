package app.core;

/**
 * Holds the boxes read out of a buffer; the decoder is handed it as the parent of each box.
 */
public interface BufferSink {
}
