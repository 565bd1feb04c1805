package app.core;

/**
 * Per-ad cache of resources handed from the component graph to the screens and requests that show
 * the ad; it is created empty and passed along by reference.
 */
public final class ResourceCache {

    public ResourceCache() {
    }
}
