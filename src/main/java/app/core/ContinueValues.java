package app.core;

/**
 * The rewarded listener set of a native ad loader graph, as its listener snapshot takes it; the set
 * ReporterEmitterFactory builds (TagSet) is one.
 */
public interface ContinueValues {
}
