package app.core;

/**
 * The context a signal task can be backed by instead of the signals (AdSignalProvider): the task
 * hands it out as its result.
 */
public interface SignalContext {
}
