package app.core;

/**
 * Told when the track selection must be made again.
 */
public interface SelectionTarget {
}
