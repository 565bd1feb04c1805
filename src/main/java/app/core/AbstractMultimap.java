package app.core;

/** Base of the map-backed multimaps. */
public abstract class AbstractMultimap {
    /** The key set view, made on first use and kept. */
    public transient MultimapKeySet keySet;
}
