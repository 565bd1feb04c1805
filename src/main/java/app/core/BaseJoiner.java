package app.core;

/**
 * Decides the value a reporting parameter keeps when a new value arrives for it.
 */
public abstract class BaseJoiner {
    /** The value kept, given the stored value and the new one. */
    public abstract String join(String stored, String added);
}
