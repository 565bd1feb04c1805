package app.core;

/**
 * Something that can be reset, cleared and disposed of.
 */
public interface Resettable {
    void reset();

    void clear();

    void dispose();
}
