package app.core;

/**
 * The configuration a track renderer was enabled with. No member is read yet: the renderer only
 * holds it.
 */
public final class RendererInput {
}
