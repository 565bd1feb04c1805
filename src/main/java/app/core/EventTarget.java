package app.core;

/**
 * A point that timed events are recorded against (see CodecUtil.logEvent and EventWriter).
 */
public interface EventTarget {
}
