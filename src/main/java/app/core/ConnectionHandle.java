package app.core;

/**
 * A connection that holders share by reference (ConnectionHolder).
 */
public interface ConnectionHandle {
}
