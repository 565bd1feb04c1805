package app.core;

/** One of the targets a StreamSource opens its stream for. */
public interface Target {
}
