package app.core;

/**
 * Base of the overlay's host view (HostView); callers use none of its own members, so it
 * declares none.
 */
public interface Dispatchable {
}
