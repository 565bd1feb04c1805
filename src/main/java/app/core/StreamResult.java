package app.core;

/** What opening a StreamSource gives: the stream for its targets. */
public final class StreamResult {
}
