package app.core;

/**
 * The object a CounterState belongs to.
 */
public interface CounterOwner {
}
