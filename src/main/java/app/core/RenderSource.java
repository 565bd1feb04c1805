package app.core;

/**
 * A source of ad renderers, as the graph hands it out (AdRenderer implements it).
 */
public interface RenderSource {
}
