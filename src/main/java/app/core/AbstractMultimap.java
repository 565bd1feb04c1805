package app.core;

/** Base of the map-backed multimaps. */
public abstract class AbstractMultimap {
}
