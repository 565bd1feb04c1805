package app.core;

/**
 * A kind of logged event; loggers map each kind to the counters they record.
 */
public final class EventType {
}
