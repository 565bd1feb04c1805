package app.core;

/**
 * Marker interface with no methods and no required behavior.
 */
public interface Tag2 {
}
