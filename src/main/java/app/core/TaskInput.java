package app.core;

/**
 * What a task chain is run for; the factory carries it along with the chain's futures.
 */
public interface TaskInput {
}
