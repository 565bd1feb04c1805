package app.core;

/**
 * The output a fragmented stream's samples are written to; a StreamState holds one per track.
 */
public interface StreamInput {
}
