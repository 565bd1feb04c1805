package app.core;

/**
 * A listener set that can send its default event to every listener.
 */
public interface DefaultTagSet {

    void addDefault();
}
