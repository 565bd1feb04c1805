package app.core;

/**
 * The ad event listener set of a native ad loader graph, as its listener snapshot takes it; the set
 * SetSupplier builds for kind 0 (TagSetHolder) is one.
 */
public interface DefaultValues {
}
