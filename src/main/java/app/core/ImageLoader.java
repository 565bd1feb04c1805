package app.core;

/**
 * Optional input of a renderer component, given by the caller that builds it; the component only
 * wraps it (it may be null) and hands it on to the bindings that take it.
 */
public final class ImageLoader {
}
