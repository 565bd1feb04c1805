package model;

/**
 * Something that can be stored and restored as a whole.
 */
public interface Storable {
}
