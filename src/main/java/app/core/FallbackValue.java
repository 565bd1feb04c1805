package app.core;

/**
 * The ad listener set of a native ad loader graph, as the graph hands it out on its own; the set
 * ServiceFactory7 builds for kind 1 (SetWrapper) is one.
 */
public interface FallbackValue {
}
