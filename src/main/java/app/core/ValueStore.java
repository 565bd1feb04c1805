package app.core;

/**
 * The value a {@link ValueHolder} of a kind other than 7 starts with, for its owner to fill.
 */
public final class ValueStore {
}
