package app.core;

/**
 * The video view's surface listener; the view holds one from the start.
 */
public final class SurfaceListener {
}
