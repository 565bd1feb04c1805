package app.core;

/** The track groups a media period exposes. */
public final class RendererList {
}
