package app.core;

/**
 * The DRM initialization data a stream's format carries; two formats with equal data share a DRM
 * session.
 */
public final class DrmInitData {
}
