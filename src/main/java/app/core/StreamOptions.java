package app.core;

/** The options a StreamSource is opened with. */
public final class StreamOptions {
}
