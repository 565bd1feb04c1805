package app.core;

/**
 * One period of a media source, created by the source for the player and released back to it.
 */
public interface Handler2 {
}
