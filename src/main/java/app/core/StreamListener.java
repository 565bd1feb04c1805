package app.core;

/** Set on a StreamSource by its caller; the source tells it when what it opened is no longer valid. */
public interface StreamListener {
}
