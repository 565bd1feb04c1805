package app.core;

/**
 * Where a response's messages go (held by Triple beside the response builder).
 */
public interface MessageSink {
}
