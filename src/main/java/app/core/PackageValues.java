package app.core;

/**
 * The swipe listener set of a native ad loader graph, as its listener snapshot takes it; the set
 * VideoEmitterFactory builds (TagSet) is one.
 */
public interface PackageValues {
}
