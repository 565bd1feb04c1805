package app.core;

/**
 * Told when a sample queue's upstream format changes (the media period holding the queue).
 */
public interface FormatChangeListener {
}
