package app.core;

/**
 * The click listener set of a native ad loader graph, as its listener snapshot takes it; the set
 * ComponentProvider2 builds (SetListenerSet) is one.
 */
public interface PendingSetProvider {
}
