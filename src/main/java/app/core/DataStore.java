package app.core;

/**
 * The store of values a graph's request pieces are built with (ContextBundle holds the context).
 */
public interface DataStore {
}
