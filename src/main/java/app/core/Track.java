package app.core;

/**
 * The description of one track of a fragmented stream, as read from its header; a StreamState
 * holds the one it currently outputs.
 */
public final class Track {
}
