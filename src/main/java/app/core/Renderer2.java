package app.core;

/**
 * The player a media source is prepared for.
 */
public interface Renderer2 {
}
