package app.core;

/**
 * The load listener set of a native ad loader graph, as its listener snapshot takes it; the set
 * SetProvider builds for kind 0 (StaticSet) is one.
 */
public interface NativeValues {
}
